/*
 * Shows subscription settings as a list of groups: each row is a title above a nested vertical
 * list of switch rows run by SubscriptionSwitchAdapter. The adapter holds the groups in dataList,
 * plus two settings it hands to every nested adapter: switchEnabled and the switch listener. Both
 * settings are read when a row is bound. A change made to switchEnabled or through
 * setOnSwitchCheckedChangeListener therefore reaches a row only when that row is bound again.
 */
package subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ContainerItemBinding
import com.peldavio.common.bean.user.SubscriptionItemData
import com.peldavio.user.R
import views.ViewFinder

class SubscriptionAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var switchEnabled = false
    private var switchListener: SubscriptionSwitchViewHolder.OnSwitchCheckedChangeListener? = null

    /**
     * Replacing or editing this list does not notify the adapter, so the caller has to do that.
     */
    var dataList = ArrayList<SubscriptionItemData>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_subscription_layout, parent, false)
        // id tracks the view being looked up, so when a lookup fails the exception names that
        // missing view's resource.
        var id = R.id.recyclerView
        val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.tv_title
            val titleView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (titleView != null) {
                val binding = ContainerItemBinding(view as ConstraintLayout, recyclerView, titleView, 3)
                return SubscriptionViewHolder(
                    context,
                    binding
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subscriptionHolder = holder as SubscriptionViewHolder
        val dataBean = dataList[position]
        // The settings are copied into locals so the nested adapter is built with the values
        // current at bind time.
        val switchEnabled = switchEnabled
        val switchListener = switchListener
        val binding = subscriptionHolder.binding
        (binding.labelView as AppCompatTextView).text = dataBean.title
        val manager = LinearLayoutManager(subscriptionHolder.context)
        manager.orientation = RecyclerView.VERTICAL
        (binding.valueView as RecyclerView).layoutManager = manager
        // A new layout manager and nested adapter are made on every bind, so a recycled row keeps
        // nothing from the group it showed before.
        val adapter = SubscriptionSwitchAdapter(subscriptionHolder.context, switchEnabled, switchListener)
        (binding.valueView as RecyclerView).adapter = adapter
        // The group's switchList is assigned by reference, not copied.
        adapter.dataList = dataBean.switchList
        adapter.notifyDataSetChanged()

    }

    fun setOnSwitchCheckedChangeListener(switchListener: SubscriptionSwitchViewHolder.OnSwitchCheckedChangeListener?) {
        this.switchListener = switchListener
    }
}
