/*
 * Single-method callback that reports a new count as an int.
 */
package app.common.listener;

public interface OnCountChangeListener {
    void onCountChange(int count);
}
