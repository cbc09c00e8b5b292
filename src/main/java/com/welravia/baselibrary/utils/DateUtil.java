package com.welravia.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date helpers for server times, which come as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long SECOND = 1000L;
    /**
     * 86,400,000 milliseconds.
     */
    private static final long DAY = 24L * 60L * 60L * SECOND;

    private DateUtil() {
    }

    /**
     * Milliseconds since the epoch of a "yyyy-MM-dd HH:mm:ss" time, or -1 when the text is empty
     * or not in that form.
     */
    public static long string2Millis(String time) {
        if (time == null || time.length() == 0) {
            return -1;
        }
        try {
            // SimpleDateFormat keeps state while parsing, so one is made per call rather than
            // shared. It reads the time in the device's default time zone.
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * Whole seconds from startMillis to endMillis; 0 when the end is not after the start.
     * For example a start of 0 and an end of 90500 gives 90.
     */
    public static long getDurationSecond(long startMillis, long endMillis) {
        if (endMillis <= startMillis) {
            return 0;
        }
        // Integer division drops the remainder: 1999 ms gives 1.
        return (endMillis - startMillis) / SECOND;
    }

    /**
     * Whole days from a "yyyy-MM-dd HH:mm:ss" time until now: 0 within the first 24 hours, 1 in
     * the next 24, and so on. A time that cannot be read counts from the epoch.
     */
    public static long getDayToOneTime(String time) {
        long millis = string2Millis(time);
        if (millis < 0) {
            millis = 0;
        }
        // For example a time 36 hours ago gives 1. A time in the future gives 0 within 24 hours,
        // then negative days.
        return (System.currentTimeMillis() - millis) / DAY;
    }
}
