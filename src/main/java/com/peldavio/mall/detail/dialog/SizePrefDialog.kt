/*
 * Presents a list of size preferences as a bottom-animated dialog. Construction creates
 * DialogAdapter, attaches it to the ListView and makes the cancel button dismiss. Item taps go to
 * SizeItemClickListener, which notifies listener and then closes the dialog. The adapter shows
 * each SizeOtherFavorData's value and highlights the row whose index equals selectedPosition, so
 * callers set items and selectedPosition to control what is shown.
 */
package com.peldavio.mall.detail.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import app.click2.CommonDialog
import com.peldavio.common.bean.size.SizeOtherFavorData
import com.peldavio.mall.R
import config.DialogConfig

class SizePrefDialog(private val context: Context) : CommonDialog.ActionDialog<SizePrefDialog>(context) {

    lateinit var adapter: DialogAdapter

    lateinit var dialogList: ListView
    lateinit var cancelButton: TextView

    /**
     * -1 matches no row index, so no row is highlighted until a caller sets a real position.
     */
    var selectedPosition = -1
    var listener: RangeChangeListener? = null
    /**
     * Sent as the second argument of onRangeChanged on every item tap; it stays 0 unless a caller
     * sets it.
     */
    var selectedValue: Int = 0

    init {
        setContentLayout(R.layout.dialog_size_pref)
        setConfig(DialogConfig.ANIM_BOTTOM)
        adapter = DialogAdapter()

        dialogList = findViewById(R.id.dialog_list)
        cancelButton = findViewById(R.id.cancel_button)

        dialogList.adapter = adapter
        cancelButton.setOnClickListener { dismiss() }
        dialogList.onItemClickListener = SizeItemClickListener(this)
    }

    /**
     * Gravity.CENTER or CENTER_VERTICAL switches to the scale animation before the gravity is
     * applied; other values, such as BOTTOM, keep the current config. Only exact matches count, so
     * combined flags like CENTER_VERTICAL or START do not switch it.
     */
    override fun setGravity(gravity: Int) {
        if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
            setConfig(DialogConfig.ANIM_SCALE)
        }
        super.setGravity(gravity)
    }

    /**
     * It is an inner class, so getView can read the dialog's context and selectedPosition
     * directly.
     */
    inner class DialogAdapter : BaseAdapter() {
        var items: ArrayList<SizeOtherFavorData> = arrayListOf()

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            val viewHolder: ViewHolder
            var view = convertView
            // A view is inflated and given a holder only when there is nothing to recycle; a
            // recycled view reuses the holder stored in its tag.
            if (view == null) {
                viewHolder = ViewHolder()
                view = LayoutInflater.from(context).inflate(R.layout.view_dialog_item, null)
                viewHolder.text = view.findViewById(R.id.dialog_item_bt)
                view.tag = viewHolder
            } else {
                viewHolder = view.tag as ViewHolder
            }
            viewHolder.text?.text = items[position].value
            // Both branches set a background, so a recycled row never keeps the highlight of the
            // row it showed before.
            if (selectedPosition == position) {
                viewHolder.text?.setBackgroundResource(R.color.color_EDF0F0)
            } else {
                viewHolder.text?.background = getContext().resources.getDrawable(R.drawable.selector_btn_white)
            }
            return view
        }
    }

    inner class ViewHolder {
        var text: TextView? = null
    }
}
