/*
 * Adds a logistics panel to a refund screen. It inflates a layout, binds its children into a
 * ReturnLogisticsInfoBinding, and caps the table-number field at 50 characters. A caller can
 * attach an external button whose colours follow whether the field is empty. The caller can also
 * show or hide the table-number row from a RefundInfo's returnWay and refundStatus. getTableNumber
 * reads the field's current text.
 */
package com.peldavio.mall.refund.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.order.RefundInfo
import com.peldavio.common.view.MaxLengthInputFilter
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.TrackingClickListener
import views.ViewFinder
import ui.binding.ReturnLogisticsInfoBinding

class ReturnLogisticsInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Assigned once in init by bindView; every other method reads views through it, so none may
     * run before construction ends.
     */
    val binding: ReturnLogisticsInfoBinding

    init {
        // Inflating with attachToRoot false returns the layout's own root, which is why addView is
        // needed; without it the panel would never appear in this view.
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.view_return_logistics_info, this, false
        )
        addView(inflate)
        binding = bindView(inflate)
        binding.tvReturnInfo.setOnClickListener(TrackingClickListener(2))
        // Assigning filters replaces any input filters declared in the layout XML with this single
        // 50-character filter.
        binding.etTableNumber.filters = arrayOf<InputFilter>(
            MaxLengthInputFilter(
                50, StringUtils.getString(
                    R.string.words_is_limit
                )
            )
        )
    }

    // Looks up every required child of the inflated layout; fails with the id of the first missing one.
    private fun bindView(view: View): ReturnLogisticsInfoBinding {
        // id is reassigned before each lookup, so when a check fails it still holds the id of the
        // missing view for the exception message.
        var id = R.id.et_table_number
        val etTableNumber = ViewFinder.findChildViewById(id, view) as AppCompatEditText?
        if (etTableNumber != null) {
            id = R.id.tv_copy
            val tvCopy = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvCopy != null) {
                id = R.id.tv_note_info
                val tvNoteInfo = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvNoteInfo != null) {
                    id = R.id.tv_note_title
                    val tvNoteTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvNoteTitle != null) {
                        id = R.id.tv_return_info
                        val tvReturnInfo = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvReturnInfo != null) {
                            id = R.id.tv_return_title
                            // tv_return_title is only checked for presence and is not passed to
                            // the binding.
                            if ((ViewFinder.findChildViewById(id, view) as AppCompatTextView?) != null) {
                                id = R.id.tv_table_number_title
                                val tvTableNumberTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvTableNumberTitle != null) {
                                    id = R.id.view_line1
                                    if (ViewFinder.findChildViewById<android.view.View>(id, view) != null) {
                                        id = R.id.view_line2
                                        val viewLine2: View? = ViewFinder.findChildViewById(id, view)
                                        if (viewLine2 != null) {
                                            // The cast requires the inflated root to be a
                                            // ConstraintLayout, otherwise it throws
                                            // ClassCastException instead of the missing-view
                                            // error.
                                            return ReturnLogisticsInfoBinding(
                                                view as ConstraintLayout, etTableNumber, tvCopy, tvNoteInfo,
                                                tvNoteTitle, tvReturnInfo, tvTableNumberTitle, viewLine2
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Returns null only when the EditText has no Editable; an empty field gives "".
     */
    fun getTableNumber(): String? = binding.etTableNumber.text?.toString()

    /**
     * Each call adds another watcher, so calling it twice means two watchers restyling the same
     * button. The button keeps its existing colours until the first text change.
     */
    fun setButtonView(tvEnter: AppCompatTextView) {
        binding.etTableNumber.addTextChangedListener(ButtonStateWatcher(tvEnter))
    }

    fun setRefundNoteVisible(data: RefundInfo) {
        val returnWay = data.returnWay
        // Both values must equal 2. For example, returnWay 2 with refundStatus 3 hides the
        // divider, the input and its title.
        val isRefundNoteVisible = returnWay == 2 && data.refundStatus == 2
        binding.viewLine2.visibility = if (isRefundNoteVisible) View.VISIBLE else View.GONE
        binding.etTableNumber.visibility = if (isRefundNoteVisible) View.VISIBLE else View.GONE
        binding.tvTableNumberTitle.visibility = if (isRefundNoteVisible) View.VISIBLE else View.GONE
    }

    /**
     * Restyles the given text view on every edit. It is stateless, so the colours depend only on
     * the text length after the change.
     */
    class ButtonStateWatcher(private val view: AppCompatTextView) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any non-empty text, even a single space, selects the first colour pair; clearing the
            // field to length 0 (or null) selects the second.
            if ((s?.length ?: 0) > 0) {
                view.setTextColor(Color.parseColor("#FFFFFF"))
                view.setBackgroundColor(Color.parseColor("#031C24"))
            } else {
                view.setBackgroundColor(Color.parseColor("#EDF0F0"))
                view.setTextColor(Color.parseColor("#999999"))
            }
        }

        override fun afterTextChanged(s: Editable?) {}

    }

}
