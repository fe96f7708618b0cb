/*
 * Callback for a picker's outcome: the result Intent plus the chosen file paths as strings.
 */
package app.callback;

import android.content.Intent;

import java.util.List;

/**
 * Receives a picker's result intent and the chosen file paths.
 */
public interface SelectResultCallback {
    void onResult(Intent data, List<String> paths);
}
