package app.common.step;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Runs its steps one after another by order; a step moves on only by calling proceed(). start()
 * runs from the first step again.
 */
public class StepChain {
    private final List<Step> steps;

    private StepChain(List<Step> steps) {
        this.steps = steps;
    }

    public void start() {
        run(0);
    }

    private void run(int index) {
        if (index < steps.size()) {
            steps.get(index).action.run(() -> run(index + 1));
        }
    }

    public static class Builder {
        private final List<Step> steps = new ArrayList<>();

        public Builder add(Step step) {
            steps.add(step);
            return this;
        }

        public StepChain build() {
            List<Step> sorted = new ArrayList<>(steps);
            sorted.sort(Comparator.comparingInt(step -> step.order));
            return new StepChain(sorted);
        }
    }
}
