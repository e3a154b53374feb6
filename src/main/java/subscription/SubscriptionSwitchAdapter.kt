/*
 * Binds one group's switch rows. Each row shows a title, a subtitle and a Switch, plus a frame
 * around the switch that is visible only when switchEnabled is true. switchEnabled and the
 * listener come from the outer adapter when it builds this one. On bind, the row's holder receives
 * the listener, and the Switch gets a SwitchCheckedListener tied to that holder and that row's
 * data, which passes changes on to the listener.
 */
package subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemSubscriptionSwitchBinding
import viewutil.ViewUtils
import com.peldavio.common.bean.user.SubscriptionSwitchData
import com.peldavio.user.R
import views.ViewFinder
import ui.holder.ClickDispatcher

class SubscriptionSwitchAdapter(val context: Context,
                                val switchEnabled: Boolean,
                                private var listener: SubscriptionSwitchViewHolder.OnSwitchCheckedChangeListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList = ArrayList<SubscriptionSwitchData>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_subscription_switch_layout, parent, false)
        // The five views are looked up in order. The first missing one ends the chain, and id then
        // names it in the exception.
        var id = R.id.fl_switcher
        val flSwitcher = ViewFinder.findChildViewById(id, view) as FrameLayout?
        if (flSwitcher != null) {
            id = R.id.tv_line_end
            val tvLineEnd = ViewFinder.findChildViewById<android.view.View>(id, view)
            if (tvLineEnd != null) {
                id = R.id.tv_sub_title
                val tvSubTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvSubTitle != null) {
                    id = R.id.tv_switcher
                    val tvSwitcher = ViewFinder.findChildViewById(id, view) as Switch?
                    if (tvSwitcher != null) {
                        id = R.id.tv_title
                        val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvTitle != null) {
                            val binding = ItemSubscriptionSwitchBinding(
                                view as ConstraintLayout,
                                flSwitcher,
                                tvLineEnd,
                                tvSubTitle,
                                tvSwitcher,
                                tvTitle
                            )
                            return SubscriptionSwitchViewHolder(context, binding, switchEnabled)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubscriptionSwitchViewHolder
        // The listener is set again on each bind because holders are recycled and setListener can
        // replace the adapter's listener.
        viewHolder.setOnSwitchCheckedChangeListener(listener)
        val dataBean = dataList[position]
        val binding = viewHolder.binding
        binding.tvSubTitle.text = dataBean.subTitle
        binding.tvTitle.text = dataBean.title
        val fl_switcher = binding.flSwitcher as FrameLayout
        val tv_switcher = binding.tvSwitcher as Switch
        // With switchEnabled true, every switch is shown unchecked and the frame is visible.
        // Otherwise the switch shows the saved state, checked only when pushSwitch is 1, and the
        // frame is hidden.
        if(viewHolder.switchEnabled){
            tv_switcher.isChecked = false
            ViewUtils.setVisible(fl_switcher, true)
        }else{
            tv_switcher.isChecked = (dataBean.pushSwitch == 1)
            ViewUtils.setVisible(fl_switcher, false)
        }
        // Clicks on the frame go to ClickDispatcher with this row's data and holder.
        fl_switcher.setOnClickListener(ClickDispatcher(6, dataBean, viewHolder))
        // The checked-change listener is attached after isChecked is set above, so this bind's own
        // state assignment does not pass through the new listener.
        tv_switcher.setOnCheckedChangeListener(SwitchCheckedListener(viewHolder, dataBean))
    }

    /**
     * Affects only rows bound after the call.
     */
    fun setListener(listener: SubscriptionSwitchViewHolder.OnSwitchCheckedChangeListener?) {
        this.listener = listener
    }
}
