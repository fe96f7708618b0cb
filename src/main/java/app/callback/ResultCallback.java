/*
 * Single-method callback that hands back one file path as a string.
 */
package app.callback;

/**
 * Receives one result file path.
 */
public interface ResultCallback {
    void get(String path);
}
