/*
 * Collects Steps through its Builder into a private LayerManager and runs them with start, which
 * sorts them by order. The sort is stable, so steps with equal order run in the order they were
 * added.
 */
package app.common.step;

import app.layer.LayerManager;

/**
 * Runs its steps one after another by order; a step moves on only by calling proceed(). start()
 * runs from the first step again.
 */
public class StepChain {
    private final LayerManager layers = new LayerManager();

    public void start() {
        layers.start();
    }

    public static class Builder {
        private final StepChain chain = new StepChain();

        public Builder add(Step step) {
            chain.layers.add(step.task);
            return this;
        }

        public StepChain build() {
            return chain;
        }
    }
}
