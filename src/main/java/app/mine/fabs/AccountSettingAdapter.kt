/*
 * Shows a list of MoreMenuVo entries in a RecyclerView. The item count comes from dataList, each
 * row is inflated from OrderItemBinding and wrapped in an ItemMineAccountSettingHolder, and
 * binding hands the entry at that position to the holder.
 */
package app.mine.fabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mine.MoreMenuVo
import com.peldavio.user.mine.holder.ItemMineAccountSettingHolder

import databinding.OrderItemBinding

class AccountSettingAdapter constructor(context: CommonActivity<*>) :
    RecyclerView.Adapter<ItemMineAccountSettingHolder>() {

    val context: Context = context
    /**
     * Callers may fill or replace this list, but nothing here calls a notify method, so they must
     * notify the adapter themselves afterwards.
     */
    var dataList: ArrayList<MoreMenuVo> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemMineAccountSettingHolder, position: Int) {
        holder.bind(dataList.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemMineAccountSettingHolder {
        val binding = OrderItemBinding.inflate(
            LayoutInflater.from(context), parent
        )
        return ItemMineAccountSettingHolder(binding)
    }
}
