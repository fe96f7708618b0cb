/*
 * Formats and parses server dates with a new SimpleDateFormat on each call, so no formatter is
 * shared between threads; all of them use the Chinese locale and the device's time zone.
 */
package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server takes them: days "yyyy-MM-dd", times "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The day of a "yyyy-MM-dd HH:mm:ss" time; other text is returned as it is.
     */
    public static String formatDate(String time) {
        long millis = parseMillis(time);
        // 0 stands for "did not parse", so unparsable text is returned unchanged instead of being
        // formatted.
        return millis == 0 ? time : format(DAY, new Date(millis));
    }

    /**
     * The day the given number of days before today.
     */
    public static String getDateBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across month and year ends; a negative count gives a later day.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return format(DAY, calendar.getTime());
    }

    public static String getCurrentDate() {
        return format(DAY, new Date());
    }

    public static String getCurrentTime() {
        return format(TIME, new Date());
    }

    /**
     * Millis of a "yyyy-MM-dd HH:mm:ss" time; 0 when it does not parse.
     */
    public static long parseMillis(String time) {
        if (time == null) {
            return 0;
        }
        try {
            // parse reads from the start and ignores trailing text, so extra characters after the
            // seconds still parse, while a time missing its seconds throws ParseException.
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
