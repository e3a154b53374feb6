/*
 * Shows a list of ItemsVo orders in a RecyclerView. Each row is inflated from OrderItemBinding
 * into an ItemMineOrderHolder, and binding passes the item at the given position to that holder.
 */
package app.mine.fabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mine.ItemsVo
import com.peldavio.user.mine.holder.ItemMineOrderHolder

import databinding.OrderItemBinding

class OrderAdapter constructor(context: CommonActivity<*>) :
    RecyclerView.Adapter<ItemMineOrderHolder>() {

    val context: Context = context
    /**
     * Nothing here notifies the adapter, so whoever fills or replaces this list must call a notify
     * method afterwards.
     */
    var dataList: ArrayList<ItemsVo> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemMineOrderHolder, position: Int) {
        holder.bind(dataList.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemMineOrderHolder {
        val binding = OrderItemBinding.inflate(
            LayoutInflater.from(context), parent
        )
        return ItemMineOrderHolder(binding)
    }
}
