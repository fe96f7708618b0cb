/*
 * A single callback with no arguments and no result, for implementers to run.
 */
package app.common.web;

public interface PageFinishListener {
    void onPageFinished();
}
