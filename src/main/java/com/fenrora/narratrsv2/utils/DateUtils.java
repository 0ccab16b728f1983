/*
 * Static date helpers built on SimpleDateFormat and Calendar. They cover fixed ISO-8601 UTC
 * formatting and parsing, formatting and parsing with caller patterns, and day arithmetic. They
 * also cut millisecond differences into seconds up to 30-day months, and pick English phrases such
 * as '3 days ago' or '2 hours left' from those differences. Each call builds its own formatter or
 * calendar, so no state is shared. Null or unparseable strings fall back to now or a fixed 1901
 * date rather than throwing.
 */
package com.fenrora.narratrsv2.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date utils
 **/
public class DateUtils {

    public static String getCurrentTimeISO8601UTC() {
        Date date = new Date();
        return getTimeISO8601UTCToFormat(date);
    }

    /**
     * Formats in UTC whatever the device time zone: Date(0) gives 1970-01-01T00:00:00Z. A null
     * date formats the current time.
     */
    public static String getTimeISO8601UTCToFormat(Date date) {
        // The formatter is set to UTC here. 'Z' is quoted, so it is
        // literal text, not a zone offset.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(date != null ? date : new Date());
    }

    /**
     * Null, empty or unparseable input returns getDate(1901, 1, 1); since Calendar months start at
     * 0, that is 1 February 1901 at local midnight.
     */
    public static Date retrievedTimeISO8601UTCToDate(String date) {
        Date destDate = null;
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        if ((date != null) && (date.length() > 0)) {
            try {
                destDate = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                destDate = getDate(1901, 1, 1);
            }
        } else {
            destDate = getDate(1901, 1, 1);
        }
        return destDate;
    }

    public static String getCurrentTimeToFormat(String format) {
        Date date = new Date();
        return getDateTimeToFormat(date, format);
    }

    /**
     * Uses the default locale and time zone; a null date formats now, and an invalid pattern makes
     * SimpleDateFormat throw IllegalArgumentException.
     */
    public static String getDateTimeToFormat(Date date, String format) {
        DateFormat df = new SimpleDateFormat(format);
        Date result;
        if (date != null) {
            result = date;
        } else {
            result = new Date();
        }
        return df.format(result);
    }

    public static String getDateTimeToFormat(Date date, String format, Locale locale) {
        DateFormat df = new SimpleDateFormat(format, locale);
        Date result;
        if (date != null) {
            result = date;
        } else {
            result = new Date();
        }
        return df.format(result);
    }

    /**
     * Null or unparseable input returns the current time, which a caller cannot tell apart from a
     * real result.
     */
    public static Date getStringTimeToFormat(String date, String format) {
        Date result = new Date();
        DateFormat sdf = new SimpleDateFormat(format);
        if (date != null) {
            try {
                result = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * Calendar.add carries across month and year ends: 30 January plus 3 days is 2 February.
     */
    public static Date incrementDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days); //minus number would decrement the days
        return cal.getTime();
    }

    public static Date decrementDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, -days);
        return cal.getTime();
    }


    /**
     * Counts whole years from first to last, dropping one if last's month and day come before
     * first's: 15 June 2000 to 14 June 2010 gives 10 - 1 = 9. Negative when last precedes first.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * The getDiff helpers subtract end from start, so they are positive when start is later.
     * Integer division truncates toward zero: 90,000,000 ms gives 90000 s, 1500 min, 25 h and 1
     * day. Months are 30-day blocks.
     */
    public static long getDiffSeconds(Date start, Date end) {
        return (start.getTime() - end.getTime()) / 1000;
    }

    public static long getDiffMinutes(Date start, Date end) {
        return (start.getTime() - end.getTime()) / 1000 / 60;
    }

    public static long getDiffHours(Date start, Date end) {
        return (start.getTime() - end.getTime()) / 1000 / 60 / 60;
    }

    public static long getDiffDays(Date start, Date end) {
        return (start.getTime() - end.getTime()) / 1000 / 60 / 60 / 24;
    }

    public static long getDiffMonths(Date start, Date end) {
        return (start.getTime() - end.getTime()) / 1000 / 60 / 60 / 24 / 30;
    }


    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.FRANCE);
        cal.setTime(date);
        return cal;
    }

    /**
     * month is zero-based, as in Calendar.MONTH, and the time is set to 00:00:00.000 in the
     * default time zone.
     */
    public static Date getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Picks the largest nonzero unit, years first: a date 3 days 5 hours back gives '3 days ago',
     * and 45 days back gives '1 month ago'. A null date counts as now, and a future date makes
     * every count negative, so both give 'few seconds ago'.
     */
    public static String getTimePastAsString(Date date) {
        long diff, min, hour, day, months, years;
        String result = "";
        Date current;
        current = new Date();

        if (date == null)
            date = current;

        diff = getDiffSeconds(current, date);
        min = getDiffMinutes(current, date);
        hour = getDiffHours(current, date);
        day = getDiffDays(current, date);
        months = getDiffMonths(current, date);
        // Arguments are swapped relative to the lines above because getDiffYears counts from its
        // first date to its second.
        years = getDiffYears(date, current);

        if (years > 0) {
            result = (years > 1) ? String.valueOf(years) + " years ago" : String.valueOf(years) + " year ago";
        } else {
            if (months > 0) {
                result = (months > 1) ? String.valueOf(months) + " months ago" : String.valueOf(months) + " month ago";
            } else {
                if (day > 0) {
                    result = (day > 1) ? String.valueOf(day) + " days ago" : String.valueOf(day) + " day ago";
                } else {
                    if (hour > 0) {
                        result = (hour > 1) ? String.valueOf(hour) + " hours ago" : String.valueOf(hour) + " hour ago";
                    } else {
                        if (min > 0) {
                            result = (min > 1) ? String.valueOf(min) + " minutes ago" : String.valueOf(min) + " minute ago";
                        } else {
                            result = "few seconds ago";
                        }
                    }
                }
            }
        }

        return result;
    }


    /**
     * Future counterpart. The differences are negated (getDiffYears already counts from first to
     * last) so a later date gives positive counts. A null date throws NullPointerException in
     * getDiffSeconds.
     */
    public static String getTimeLeftAsString(Date date) {
        long diff, min, hours, day, months, years;
        String result = "";
        Date current;
        current = new Date();

        diff = getDiffSeconds(current, date);
        min = -getDiffMinutes(current, date);
        hours = -getDiffHours(current, date);
        day = -getDiffDays(current, date);
        months = -getDiffMonths(current, date);
        // Example: a date 40 days ahead gives -40 / 30 = -1 months, negated to 1, and 0 years, so
        // the result is '1 month left'. A past date yields negative counts and falls through to
        // 'few seconds left'.
        years = getDiffYears(current, date);

        if (years > 0) {
            result = (years > 1) ? String.valueOf(years) + " years left" : String.valueOf(years) + " year left";
        } else {
            if (months > 0) {
                result = (months > 1) ? String.valueOf(months) + " months left" : String.valueOf(months) + " month left";
            } else {
                if (day > 0) {
                    result = (day > 1) ? String.valueOf(day) + " days left" : String.valueOf(day) + " day left";
                } else {
                    if (hours > 0) {
                        result = (hours > 1) ? String.valueOf(hours) + " hours left" : String.valueOf(hours) + " hour left";
                    } else {
                        if (min > 0) {
                            result = (min > 1) ? String.valueOf(min) + " minutes left" : String.valueOf(min) + " minute left";
                        } else {
                            result = "few seconds left";
                        }
                    }
                }
            }
        }

        return result;
    }

}
