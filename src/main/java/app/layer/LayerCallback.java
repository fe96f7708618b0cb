/*
 * Calling next, at once or later, starts the following layer unless the run was finished.
 */
package app.layer;

/**
 * Handed to a layer's loader; next() runs the next (wider) layer.
 */
public interface LayerCallback {
    void next();
}
