/*
 * Inflates the find-user row layout, binds it and passes each FollowBean in list to the holder.
 * The list is public and mutable, so callers change it directly and must notify the adapter
 * afterwards.
 */
package app.feed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.user.R
import databinding.FindUserItemBinding
import com.peldavio.user.page.adapter.holder.ItemFindUserHolder

class FindUserAdapter(val context: Context) : RecyclerView.Adapter<ItemFindUserHolder>() {
    val list = ArrayList<FollowBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFindUserHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = layoutInflater.inflate(R.layout.find_user_item, parent, false)
        val binding = FindUserItemBinding.bind(view)
        return ItemFindUserHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemFindUserHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
