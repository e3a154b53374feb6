package pickerview

import com.contrarywind.adapter.ArrayWheelAdapter
import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.picker.BasePickerPopup
import app.picker.PickerConfig
import com.contrarywind.view.WheelView
import com.peldavio.picker.R
import picker.TimePickerOptions
import com.contrarywind.listener.OnItemSelectedListener
import java.util.Calendar
import java.util.Date

/**
 * The date picker sheet: up to six wheels (year, month, day, hours, minutes, seconds, as
 * options.type shows them), bounded by options.startDate and options.endDate. Each wheel's range
 * follows the columns before it, so a month ends on its last day and the bounds apply only at
 * the bound's own year, month and so on. Submit tells options.timeSelectListener the date; every
 * settled wheel tells options.timeSelectChangeListener.
 */
class TimePickerView(private val options: TimePickerOptions) : BasePickerPopup(options.context),
    View.OnClickListener {

    private val wheels: Array<WheelView>

    /** The value each column holds (month 1 to 12), hidden columns included. */
    private val selected = IntArray(FIELDS.size)

    /** The first value of each column's current range. */
    private val rangeStart = IntArray(FIELDS.size)

    init {
        val context = options.context!!
        config = PickerConfig(2)
        config.context = context
        config.decorContainer = (context as Activity).window.decorView as ViewGroup
        val inflater = LayoutInflater.from(context)
        contentContainer =
            inflater.inflate(R.layout.layout_basepickerview, config.decorContainer, false) as ViewGroup
        contentContainer.layoutParams = FrameLayout.LayoutParams(-1, -1)
        rootContainer = contentContainer.requireViewById(R.id.content_container)
        rootContainer.layoutParams = FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM)
        // The sheet takes its own touches, so only a touch outside it dismisses.
        rootContainer.isClickable = true
        contentContainer.isFocusable = true
        contentContainer.isFocusableInTouchMode = true
        contentContainer.setOnKeyListener(keyListener)
        contentContainer.requireViewById<View>(R.id.outmost_container).setOnTouchListener(touchListener)
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.window_ios_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.window_ios_out)
        inflater.inflate(config.layoutResId, rootContainer)

        val topBar = rootContainer.requireViewById<RelativeLayout>(R.id.rv_topbar)
        val titleView = rootContainer.requireViewById<TextView>(R.id.tvTitle)
        val submitButton = rootContainer.requireViewById<Button>(R.id.btnSubmit)
        val cancelButton = rootContainer.requireViewById<Button>(R.id.btnCancel)
        submitButton.tag = TAG_SUBMIT
        cancelButton.tag = TAG_CANCEL
        submitButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        submitButton.text = if (TextUtils.isEmpty(options.submitText)) {
            context.getString(R.string.pickerview_submit)
        } else {
            options.submitText
        }
        cancelButton.text = if (TextUtils.isEmpty(options.cancelText)) {
            context.getString(R.string.pickerview_cancel)
        } else {
            options.cancelText
        }
        titleView.text = options.titleText ?: ""
        submitButton.setTextColor(options.submitColor)
        cancelButton.setTextColor(options.cancelColor)
        titleView.setTextColor(options.titleColor)
        topBar.setBackgroundColor(options.titleBackgroundColor)
        submitButton.textSize = options.submitCancelTextSize.toFloat()
        cancelButton.textSize = options.submitCancelTextSize.toFloat()
        titleView.textSize = options.titleTextSize.toFloat()

        wheels = arrayOf<WheelView>(
            rootContainer.requireViewById(R.id.year),
            rootContainer.requireViewById(R.id.month),
            rootContainer.requireViewById(R.id.day),
            rootContainer.requireViewById(R.id.hour),
            rootContainer.requireViewById(R.id.min),
            rootContainer.requireViewById(R.id.second)
        )
        val labels = arrayOf(
            options.labelYear, options.labelMonth, options.labelDay,
            options.labelHours, options.labelMinutes, options.labelSeconds
        )
        wheels.forEachIndexed { index, wheel ->
            wheel.visibility = if (options.type.getOrElse(index) { false }) View.VISIBLE else View.GONE
            // A null label keeps the wheel's own; an empty one is applied.
            labels[index]?.let { wheel.setLabel(it) }
            wheel.setTextSize(options.contentTextSize.toFloat())
            wheel.setItemsVisibleCount(options.itemsVisibleCount)
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier)
            wheel.setDividerColor(options.dividerColor)
            wheel.setCyclic(options.cyclic)
            wheel.g = options.centerLabel
            wheel.setOnItemSelectedListener(ColumnListener(index))
        }
        setDate(null)
    }

    /**
     * Turns the wheels to date (now when null), kept within the start and end dates.
     */
    fun setDate(date: Calendar?) {
        val calendar = date ?: Calendar.getInstance()
        for (i in FIELDS.indices) {
            selected[i] = valueOf(calendar, i)
        }
        refresh(0)
    }

    fun show() {
        showWithAnimation()
    }

    /** The date the wheels show. */
    fun getTime(): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(selected[0], selected[1] - 1, selected[2], selected[3], selected[4], selected[5])
        return calendar.time
    }

    override fun onClick(view: View) {
        if (view.tag == TAG_SUBMIT) {
            options.timeSelectListener?.onDateSelected(getTime())
        }
        // Submit and cancel both close the sheet.
        dismissWithAnimation()
    }

    /**
     * Recomputes the range of every column from [from] on, keeping each held value inside it, and
     * gives the wheels their items.
     */
    private fun refresh(from: Int) {
        val start = options.startDate ?: defaultStart()
        val end = options.endDate ?: defaultEnd()
        for (i in from until FIELDS.size) {
            val atStart = (0 until i).all { selected[it] == valueOf(start, it) }
            val atEnd = (0 until i).all { selected[it] == valueOf(end, it) }
            val low = if (i == 0 || atStart) valueOf(start, i) else MIN_VALUES[i]
            var high = if (i == 0 || atEnd) valueOf(end, i) else maxValue(i)
            if (i == 2) {
                high = minOf(high, maxValue(i))
            }
            if (high < low) {
                high = low
            }
            selected[i] = selected[i].coerceIn(low, high)
            rangeStart[i] = low
            wheels[i].setAdapter(ArrayWheelAdapter((low..high).toList()))
            wheels[i].setCurrentItem(selected[i] - low)
        }
    }

    /** The largest value column [index] can hold for the columns before it. */
    private fun maxValue(index: Int): Int {
        if (index != 2) {
            return MAX_VALUES[index]
        }
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(selected[0], selected[1] - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private inner class ColumnListener(private val column: Int) : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            selected[column] = rangeStart[column] + index
            refresh(column + 1)
            options.timeSelectChangeListener?.onDateChanged(getTime())
        }
    }

    companion object {
        private const val TAG_SUBMIT = "submit"
        private const val TAG_CANCEL = "cancel"

        private val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
        private val MIN_VALUES = intArrayOf(0, 1, 1, 0, 0, 0)
        private val MAX_VALUES = intArrayOf(0, 12, 31, 23, 59, 59)

        /** Column [index] of calendar, with months counted from 1. */
        private fun valueOf(calendar: Calendar, index: Int): Int =
            calendar.get(FIELDS[index]) + if (index == 1) 1 else 0

        private fun defaultStart(): Calendar = Calendar.getInstance().apply {
            clear()
            set(1900, Calendar.JANUARY, 1)
        }

        private fun defaultEnd(): Calendar = Calendar.getInstance().apply {
            clear()
            set(2100, Calendar.DECEMBER, 31, 23, 59, 59)
        }
    }
}
