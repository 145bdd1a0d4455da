package com.vallatec.exposure.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Server times ("yyyy-MM-ddTHH:mm:ss", UTC) to dates and short display texts in local time. */
public class DateUtils {

    /**
     * The server time as an instant; the part after the seconds (fraction, zone) is ignored. An
     * unreadable time gives the epoch, which callers then show as the raw text.
     */
    public static Date stringToUtilDate_(String time) {
        Date date = parse(time);
        return date == null ? new Date(0) : date;
    }

    private static Date parse(String time) {
        if (time == null || time.length() < 19) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(time.substring(0, 19).replace('T', ' '));
        } catch (ParseException e) {
            return null;
        }
    }

    /** Milliseconds of the date. */
    public static long toDateTampL(Date date) {
        return date.getTime();
    }

    /** Same-year display: "MM-dd HH:mm" in local time. */
    public static String stringToSimple(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /** Display with the year: "yyyy-MM-dd" in local time. */
    public static String stringToSimple1(String time) {
        return format(time, "yyyy-MM-dd");
    }

    private static String format(String time, String pattern) {
        Date date = parse(time);
        return date == null ? String.valueOf(time) : new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
