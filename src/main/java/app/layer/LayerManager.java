package app.layer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Loads layers one at a time from the lowest level: a layer hands on to the next through its
 * callback, and finish() stops the run. Also serves app.region.RegionFilter.
 */
public class LayerManager {
    private final List<LayerTask> tasks = new ArrayList<>();
    private int current = -1;
    private boolean finished;

    public void add(LayerTask task) {
        tasks.add(task);
    }

    public void start() {
        tasks.sort(Comparator.comparingInt(task -> task.level));
        finished = false;
        run(0);
    }

    public void finish() {
        finished = true;
    }

    private void run(int index) {
        current = index;
        if (!finished && index < tasks.size()) {
            // A callback counts only while its layer is the current one.
            tasks.get(index).loader.load(() -> {
                if (current == index) {
                    run(index + 1);
                }
            });
        }
    }

    public static class Builder {
        public LayerManager build() {
            return new LayerManager();
        }
    }
}
