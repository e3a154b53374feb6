/*
 * Shows a header row followed by one row per address. Adapter position 0 is the header, so address
 * rows are shifted by one and read addresses[position - 1]. Binding fills the consignee name, the
 * phone with an optional country-code prefix, and an address built from its parts. Binding also
 * wires the row to AddressItemClickListener and the edit icon to ItemClickListener. The click
 * listener reads mode and addresses back from this adapter.
 */
package address

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTitleBinding
import app.comment.ui.ItemClickListener
import com.peldavio.common.bean.AddressInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.data.bean.inflateBinding
import com.peldavio.mall.R
import fabs.ui.SwitchableRootHolder
import views.ViewFinder
import android.widget.ImageView

/**
 * 地址列表
 */
class AddressListAdapter(
    val context: Context, addressList: ArrayList<AddressInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by AddressItemClickListener: 1 and 2 return the tapped address to the caller, and any
     * other value opens the editor.
     */
    var mode: Int = 0
    /**
     * Holds the list passed in, not a copy. Reassigning it does not refresh rows unless the owner
     * notifies the adapter.
     */
    var addresses: List<AddressInfo> = addressList
    val addressViewType = 1

    override fun getItemCount(): Int {
        // The extra 1 is the header, so an empty address list still shows one row.
        return addresses.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only two types are produced: 0 for the header and addressViewType (1) for every address
        // row.
        return if (position == 0) {
            0
        } else {
            addressViewType
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The header has no data to bind.
        if (position == 0) return
        if (viewHolder is ItemViewHolder) {
            // For example, adapter position 3 binds addresses[2].
            val pos = position - 1
            val binding = viewHolder.binding
            binding.root.setOnClickListener(
                AddressItemClickListener(
                    pos,
                    0,
                    this
                )
            )
            // The edit icon uses a different listener with state 1 but the same data index.
            binding.iconView.setOnClickListener(
                ItemClickListener(
                    pos,
                    1,
                    this
                )
            )

            val consigneeNameView = binding.subtitleView
            val address = binding.titleView
            val phone = binding.extraView as TextView

            consigneeNameView.text = addresses[pos].consigneeName
            // With country code "86" and phone "123" the text is "86 123". An empty code shows the
            // phone alone.
            if (TextUtils.isEmpty(addresses[pos].countryCode)) {
                phone.text = addresses[pos].consigneePhone
            } else {
                phone.text =
                    addresses[pos].countryCode + " " + addresses[pos].consigneePhone
            }
            // The parts are joined with no separator. Province and detail are always appended,
            // while city and county are added only when non-empty; for example "P", "", "C", "D"
            // gives "PCD".
            val sb = StringBuffer()
            sb.append("" + addresses[pos].provinceName)
            if (!TextUtils.isEmpty(addresses[pos].cityName)) {
                sb.append("" + addresses[pos].cityName)
            }
            if (!TextUtils.isEmpty(addresses[pos].countyName)) {
                sb.append("" + addresses[pos].countyName)
            }
            sb.append(addresses[pos].detailAddress)
            address.text = sb
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_address_list_header, parent, false)
                val titleId = R.id.tv_title
                // A header layout without tv_title fails here with a message naming the missing
                // resource.
                val titleView = ViewFinder.findChildViewById(titleId, view) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(titleId)
                    )
                val itemView = CommonTitleBinding(view as ConstraintLayout, titleView)
                HeaderViewHolder(itemView)
            }
            addressViewType -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false)
                // Looks up each child by id; the last id tried names the missing view.
                var missingId = R.id.iv_address_edit
                val editView = ViewFinder.findChildViewById(missingId, view) as ImageView?
                if (editView != null) {
                    missingId = R.id.tv_consignee_address
                    val addressView = ViewFinder.findChildViewById(missingId, view) as TextView?
                    if (addressView != null) {
                        missingId = R.id.tv_consignee_name
                        val nameView = ViewFinder.findChildViewById(missingId, view) as TextView?
                        if (nameView != null) {
                            missingId = R.id.tv_consignee_phone
                            val phoneView = ViewFinder.findChildViewById(missingId, view) as TextView?
                            if (phoneView != null) {
                                val itemView = SwitchableRootHolder(
                                    view as ConstraintLayout,
                                    editView,
                                    addressView,
                                    nameView,
                                    phoneView
                                )
                                return ItemViewHolder(itemView)
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if tv_consignee_name is
                // missing, the message names that id.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                SimpleViewHolder(
                    inflateBinding(
                        context,
                        parent,
                        false,
                        "inflate(LayoutInflater.f\u2026(context), parent, false)"
                    )
                )
            }
        }
    }

    /**
     * Keeps only the root view; the header needs no per-position binding.
     */
    internal class HeaderViewHolder(binding: CommonTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the binding so onBindViewHolder can reach the title, subtitle, extra and icon views.
     */
    internal class ItemViewHolder(val binding: SwitchableRootHolder) :
        RecyclerView.ViewHolder(binding.root)
}
