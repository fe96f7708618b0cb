/*
 * A step's action calls proceed, now or later, to let the chain continue.
 */
package app.common.step;

/**
 * Handed to a step; proceed() runs the next step.
 */
public interface StepCallback {
    void proceed();
}
