/*
 * Declares a single callback, onDateSelected, that hands a Date to its implementer.
 */
package app.listeners;

import java.util.Date;

public interface DateReceiver {
    void onDateSelected(Date date);
}
