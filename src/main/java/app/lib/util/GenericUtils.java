/*
 * Walks a class's superclass chain to find a concrete type argument, and can then create an
 * instance of it by reflection.
 */
package app.lib.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type arguments a class gives its generic superclass.
 */
public class GenericUtils {

    /**
     * The index-th type argument of the nearest generic superclass that gives a class there, or
     * null.
     */
    public static Object getGenericClass(Object obj, int index) {
        // Starts at the runtime class and climbs, stopping before Object. For example, with class
        // B extends A<X> and class C extends B, a C instance finds that C's superclass B takes no
        // type arguments, climbs to B, and returns X from A<X>.
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length) {
                    Type arg = args[index];
                    // A parameterized argument such as List<String> yields its raw class List; a
                    // type variable or wildcard is skipped and the search climbs further.
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class) {
                        return arg;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A new instance of the index-th type argument through its no-argument constructor, or null
     * when there is none.
     */
    public static Object createGenericInstance(Object obj, int index) {
        Class<?> c = (Class<?>) getGenericClass(obj, index);
        if (c == null) {
            return null;
        }
        try {
            // Needs a no-argument constructor reachable by reflection; a missing, inaccessible or
            // throwing constructor becomes an IllegalStateException naming the class.
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + c.getName(), e);
        }
    }
}
