/*
 * Collects each RegionItem's LayerTask into one LayerManager and hands start and finish straight
 * to it; the order the tasks run in is decided by LayerManager.
 */
package app.region;

import app.layer.LayerManager;

/**
 * Tries regions from the lowest level until one loads: start() starts, finish() stops.
 */
public class RegionFilter {
    private final LayerManager layers = new LayerManager();

    public void addItem(RegionItem item) {
        layers.add(item.task);
    }

    public void start() {
        layers.start();
    }

    public void finish() {
        layers.finish();
    }

    /**
     * Builder holds no settings; build always returns a new, empty filter.
     */
    public static class Builder {
        public RegionFilter build() {
            return new RegionFilter();
        }
    }
}
