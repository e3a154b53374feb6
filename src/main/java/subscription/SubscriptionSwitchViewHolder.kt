/*
 * Holds one switch row's binding, its context and the switchEnabled flag, plus the listener that
 * SwitchCheckedListener calls when the row's switch changes.
 */
package subscription

import android.content.Context
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemSubscriptionSwitchBinding

class SubscriptionSwitchViewHolder(
    val context: Context,
    val binding: ItemSubscriptionSwitchBinding,
    val switchEnabled: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var listener: OnSwitchCheckedChangeListener? = null
    fun setListener(listener: OnSwitchCheckedChangeListener?) {
        this.listener = listener
    }

    fun setOnSwitchCheckedChangeListener(listener: OnSwitchCheckedChangeListener?) {
        this.listener = listener
    }

    interface OnSwitchCheckedChangeListener {
        /**
         * type is the row data's type, and pushSwitch is 1 when the switch is checked and 0
         * otherwise, as SwitchCheckedListener sends them.
         */
        fun onSwitchChecked(view: Switch, type: Int, pushSwitch: Int)
    }

    companion object{
        const val ITEM_TYPE = 0
    }
}
