package app.region;

import app.layer.LayerManager;

/**
 * Tries regions from the lowest level until one loads: apply() starts, refresh() stops.
 */
public class RegionFilter {
    private final LayerManager layers = new LayerManager();

    public void addItem(RegionItem item) {
        layers.add(item.task);
    }

    public void apply() {
        layers.start();
    }

    public void refresh() {
        layers.finish();
    }

    public static class Builder {
        public RegionFilter build() {
            return new RegionFilter();
        }
    }
}
