/*
 * Turns epoch-millisecond timestamps into display strings, choosing the pattern by how close the
 * date is to now, and offers small calendar helpers. formatRelative(long) formats the timestamp
 * with the API pattern. formatRelative(String, long) then parses that string back into a Date for
 * the comparisons and formats the original timestamp with the chosen pattern. The day, month and
 * year checks compare era, year and day or month fields in default-zone calendars. Callers reach
 * everything through the INSTANCE singleton because the constructor is private.
 */
package com.norbeto.app.lp.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    /**
     * Durations in seconds: SECOND is 1, and MINUTE 60, HOUR 3600 and DAY 86400 are assigned in
     * the static block.
     */
    private static long SECOND = 1L;
    private static long MINUTE;
    private static long HOUR;
    private static final long DAY;

    //FORMAT TIME
    // Formats the timestamp in the API pattern, then relative to now
    public final String formatRelative(long timestamp) {
        return formatRelative(formatWithPattern(timestamp, "yyyy-MM-dd'T'hh:mm:ss.mmm'Z'"), timestamp);
    }

    public final String formatTimestamp(long timestamp) {
        // Returns exactly what formatRelative(long) returns.
        return formatRelative(timestamp);
    }

    public final String formatWithPattern(long timestamp, String myFormat) {
        final SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        calendar.setTimeInMillis(timestamp);

        // This replaces the zone set above, so the text comes out in the device's default zone.
        // The calendar's zone does not change the instant that getTime returns.
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(calendar.getTime());
    }

    public final String  formatWithTwoPatterns(long timestamp, String myFormat, String addFormat) {
        final SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        final SimpleDateFormat timeFormat = new SimpleDateFormat(addFormat, Locale.getDefault());

        sdf.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        calendar.setTimeInMillis(timestamp);
        sdf.setTimeZone(TimeZone.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());

        // Joins the two parts with " at ", for example "Tue 05 at 03:20 PM" with the patterns
        // formatRelative passes.
        return new StringBuilder().append(sdf.format(calendar.getTime())).append(" at ").append(timeFormat.format(calendar.getTime())).toString();
    }

    @SuppressLint({ "SimpleDateFormat" })
    public final String  formatRelative(String date_fromAPP, long timestamp) {
        try {
            final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.mmm'Z'");

            // A string that does not match the pattern makes parse throw ParseException, which the
            // catch below rethrows unchecked.
            final Date date = formatter.parse(date_fromAPP);

            Date startTime = Calendar.getInstance().getTime();

            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTime(date);

            // The checks run from narrowest to widest. Same month is tested before same year
            // because any date in the same month is also in the same year.
            if (isToday(date)) {
                // Today, show time only
                return formatWithPattern(timestamp, "hh:mm a");
            } else {
                if(isSameMonth(date, startTime)) {
                    // Same month, show day name, day & time
                    return formatWithTwoPatterns(timestamp, "EEE dd", "hh:mm a");
                } else {
                    if(isSameYear(date, startTime)) {
                        // Same year, show month, day & time
                        return formatWithTwoPatterns(timestamp, "MMM dd", "hh:mm a");
                    } else {
                        // Different year, show the full date
                        return formatWithPattern(timestamp, "dd.MM.yyyy");
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler's
            // need for a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    public final Date millisToDate(long timestamp) {
        final Calendar c = Calendar.getInstance();
        // Returns a Date for the same instant as the timestamp, passed through a default calendar.
        c.setTime(new Date(timestamp));
        return c.getTime();
    }

    public final Date dateInSixDays(long timestamp) {
        final Calendar c = Calendar.getInstance();
        c.setTime(new Date(timestamp));
        // add carries into the next year, so 29 December plus 6 days gives 4 January.
        c.add(Calendar.DAY_OF_YEAR, 6);
        return c.getTime();
    }

    //Check date
    private DateUtils() {
    }


    private boolean isToday(Date date) {
        final Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        return this.isSameDay(date, today);
    }

    //Check same Day
    private boolean isSameDay(Date date1, Date date2) {
        // Null on either side is rejected rather than treated as a mismatch.
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        } else {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return this.isSameDay(cal1, cal2);
        }
    }

    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        } else {
            // Era is compared too, so equal year numbers in different eras do not match.
            return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        }
    }

    private boolean isSameYear(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        } else {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return this.isSameYear(cal1, cal2);
        }
    }

    private boolean isSameYear(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        } else {
            return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        }
    }

    private boolean isSameMonth(Date date1, Date date2){
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        } else {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return this.isSameMonth(cal1, cal2);
        }
    }

    private boolean isSameMonth(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        } else {
            // Month alone would match January of any year, so era and year must agree as well.
            return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        }
    }

    /**
     * Single shared instance; the class keeps no state between calls.
     */
    public static final DateUtils INSTANCE = new DateUtils();

    static {
        MINUTE = 60L;
        HOUR = 3600L;
        DAY = 86400L;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
        // unchanged and call sites need no throws clause.
        throw (T) thrown;
    }

}
