/*
 * Turns UTC ISO-8601 timestamp strings into display strings and character-code sums. Inputs come
 * in two forms, whole seconds (isoFormat) and a six-digit fraction (isoMicrosFormat), and both
 * parsers stay fixed to UTC. Every formatter is a static SimpleDateFormat shared by all calls.
 * Each display method sets its formatter's time zone from the zone argument, or the device default
 * when zone is null, and that zone stays on the shared formatter until another call changes it.
 * Month and weekday names follow the default locale. A null date gives null, or 0 for the sums,
 * and malformed text throws ParseException.
 */
package com.obrodor.obrodor.ui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtils {
    private static TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");
    private static SimpleDateFormat isoMicrosFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    static {
        isoMicrosFormat.setTimeZone(UTC_ZONE);
    }

    private static SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    static {
        isoFormat.setTimeZone(UTC_ZONE);
    }
    /**
     * This formatter's zone is only ever set by formatMonthYear, so monthYearCharSum formats in
     * whatever zone that method last set, or the default zone before its first call.
     */
    private static SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy");

    /**
     * This formatter's zone is only ever set by formatDayMonthYear, and dayMonthYearCharSum reuses
     * whatever zone that method left.
     */
    private static final SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd MMMM yyyy");
    private static SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH'h'mm");
    private static SimpleDateFormat dayMonthTimeFormat = new SimpleDateFormat("dd MMMM HH'h'mm");
    private static SimpleDateFormat weekdayDateTimeFormat = new SimpleDateFormat("EEEE dd MMMM '-' HH'h'mm");

    static {
        weekdayDateTimeFormat.setTimeZone(UTC_ZONE);
    }

    /**
     * Parses a whole-seconds timestamp and adds up the char values of its month-and-year text.
     * Timestamps in the same month and year give the same sum, as long as the locale and formatter
     * zone stay the same. A null date gives 0.
     */
    public static long monthYearCharSum(String date) throws ParseException {
        long result = 0;
        if (date != null) {
            Date parsed = isoFormat.parse(date);
            String monthYear = monthYearFormat.format(parsed);

            for (int i = 0; i < monthYear.length(); i++) {
                result += monthYear.charAt(i);
            }
        }

        return result;
    }

    /**
     * Works like monthYearCharSum, but takes the fractional-seconds input form and sums the day,
     * month and year text.
     */
    public static long dayMonthYearCharSum(String date) throws ParseException {
        long result = 0;
        if (date != null) {
            Date parsed = isoMicrosFormat.parse(date);
            String dayMonthYear = dayMonthYearFormat.format(parsed);

            for (int i = 0; i < dayMonthYear.length(); i++) {
                result += dayMonthYear.charAt(i);
            }
        }

        return result;
    }

    /**
     * The zone only affects the display; parsing is always in UTC. The result is capitalized
     * because some locales give month names in lower case.
     */
    public static String formatMonthYear(String date, TimeZone zone) throws ParseException {
        if (date == null) {
            return null;
        } else {
            Date parsed = isoFormat.parse(date);
            if (zone != null) {
                monthYearFormat.setTimeZone(zone);
            } else {
                monthYearFormat.setTimeZone(TimeZone.getDefault());
            }

            return capitalize(monthYearFormat.format(parsed));
        }
    }

    public static String formatWeekdayDateTime(String date, TimeZone zone) throws ParseException {
        if (date == null) {
            return null;
        } else {
            Date parsed = isoFormat.parse(date);
            if (zone != null) {
                weekdayDateTimeFormat.setTimeZone(zone);
            } else {
                weekdayDateTimeFormat.setTimeZone(TimeZone.getDefault());
            }

            return capitalize(weekdayDateTimeFormat.format(parsed));
        }
    }

    public static String formatDayMonthYear(String date, TimeZone zone) throws ParseException {
        if (date == null) {
            return null;
        } else {
            Date parsed = isoMicrosFormat.parse(date);
            if (zone != null) {
                dayMonthYearFormat.setTimeZone(zone);
            } else {
                dayMonthYearFormat.setTimeZone(TimeZone.getDefault());
            }

            return capitalize(dayMonthYearFormat.format(parsed));
        }
    }

    /**
     * Shares timeFormat with formatTimeFromIso. The output uses the pattern's literal h, with the
     * hour and minute both zero-padded to two digits.
     */
    public static String formatTime(String date, TimeZone zone) throws ParseException {
        if (date == null) {
            return null;
        } else {
            Date parsed = isoFormat.parse(date);
            if (zone != null) {
                timeFormat.setTimeZone(zone);
            } else {
                timeFormat.setTimeZone(TimeZone.getDefault());
            }

            return timeFormat.format(parsed);
        }
    }

    /**
     * Same output as formatTime, but it accepts the fractional-seconds input form.
     */
    public static String formatTimeFromIso(String date, TimeZone zone) throws ParseException {
        if (date == null) {
            return null;
        } else {
            Date parsed = isoMicrosFormat.parse(date);
            if (zone != null) {
                timeFormat.setTimeZone(zone);
            } else {
                timeFormat.setTimeZone(TimeZone.getDefault());
            }

            return timeFormat.format(parsed);
        }
    }

    /**
     * Uppercases only the first character and leaves the rest as it is. The string must be
     * non-empty, because substring(0, 1) throws on an empty string.
     */
    public static String capitalize(String s) {
        if (s == null) {
            return null;
        } else {
            return s.substring(0, 1).toUpperCase()
                    .concat(s.substring(1, s.length()));
        }
    }

    /**
     * Returns the whole month name in upper case, without capitalize.
     */
    public static String formatMonth(String date, TimeZone zone) throws ParseException {
        if (date == null) {
            return null;
        }
        else {
            Date parsed = isoFormat.parse(date);
            if (zone != null) {
                monthFormat.setTimeZone(zone);
            } else {
                monthFormat.setTimeZone(TimeZone.getDefault());
            }

            return monthFormat.format(parsed).toUpperCase();
        }
    }

    /**
     * Reads the day from a fresh Calendar instead of a shared formatter, so it leaves no zone
     * state behind. The day has no padding, for example 5 rather than 05.
     */
    public static String formatDayOfMonth(String date, TimeZone zone) throws ParseException {
        if (date == null) {
            return null;
        }

        Date parsed = isoFormat.parse(date);
        Calendar calendar = new GregorianCalendar();
        if (zone != null) {
            calendar.setTimeZone(zone);
        } else {
            calendar.setTimeZone(TimeZone.getDefault());
        }

        calendar.setTime(parsed);
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Formats the day, month name and time in the chosen zone, all in upper case.
     */
    public static String formatDayMonthTime(String date, TimeZone zone) throws ParseException {
        if (date == null) {
            return null;
        } else {
            Date parsed = isoFormat.parse(date);
            Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            calendar.setTime(parsed);
            if (zone != null) {
                dayMonthTimeFormat.setTimeZone(zone);
            } else {
                dayMonthTimeFormat.setTimeZone(TimeZone.getDefault());
            }

            return dayMonthTimeFormat.format(parsed).toUpperCase();
        }
    }

    public static Date parseIsoDate(String date, TimeZone zone) throws ParseException{
        return date == null
                ? null
                : isoFormat.parse(date);
    }

    /**
     * The month is zero-based, as GregorianCalendar expects, so 0 means January. Seconds are never
     * set, so the output from isoMicrosFormat always ends in 00 seconds and a zero fraction,
     * rendered in UTC.
     */
    public static String formatIsoDate(int year, int month, int day, int hour, int minute, TimeZone timezone) {
        GregorianCalendar calendar;
        if (timezone != null) {
            calendar = new GregorianCalendar(year, month, day, hour, minute);
            calendar.setTimeZone(timezone);
        } else {
            calendar = new GregorianCalendar(year, month, day,hour,minute);
            calendar.setTimeZone(TimeZone.getDefault());
        }

        return isoMicrosFormat.format(calendar.getTime());
    }
}
