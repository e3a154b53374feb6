package androidx.core.app;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's date helpers for the month and birthday pickers.
 */
public final class PickerDateUtils {

    private PickerDateUtils() {
    }

    /**
     * The calendar of text read with pattern, as in parseCalendar("2024年3月", "yyyy年MM月"). Text that does not
     * match (an empty one included) gives the current time.
     */
    public static Calendar parseCalendar(String text, String pattern) {
        Calendar calendar = Calendar.getInstance();
        if (text != null && !text.isEmpty() && pattern != null && !pattern.isEmpty()) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
                if (date != null) {
                    calendar.setTime(date);
                }
            } catch (ParseException ignored) {
                // unreadable text keeps the current time
            }
        }
        return calendar;
    }

    /**
     * The year of date as text, as in "2024".
     */
    public static String formatYear(Date date) {
        return new SimpleDateFormat("yyyy", Locale.CHINA).format(date);
    }
}
