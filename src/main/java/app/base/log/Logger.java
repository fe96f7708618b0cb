/*
 * Writes debug lines under one fixed tag, gated by filters registered through addLogFilter; with
 * no filters registered, every line is written.
 */
package app.base.log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App log: writes to android.util.Log (debug, tag "Logger") when every filter allows it.
 */
public class Logger {
    private static final String TAG = "Logger";
    private static final List<LogFilter> filters = new CopyOnWriteArrayList<>();

    public static void addLogFilter(LogFilter filter) {
        filters.add(filter);
    }

    public static void log(Object message) {
        for (LogFilter filter : filters) {
            // Filters always see priority DEBUG and the fixed tag, never the message, and the
            // first refusal drops the line.
            if (!filter.isLoggable(Log.DEBUG, TAG)) {
                return;
            }
        }
        Log.d(TAG, String.valueOf(message));
    }
}
