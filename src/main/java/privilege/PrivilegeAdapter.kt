/*
 * Displays a list of Privilege entries, each as an icon, a title and a description mark.
 * onCreateViewHolder inflates one item layout, resolves its three views in order, and wraps them
 * with the root in a binding for a PointDetailHolder. onBindViewHolder loads the icon, sets both
 * texts, attaches a TrackClickListener to the icon, and styles the row by whether the privilege is
 * awarded. Callers replace privileges as a whole, and its size alone sets the row count.
 */
package privilege

import android.view.View
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import point.PointDetailHolder
import app.purchase.binding.ContainerItemBinding
import ext.visible
import com.peldavio.common.bean.user.Privilege
import com.peldavio.mall.shoppingcart.activity.TrackClickListener
import com.peldavio.user.R
import views.ViewFinder

class PrivilegeAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until callers assign privileges.
     */
    var privileges: List<Privilege> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_my_fab_value_layout,
            parent,
            false
        )
        // Resolve the item's views; a missing one is reported by its resource name
        var id = R.id.iv_fabs
        val ivFabs = ViewFinder.findChildViewById<View>(id, view) as AppCompatImageView?
        if (ivFabs != null) {
            id = R.id.tv_fabs_title
            val tvFabsTitle = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
            if (tvFabsTitle != null) {
                id = R.id.tv_fabs_title_mark
                val tvFabsTitleMark = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
                if (tvFabsTitleMark != null) {
                    // Created only when all three views were found. The root is cast to
                    // ConstraintLayout, which assumes the layout's root is one.
                    val binding = ContainerItemBinding(
                        ivFabs,
                        tvFabsTitle,
                        tvFabsTitleMark,
                        view as ConstraintLayout
                    )
                    return PointDetailHolder(binding, context)
                }
            }
        }
        // id names the lookup that failed. For example, it is R.id.tv_fabs_title_mark when only
        // that view is missing.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val privilege = privileges[position]
        // The cast holds because onCreateViewHolder creates only PointDetailHolder. The holder's
        // own context supplies the image loading and the colours.
        val pointHolder = holder as PointDetailHolder
        val binding = pointHolder.binding
        val itemContext = pointHolder.context
        GlideLoader.loadPlain(itemContext, binding.ivFabs, privilege.icon)
        binding.tvFabsTitle.text = privilege.title
        val titleMark: TextView = binding.tvFabsTitleMark as AppCompatTextView
        titleMark.text = privilege.description
        // Each bind attaches a fresh TrackClickListener built with 1, replacing any listener left
        // on a recycled view.
        binding.ivFabs.setOnClickListener(TrackClickListener(1))
        // Awarded privileges get the dark title and show the mark
        if (privilege.awarded == 1) {
            binding.tvFabsTitle.setTextColor(itemContext.resources.getColor(R.color.color_031C24))
            titleMark.visible(true)
        } else {
            binding.tvFabsTitle.setTextColor(itemContext.resources.getColor(R.color.color_d8d8d8))
            titleMark.visible(false)
        }
    }

    override fun getItemCount(): Int {
        return privileges.size
    }

}
