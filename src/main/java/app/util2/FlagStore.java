/*
 * Holds a global log switch; an unset null value reads as false.
 */
package app.util2;

public class FlagStore {

    public static Boolean logEnabled;

    public static boolean isLogEnabled() {
        return logEnabled != null && logEnabled;
    }
}
