/*
 * Adapts a Loader to a LayerTask of the given level.
 */
package app.region;

import app.layer.LayerTask;

/**
 * One region of a RegionFilter: a LayerTask whose failure moves on.
 */
public class RegionItem {

    public interface Loader {
        void load(LoadCallback callback);
    }

    /**
     * Package-private so RegionFilter.addItem can take it.
     */
    final LayerTask task;

    private RegionItem(LayerTask task) {
        this.task = task;
    }

    public static RegionItem create(int level, Loader loader) {
        // callback::next becomes the LoadCallback, so a loader's onFailed() calls next() on the
        // task's callback.
        return new RegionItem(LayerTask.create(level, callback -> loader.load(callback::next)));
    }
}
