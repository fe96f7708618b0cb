package app.common.step;

/**
 * One step of a StepChain; steps run in ascending order.
 */
public class Step {

    public interface Action {
        void run(StepCallback next);
    }

    final int order;
    final Action action;

    private Step(int order, Action action) {
        this.order = order;
        this.action = action;
    }

    public static Step of(int order, Action action) {
        return new Step(order, action);
    }
}
