/*
 * Adapts a step action to a LayerTask, so StepChain can run it through a LayerManager.
 */
package app.common.step;

import app.layer.LayerTask;

/**
 * One step of a StepChain; steps run in ascending order.
 */
public class Step {

    public interface Action {
        void run(StepCallback next);
    }

    final LayerTask task;

    private Step(LayerTask task) {
        this.task = task;
    }

    public static Step of(int order, Action action) {
        // proceed is bound to the layer callback's next, so calling it runs the following step.
        return new Step(LayerTask.create(order, callback -> action.run(callback::next)));
    }
}
