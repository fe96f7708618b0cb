/*
 * Immutable pair of a level and a loader; LayerManager sorts tasks by level and then calls the
 * loaders. The fields are package-private, so only code in app.layer reads them.
 */
package app.layer;

/**
 * One layer of a LayerManager: its level (layers run from the lowest) and its loader.
 */
public class LayerTask {

    public interface Loader {
        void load(LayerCallback callback);
    }

    final int level;
    final Loader loader;

    private LayerTask(int level, Loader loader) {
        this.level = level;
        this.loader = loader;
    }

    public static LayerTask create(int level, Loader loader) {
        return new LayerTask(level, loader);
    }
}
