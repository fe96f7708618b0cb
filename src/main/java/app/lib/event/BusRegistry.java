/*
 * register and unregister return at once and accept any argument, null included.
 */
package app.lib.event;

/**
 * Event subscribers. No screen carries @AutoRegister and nothing posts events, so nothing is kept.
 */
public class BusRegistry {

    public static void register(Object subscriber) {
    }

    public static void unregister(Object subscriber) {
    }
}
