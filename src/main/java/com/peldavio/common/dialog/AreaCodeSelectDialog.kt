/*
 * Builds a bottom-anchored dialog that lists country calling codes. The Builder inflates a
 * title-and-list layout and sizes the dialog to 562 dp tall and the full screen width. It wires a
 * vertical RecyclerView to an adapter that gets the caller's selection listener and the builder
 * itself. The list stays empty until setCountryData supplies a title and the rows.
 */
package com.peldavio.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.adapter.DialogAreaCodeSelectAdapter
import com.peldavio.common.bean.common.CountryCodeData
import config.DialogConfig
import app.binding6.TitleContentBinding
import app.util2.setDebounceClickListener
import app.click2.CommonDialog
import app.display.DensityUtil
class AreaCodeSelectDialog {

    class Builder(context: Context, onSelectListener: DialogAreaCodeSelectAdapter.OnItemClickListener) : CommonDialog.ActionDialog<Builder>(context) {

        val binding = TitleContentBinding.inflate(LayoutInflater.from(context))
        var adapter: DialogAreaCodeSelectAdapter? = null

        init {
            setContentView(binding.root)
            setDialogGravity(Gravity.BOTTOM)
            setDialogBackground(DialogConfig.BG_DRAWABLE)
            setHeight(DensityUtil.dp2px(562.0f))
            setWidth(ScreenUtils.getScreenWidth())
            binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Created during init, so adapter is already set whenever setCountryData is called on
            // a built Builder.
            adapter = DialogAreaCodeSelectAdapter(context, onSelectListener, this)
            binding.recyclerView.adapter = adapter
            // Taps on the close icon that come within 500 ms of the previous one are ignored.
            binding.ivClose.setDebounceClickListener(500L) {
                dismiss()
            }
        }

        fun setCountryData(data: CountryCodeData) {
            binding.tvTitle.text = data.title
            // Replaces the whole list and redraws every row, so each call shows only the latest
            // data.
            adapter?.mDataList = data.countryCodeList
            adapter?.notifyDataSetChanged()
        }
    }
}
