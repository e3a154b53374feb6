package androidx.recyclerview.widget

import app.listeners.DateCallback
import java.util.Date

/**
 * The birthday picker's wheel-change listener: the birthday is taken only on submit, so a wheel
 * that settles changes nothing.
 */
class PickerChangeListener : DateCallback {
    override fun onDateChanged(date: Date) {
    }
}
