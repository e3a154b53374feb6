/*
 * Shows one list of sign activities, or an empty-state text when the list is empty. The secondary
 * constructor stores the list, the empty text and the activity id in the arguments bundle, and the
 * getters read them back through requireArguments. createViewBinding inflates the layout and binds
 * it by hand. initView then picks the list or the empty view and gives the activities to a
 * SignActivityAdapter built with the activity id.
 */
package com.peldavio.account.sign

import sign.adapter.SignActivityAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.peldavio.account.R
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.sign.ActivityList
import app.binding3.SignListBinding
import app.util.dp2px
import ext.setVisible

class SignListFragment() : CommonFragment<SignListBinding>() {
    // The day's data goes in the arguments, so a fragment the system recreates keeps it.
    constructor(activities: ArrayList<ActivityList>, emptyText: String, activityId: Long) : this() {
        arguments = Bundle().apply {
            putSerializable("activities", activities)
            putString("emptyText", emptyText)
            putLong("activityId", activityId)
        }
    }

    /**
     * Each getter reads the bundle again on every access. Without arguments, requireArguments
     * throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    val activities get() = requireArguments().getSerializable("activities") as ArrayList<ActivityList>
    val emptyText get() = requireArguments().getString("emptyText", "")
    val activityId get() = requireArguments().getLong("activityId")

    override fun createViewBinding(): SignListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_sign_list, null, false)
        // id tracks the view being looked up, so the exception names the first missing view: empty
        // is checked before rv.
        var id = R.id.empty
        val empty = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
        if (empty != null) {
            id = R.id.rv
            val rv = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rv != null) {
                return SignListBinding(empty, view as ConstraintLayout, rv)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    var adapter: SignActivityAdapter? = null
    override fun initView() {
        // An empty list shows only the empty text; the adapter is never created and stays null.
        if (activities.isEmpty()) {
            viewBinding.rv.setVisible(false)
            viewBinding.empty.setVisible(true)
            viewBinding.empty.text = emptyText
        }else{
            viewBinding.rv.setVisible(true)
            viewBinding.empty.setVisible(false)
            viewBinding.rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            // The decoration is added only when none exists, so running initView again on the same
            // RecyclerView does not stack the top spacing.
            if (viewBinding.rv.itemDecorationCount == 0) {
                viewBinding.rv.addItemDecoration(TopSpacingDecoration())
            }
            // The adapter gets the activity id at construction and the list afterwards. The full
            // redraw then shows the assigned list.
            adapter = SignActivityAdapter(activityId)
            viewBinding.rv.adapter = adapter
            adapter?.activityList = activities
            adapter?.notifyDataSetChanged()
        }
    }

    class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 只给第一项留出顶部间距
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = dp2px(20f)
            }
        }
    }
}
