/*
 * Formats durations and timestamps as text. formatDate reuses one shared SimpleDateFormat and
 * changes its pattern on each call, and getCurrentTime is built on it. today uses java.time
 * instead.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

import log.Logger;

/** @noinspection ALL*/
public final class DateUtil {

   public static final SimpleDateFormat formatter = new SimpleDateFormat();

    public static String formatDuration(long milliseconds) {
        // Anything under 100 ms, negative values included, is shown as zero.
        if (milliseconds < 100) {
            return "00:00:00";
        }
        // Example: 3723000 ms gives 1 h with 123000 left, then 2 min with 3000 left, then 3 s, so
        // "01:02:03". Hours past 99 print with more digits.
        long hours = milliseconds / 3600000;
        long remainingMillis = milliseconds - (hours * 3600000);
        long minutes = remainingMillis / 60000;
        remainingMillis -= minutes * 60000;
        long seconds = remainingMillis / 1000;

        StringBuilder sb = new StringBuilder();
        sb.append(hours < 10 ? "0" : "").append(hours).append(":");
        sb.append(minutes < 10 ? "0" : "").append(minutes).append(":");
        sb.append(seconds < 10 ? "0" : "").append(seconds);
        return sb.toString();
    }

    public static String formatDate(long timestamp, String format) {
        SimpleDateFormat formatter = DateUtil.formatter;
        // A blank format chooses a pattern by year: a date in the current year shows month, day
        // and time without the year, and other dates show the full date.
        if (format.trim().equals("")) {
            formatter.applyPattern("yyyy-MM-dd");
            Calendar now = Calendar.getInstance();
            // Field 1 is Calendar.YEAR.
            int currentYear = now.get(1);
            String dateString = formatter.format(new Date(timestamp));
            // The timestamp's year is read from the first four characters of its yyyy-MM-dd text.
            int dateYear = Integer.valueOf(dateString.substring(0, 4)).intValue();
            if (currentYear == dateYear) {
                formatter.applyPattern("MM月dd日 HH:mm");
            } else {
                formatter.applyPattern("yyyy-MM-dd HH:mm");
            }
        } else {
            formatter.applyPattern(format);
        }
        return formatter.format(new Date(timestamp));
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime() {
        return formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String today() {
        LocalDate localDate = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        Logger.d("tagtagtag", "local = " + localDate.format(formatter));
        return localDate.format(formatter);
    }
}
