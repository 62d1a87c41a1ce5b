package com.braremex.financing.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day checks on server times in the form yyyy-MM-dd HH:mm:ss. An unreadable time is neither today
 * nor within 30 days.
 */
public class TimeUtils {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    public static long getTodayZeroMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isToday(String createTime) {
        long time = parse(createTime);
        return time >= getTodayZeroMillis() && time < getTodayZeroMillis() + DAY;
    }

    public static boolean isWithin30Days(String createTime) {
        long time = parse(createTime);
        return time >= getTodayZeroMillis() - 30 * DAY && time < getTodayZeroMillis() + DAY;
    }

    /** Milliseconds of the time, or -1 when it cannot be read. */
    static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
