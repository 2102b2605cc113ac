/*
 * Static helpers that convert between Date, millisecond longs and formatted strings, plus an age
 * calculation.
 */
package com.mm.match.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions for birthdays and message times.
 */
public class MM_TimeTool {

    public static String dateToString(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call, because one shared instance would not be
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Long dateToLong(Date date) {
        return date.getTime();
    }

    public static String longToString(Long time, String pattern) {
        // A null time throws on unboxing.
        return dateToString(new Date(time), pattern);
    }

    /**
     * Age in whole years: a birthday not yet reached this year counts one less.
     */
    public static int getAgeByBirthday(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Example: birth month 5 day 15 and today month 5 day 10 fall in the same month, and the
        // day is earlier, so one year is taken off. Calendar.MONTH is zero-based on both sides, so
        // the comparison still holds.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
