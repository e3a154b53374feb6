/*
 * Declares a single callback, onDateChanged, that hands a Date to its implementer.
 */
package app.listeners;

import java.util.Date;

public interface DateCallback {
    void onDateChanged(Date date);
}
