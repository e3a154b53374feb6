/*
 * Shows invited users in a RecyclerView. Each row is inflated from invitation_item_view_new, and
 * its child views are looked up and wrapped in a DesignerViewBinding held by a
 * FootprintBindingHolder. Binding fills the avatar, name, reward text and an optional subtitle.
 * The adapter reads inviteUsers directly by position and never notifies itself, so callers must
 * notify it after changing the list.
 */
package invite.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.common.image.GlideLoader
import com.peldavio.common.bean.user.InviteUserNew
import com.peldavio.user.R
import views.ViewFinder
import holder.FootprintBindingHolder
import ui.binding.DesignerViewBinding
import viewutil.ViewUtils

class InviteUserAdapter(val context: Context) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public, mutable backing list read by position in getItemCount and onBindViewHolder, so its
     * size and order must not change between a notify call and the next layout.
     */
    var inviteUsers = arrayListOf<InviteUserNew>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.invitation_item_view_new, parent, false)
        val layout = inflate as ConstraintLayout
        // Holds the id of the view currently being looked up, for the error message
        var id = R.id.iv_avatar
        val ivAvatar = ViewFinder.findChildViewById(id, inflate) as AppCompatImageView?
        if (ivAvatar != null) {
            id = R.id.iv_triangle
            val ivTriangle = ViewFinder.findChildViewById(id, inflate) as AppCompatImageView?
            if (ivTriangle != null) {
                id = R.id.tv_desc
                val tvDesc = ViewFinder.findChildViewById(id, inflate) as TextView?
                if (tvDesc != null) {
                    id = R.id.tv_name
                    val tvName = ViewFinder.findChildViewById(id, inflate) as AppCompatTextView?
                    if (tvName != null) {
                        id = R.id.tv_point
                        val tvPoint = ViewFinder.findChildViewById(id, inflate) as AppCompatTextView?
                        if (tvPoint != null) {
                            val binding = DesignerViewBinding(layout, layout, ivAvatar, ivTriangle, tvDesc, tvName, tvPoint)
                            return FootprintBindingHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the message names the view whose id is in id
        // at that moment.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }

    override fun getItemCount(): Int {
        return inviteUsers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns FootprintBindingHolder; any other
        // holder type would throw ClassCastException here.
        holder as FootprintBindingHolder
        inviteUsers[position].apply {
            // In this inner block the binding is the nearer receiver, so an unqualified name is
            // looked up on the binding before the InviteUserNew item.
            holder.binding.apply {
                GlideLoader.loadAvatar(signatureLayout.context,signatureLayout,avatar)
                designerNameText.text = name
                designerTitleText.text = rewardOrState
                // An empty or null subtitle hides both the description and its triangle; otherwise
                // both are shown and the text is set. Both branches set visibility explicitly so a
                // recycled row never keeps the previous item's state.
                if(TextUtils.isEmpty(subTitle)){
                    ViewUtils.setVisible(tvDesc, false)
                    ViewUtils.setVisible(ivTriangle, false)
                }else {
                    ViewUtils.setVisible(tvDesc, true)
                    ViewUtils.setVisible(ivTriangle, true)
                    tvDesc.text = subTitle
                }
            }
        }
    }
}
