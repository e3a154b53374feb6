package sizeselect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.user.R
import app.points.PointDialogSizeItemBinding
import res.ResUtils as ResHelper

/**
 * size is the preset size. The row of the dialog's chosen size (the preset until the user picks
 * another) is tinted and passed to the listener on every bind.
 */
class SizeAdapter(
    val context: Context,
    var listener: SizeLengthHolder.OnBindListener,
    val size: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList = ArrayList<SizeLength>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds SizeLengthHolder, so this cast holds.
        val sizeHolder = holder as SizeLengthHolder
        // Set before the listener is read below for the matching row.
        sizeHolder.setOnSizeItemClickListener(listener)
        val length = dataList[position]
        // The chosen size's row re-runs onBind each time it is bound, e.g. after scrolling back
        // into view, so a pick is not overwritten by the preset.
        if (length.size == ((listener as? SizeBindCallback)?.dialog?.selectedLength?.size ?: size)) {
            sizeHolder.binding.container.setBackgroundColor(
                ResHelper.queryIntConfig(R.color.color_EDF0F0)
            )
            sizeHolder.listener?.onBind(length, sizeHolder.binding)
        } else {
            sizeHolder.binding.container.setBackgroundColor(
                ResHelper.queryIntConfig(R.color.white)
            )
            sizeHolder.binding.willSellOutText.visibility = View.GONE
        }
        // INVISIBLE keeps the prompt's space in the layout.
        sizeHolder.binding.recommendPrompt.visibility = View.INVISIBLE

        sizeHolder.binding.sizeText.apply {
            text = length.size
            setTextColor(
                if (length.stockNum == 0) {
                    sizeHolder.context.resources.getColor(R.color.color_d8d8d8)
                } else {
                    sizeHolder.context.resources.getColor(R.color.color_031C24)
                }
            )
        }

        sizeHolder.binding.sizeState.setOnClickListener(
            MultiTypeClickListener(
                length,
                24
            )
        )

        sizeHolder.binding.container.setOnClickListener(
            SizeItemClickListener(
                sizeHolder, position, length
            )
        )

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SizeLengthHolder(
            PointDialogSizeItemBinding.inflate(LayoutInflater.from(context), parent),
            context
        )
    }
}
