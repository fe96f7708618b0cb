/*
 * Keeps its tasks in one list, sorts them by level when start runs, and walks them by index. Each
 * loader receives a callback that runs the next index.
 */
package app.layer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Loads layers one at a time from the lowest level: a layer hands on to the next through its
 * callback, and finish() stops the run. Also serves app.region.RegionFilter and
 * app.common.step.StepChain.
 */
public class LayerManager {
    private final List<LayerTask> tasks = new ArrayList<>();
    private boolean finished;

    public void add(LayerTask task) {
        tasks.add(task);
    }

    public void start() {
        tasks.sort(Comparator.comparingInt(task -> task.level));
        // Clearing the flag lets start run again after finish; a finish during a run stops it
        // before the next loader.
        finished = false;
        run(0);
    }

    public void finish() {
        finished = true;
    }

    private void run(int index) {
        if (!finished && index < tasks.size()) {
            // A loader that calls next synchronously nests the next load on the same call stack.
            tasks.get(index).loader.load(() -> run(index + 1));
        }
    }

    public static class Builder {
        public LayerManager build() {
            return new LayerManager();
        }
    }
}
