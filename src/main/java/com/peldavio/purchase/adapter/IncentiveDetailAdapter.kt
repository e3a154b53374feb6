/*
 * Lists IncentiveDetailInfo records, one row per record. Each row shows a title, a time and a
 * signed amount. onCreateViewHolder finds the divider and three text views in the inflated row,
 * packs them into a ProfileBinding and wraps that in a PurchaseOrderCardHolder. onBindViewHolder
 * casts the holder back to that class to fill it. Positive amounts get a plus sign and one colour,
 * and every other amount gets a second colour.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ProfileBinding
import views.ViewFinder
import com.peldavio.common.bean.purchase.IncentiveDetailInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.PurchaseOrderCardHolder
import java.util.ArrayList

class IncentiveDetailAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<IncentiveDetailInfo>()

    override fun getItemCount(): Int {
        return items.size ?: 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PurchaseOrderCardHolder){
            val data = items[position]
            // The shared binding keeps name in firstImage, time in secondImage and the value in
            // thirdImage (see onCreateViewHolder).
            (binding.firstImage as AppCompatTextView).text = data.title
            (binding.secondImage as AppCompatTextView).text = data.recordTimeStr
            // The elvis binds before the comparison, so a null amount counts as 0. Only amounts
            // above zero take this branch: 12.5 shows "+12.5". Negative values already carry their
            // minus sign from the number's text, so -3.0 shows "-3.0", and 0.0 shows "0.0", both
            // in color_031C24.
            if(data?.changeAmount ?: 0.0f > 0) {
                (binding.thirdImage as AppCompatTextView).text = "+${data.changeAmount}"
                (binding.thirdImage as AppCompatTextView).setTextColor(ContextCompat.getColor(binding.asConstraintLayout().context, R.color.color_E88C73))
            } else {
                (binding.thirdImage as AppCompatTextView).text = "${data.changeAmount}"
                (binding.thirdImage as AppCompatTextView).setTextColor(ContextCompat.getColor(binding.asConstraintLayout().context, R.color.color_031C24))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dialog_emloyee_new_value_layout, parent, false)
        // id holds the view being looked up, so a missing one can be reported by name
        var id = R.id.divider
        // The divider is only checked for presence; it is typed as a plain View because no text is
        // set on it.
        val divider = ViewFinder.findChildViewById<android.view.View>(id, view)
        if (divider != null) {
            id = R.id.name
            val name = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (name != null) {
                id = R.id.time
                val time = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (time != null) {
                    id = R.id.tv_value
                    val tvValue = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvValue != null) {
                        // The inflated root must be a ConstraintLayout or this cast throws. The
                        // views are passed as divider, name, time, value, and the existing comment
                        // in onBindViewHolder gives where each one ends up.
                        val binding = ProfileBinding(view as ConstraintLayout, divider, name, time, tvValue, 5)

                        return PurchaseOrderCardHolder(binding)
                    }
                }
            }
        }
        // Only the first id whose lookup returned null is named, because later lookups are
        // skipped.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
