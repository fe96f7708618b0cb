/*
 * Logger consults every registered filter before each line, and all of them must agree.
 */
package app.base.log;

import androidx.annotation.Nullable;

/**
 * Decides whether a log line is written.
 */
public interface LogFilter {
    boolean isLoggable(int priority, @Nullable String tag);
}
