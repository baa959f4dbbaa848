/*
 * Converts epoch timestamps into display strings in fixed day, month and year patterns, and
 * computes the first and last millisecond of a local day. Most methods take milliseconds, but
 * formatDateCompact takes seconds. Time-of-day patterns go through FormatterFactory, which reads
 * the device's 12/24-hour setting from the Context. formatRelativeTime picks one of four patterns
 * depending on how close the timestamp is to the current date. Every call builds its own
 * formatter, so no formatter is shared between calls.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtilsKt {

    /**
     * Extension method to return a date in the format dd/MM/yyyy
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatSimpleDate(long millis) {
        // The US locale keeps the digits and separators fixed whatever the device locale is, and
        // the time zone is the default one. format(Object) accepts the boxed long as a Number and
        // treats it as epoch milliseconds.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(millis);
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatDateSlash(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(millis);
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatDateDashed(long millis) {
        // Same field order as formatDateSlash, with dashes in place of slashes.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(millis);
    }

    /**
     * Formats a time given in seconds as yyyyMMdd
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatDateCompact(long seconds) {
        Calendar cal = Calendar.getInstance(Locale.US);
        // Scales seconds to milliseconds, so 86400 becomes 86400000, which is one day after the
        // epoch.
        cal.setTimeInMillis(seconds * 1000);
        return DateFormat.format("yyyyMMdd", cal).toString();
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatShortDate(long millis) {
        // The year keeps only its last two digits.
        return new SimpleDateFormat("dd/MM/yy", Locale.US).format(millis);
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatIsoDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(millis);
    }

    /**
     * Extension method to return a time in the AM/PM format
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatTime(@org.jetbrains.annotations.NotNull()
    android.content.Context context, long millis) {
        // The pattern goes through FormatterFactory, so on a device set to 24-hour time the AM/PM
        // marker is dropped.
        return FormatterFactory.createFormatter(context, "hh:mm a").format(millis);
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatRelativeTime(@org.jetbrains.annotations.NotNull()
    android.content.Context context, long millis) {
        // Both calendars use the default time zone and locale, so day and week boundaries follow
        // the device settings.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        SimpleDateFormat format;
        // The same year and the same day of year means today, so only the time is shown.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            format = FormatterFactory.createFormatter(context, "h:mm a");
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.WEEK_OF_YEAR) == then.get(Calendar.WEEK_OF_YEAR)) {
            // The same week of the same year shows the weekday and the time. Because the today
            // case is checked first, this branch only handles the other days of the week.
            format = FormatterFactory.createFormatter(context, "E h:mm a");
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // Earlier or later in the same year shows only day and month. This formatter is built
            // directly, so the 24-hour setting does not change it.
            format = new SimpleDateFormat("dd/MM", Locale.US);
        } else {
            // Any other year shows the full date and time.
            format = FormatterFactory.createFormatter(context, "dd MM yyyy, h:mm a");
        }
        return format.format(millis);
    }

    /**
     * Parses the text as dd/MM/yyyy and writes it back in the same pattern. Single-digit fields
     * come back zero-padded, so 1/2 gives 01/02. Parsing is lenient by default, so day 32 of month
     * 01 rolls over to day 01 of month 02.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String normalizeDate(@org.jetbrains.annotations.NotNull()
    java.lang.String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date;
        try {
            date = simpleDateFormat.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }
        return simpleDateFormat.format(date);
    }

    /**
     *  Formatter
     */
    public static final class FormatterFactory {

        /**
         * Builds a US-locale formatter from a pattern skeleton and adjusts it to the 12/24-hour
         * setting read from the context.
         */
        @org.jetbrains.annotations.NotNull()
        public static final java.text.SimpleDateFormat createFormatter(@org.jetbrains.annotations.NotNull()
        android.content.Context context, @org.jetbrains.annotations.NotNull()
        java.lang.String pattern) {
            // Lets the platform order the skeleton's fields the way the US locale prefers.
            String formattedPattern = DateFormat.getBestDateTimePattern(Locale.US, pattern);
            if (DateFormat.is24HourFormat(context)) {
                // Switch to 24-hour hours and drop the AM/PM marker
                formattedPattern = formattedPattern.replace("h", "HH");
                // replaceAll takes a regex, but " a" has no special characters, so it matches
                // literally. For example, h:mm a becomes HH:mm.
                formattedPattern = formattedPattern.replaceAll(" a", "");
            }
            return new SimpleDateFormat(formattedPattern, Locale.US);
        }
    }

    /**
     * Returns time in milliseconds for the start of the day
     */
    public static final long startOfDay(long millis) {
        // Uses the default time zone, so the result is local midnight. Together with endOfDay it
        // bounds one whole local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Milliseconds are cleared too, so the result is exactly midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns time in milliseconds for the end of the day
     */
    public static final long endOfDay(long millis) {
        // Takes the same default time zone as startOfDay, so both methods bound the same local
        // day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // The result is 23:59:59.999.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }
}
