/*
 * Turns timestamps and durations into display strings. formatRelativeTime compares a timestamp
 * with local midnight of today and yesterday and hands it to one of four RelativeTimeFormatter
 * methods; DateTimeFormatter and DateOnlyFormatter are the two ready-made styles, kept as shared
 * constants. calculateAge, formatElapsed and formatClock are standalone helpers.
 */
package com.rendanex.video.live.chat.utility;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class TimeFormatter {

    /**
     * Age is the plain year difference, ignoring month and day, so a birthday year 10 below the
     * current year gives 10 even before the birthday; a null birthday gives 0 and timeMillis 0
     * means now.
     */
    public static int calculateAge(long timeMillis, UserProfile.Birthday birthday) {
        if (birthday == null)
            return 0;
        if (timeMillis == 0)
            timeMillis = System.currentTimeMillis();
        String format = "yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(timeMillis);
        int sys = Integer.valueOf(sdf.format(date));
        return sys - birthday.year;
    }

    /**
     * Full style: today and yesterday carry the localized word plus HH:mm, other past days and
     * future times use MM/dd/yyyy HH:mm.
     */
    public static class DateTimeFormatter implements RelativeTimeFormatter {
        @Override
        public String formatTimeOnly(long timeMillis) {
            return TODAY + " " + new SimpleDateFormat("HH:mm").format(new Date(timeMillis));
        }

        @Override
        public String formatDateOnly(long timeMillis) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm").format(new Date(timeMillis));
        }

        @Override
        public String formatYesterday(long timeMillis) {
            return YESTERDAY + " " + new SimpleDateFormat("HH:mm").format(new Date(timeMillis));
        }

        @Override
        public String formatOld(long timeMillis) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm").format(new Date(timeMillis));
        }
    }

    /**
     * Short style: today shows only HH:mm, yesterday only the localized word, anything else only
     * MM/dd/yyyy.
     */
    public static class DateOnlyFormatter implements RelativeTimeFormatter {
        @Override
        public String formatTimeOnly(long timeMillis) {
            return new SimpleDateFormat("HH:mm").format(new Date(timeMillis));
        }

        @Override
        public String formatDateOnly(long timeMillis) {
            return new SimpleDateFormat("MM/dd/yyyy").format(new Date(timeMillis));
        }

        @Override
        public String formatYesterday(long timeMillis) {
            return YESTERDAY;
        }

        @Override
        public String formatOld(long timeMillis) {
            return new SimpleDateFormat("MM/dd/yyyy").format(new Date(timeMillis));
        }
    }

    /**
     * Resolved from resources when the class initializes, so MiApp.instance must already exist
     * before TimeFormatter is first touched.
     */
    public static final String TODAY = MiApp.instance.getString(R.string.today);
    public static final String YESTERDAY = MiApp.instance.getString(R.string.yesterday);
    public static final DateOnlyFormatter DATE_ONLY_FORMATTER = new DateOnlyFormatter();
    public static final DateTimeFormatter DATE_TIME_FORMATTER = new DateTimeFormatter();

    public interface RelativeTimeFormatter {
        String formatTimeOnly(long timeMillis);
        String formatDateOnly(long timeMillis);
        String formatYesterday(long timeMillis);
        String formatOld(long timeMillis);
    }

    /**
     * Picks the formatter method by where timeMillis falls in local time: at or after today's
     * midnight, strictly after yesterday's midnight, at or before it, or later than now. A
     * timestamp exactly at yesterday's midnight therefore goes to formatDateOnly.
     */
    public static String formatRelativeTime(long timeMillis, RelativeTimeFormatter formatter) {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - timeMillis;
        if (time >= 0) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            long date1 = calendar1.getTimeInMillis();
            if (timeMillis >= date1) {
                if (formatter != null)
                    return formatter.formatTimeOnly(timeMillis);
            }
            else {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.add(Calendar.DATE, -1);
                calendar2.set(Calendar.HOUR_OF_DAY, 0);
                calendar2.set(Calendar.MINUTE, 0);
                calendar2.set(Calendar.SECOND, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                long date2 = calendar2.getTimeInMillis();
                if (timeMillis > date2) {
                    if (formatter != null)
                        return formatter.formatYesterday(timeMillis);
                }
                else {
                    if (formatter != null)
                        return formatter.formatDateOnly(timeMillis);
                }
            }
        }
        else {
            // Timestamp lies in the future
            if (formatter != null)
                return formatter.formatOld(timeMillis);
        }
        // Reached only when formatter is null.
        return "";
    }

    public static String formatElapsed(long timeMillis) {
        if (timeMillis <= 0)
            return "";
        SimpleDateFormat sdf;
        // Under one hour shows mm:ss, so 125000 ms gives 02:05; longer uses HH:mm:ss, where hours
        // wrap at 24.
        if (timeMillis < 3600000)
            sdf = new SimpleDateFormat("mm:ss");
        else
            sdf = new SimpleDateFormat("HH:mm:ss");
        // GMT keeps the local zone offset out, so the milliseconds read as a plain duration from
        // the epoch.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(timeMillis);
    }

    /**
     * Always HH:mm:ss in GMT, so 5000 ms gives 00:00:05; zero or negative input gives an empty
     * string.
     */
    public static String formatClock(long timeMillis) {
        if (timeMillis <= 0)
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(timeMillis);
    }
}
