/*
 * A single-method callback, so a lambda or a method reference can implement it.
 */
package app.region;

/**
 * Handed to a region's loader; onFailed() moves on to the next (wider) region.
 */
public interface LoadCallback {
    void onFailed();
}
