/*
 * Lists CountryCodeInfo entries as code and name rows and reports a tapped entry to an optional
 * OnItemClickListener. The AreaCodeSelectDialog.Builder given at construction is passed along with
 * the entry. Listener and builder are copied into each DialogAreaCodeSelectHolder when it is
 * created, and binding reads them back from the holder.
 */
package com.peldavio.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.common.CountryCodeInfo
import com.peldavio.common.dialog.AreaCodeSelectDialog
import app.binding6.ItemAreaCodeLayoutBinding
import app.util2.setDebounceClickListener

class DialogAreaCodeSelectAdapter(
    private val context: Context,
    private val listener: OnItemClickListener?,
    private val dialog: AreaCodeSelectDialog.Builder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and can be replaced from outside. Changes appear only after the caller
     * issues a notify call.
     */
    var mDataList = ArrayList<CountryCodeInfo>()

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as DialogAreaCodeSelectHolder
        val areaCodeInfo = mDataList[position]
        itemHolder.binding.run {
            tvCode.text = areaCodeInfo.countryCode
            tvName.text = areaCodeInfo.countryName
            // The click handler is set again on every bind, so a recycled row reports the entry
            // now at its position, not one bound earlier. With a null listener a tap does nothing.
            root.setDebounceClickListener {
                itemHolder.listener?.onItemClick(areaCodeInfo, itemHolder.dialog)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DialogAreaCodeSelectHolder(
            ItemAreaCodeLayoutBinding.inflate(LayoutInflater.from(context), parent, false),
            context,
            listener,
            dialog
        )
    }

    interface OnItemClickListener {
        fun onItemClick(areaCodeInfo: CountryCodeInfo, dialog: AreaCodeSelectDialog.Builder)
    }

    /**
     * Keeps the listener and builder so the click lambda bound to this row can reach them.
     */
    class DialogAreaCodeSelectHolder(
        val binding: ItemAreaCodeLayoutBinding,
        context: Context,
        val listener: OnItemClickListener?,
        val dialog: AreaCodeSelectDialog.Builder
    ) : RecyclerView.ViewHolder(binding.root)
}
