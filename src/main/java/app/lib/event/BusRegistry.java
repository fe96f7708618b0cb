package app.lib.event;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The set of live event subscribers.
 */
public class BusRegistry {
    private static final Set<Object> subscribers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public static void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
