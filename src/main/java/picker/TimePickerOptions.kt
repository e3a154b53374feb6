package picker

import android.content.Context
import android.graphics.Color
import app.listeners.DateCallback
import app.listeners.DateReceiver
import java.util.Calendar

/**
 * Settings of the date picker (pickerview.TimePickerView). The picker reads them once, when it is
 * built, so later changes have no effect on a built picker.
 */
class TimePickerOptions {
    /** The Activity the picker is laid over. */
    var context: Context? = null

    /** Told the chosen date when the submit button is pressed. */
    var timeSelectListener: DateReceiver? = null

    /** Told the date each time a wheel settles. */
    var timeSelectChangeListener: DateCallback? = null

    var cyclic = false
    var showAsDialog = false

    /** Which columns show: year, month, day, hours, minutes, seconds. */
    var type = booleanArrayOf(true, true, true, false, false, false)

    /** The first and last dates that can be picked; null means no bound. */
    var startDate: Calendar? = null
    var endDate: Calendar? = null

    var titleText: String? = null
    var cancelText: String? = null
    var submitText: String? = null

    var labelYear: String? = null
    var labelMonth: String? = null
    var labelDay: String? = null
    var labelHours: String? = null
    var labelMinutes: String? = null
    var labelSeconds: String? = null

    var cancelColor = Color.parseColor("#999999")
    var submitColor = Color.parseColor("#031C24")
    var titleColor = Color.BLACK
    var dividerColor = -0x2a2a2b
    var titleBackgroundColor = Color.WHITE

    /** Text sizes in sp. */
    var submitCancelTextSize = 14
    var titleTextSize = 16
    var contentTextSize = 16

    /** Whether a column's label is drawn beside the centre item only. */
    var centerLabel = false
    var lineSpacingMultiplier = 1.6f
    var itemsVisibleCount = 5
}
