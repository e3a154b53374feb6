/*
 * Shows logistics messages from dataList in a RecyclerView. onCreateViewHolder inflates the item
 * layout, requires four child views, and wraps them in an EventInviteItemBinding held by an
 * ItemHolder. onBindViewHolder writes the bean's time, title, message and image URL into that
 * binding and puts a click listener on its root. Unlike the other message adapter, no view is
 * hidden here when a field is empty.
 */
package message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding5.EventInviteItemBinding
import app.common.image.GlideLoader
import app.feed.holder.ItemHolder
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.message.R
import android.view.View
import androidx.viewbinding.ViewBindings

class LogisticsAssistantAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder, so RecyclerView has to be notified after
     * callers change it.
     */
    val dataList = ArrayList<MsgDetailBean>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        // The cast relies on every holder coming from onCreateViewHolder, which only returns
        // ItemHolder.
        val holderCover = holder as ItemHolder
        with(holderCover.binding) {
            nickNameView.text = bean.msgTime
            (timeView as TextView).text = bean.title
            (portraitView as TextView).text = bean.msg
            // imgUrl is passed on without an emptiness check, so the loader runs on every bind
            // whatever the URL holds.
            GlideLoader.loadCroppedWithLauncherBackground(
                (secondaryView as AppCompatImageView).context,
                secondaryView as AppCompatImageView,
                bean.imgUrl
            )
            // The listener is replaced on every bind, so a recycled row always dispatches with the
            // bean it currently shows.
            asConstraintLayout().setOnClickListener(
                DispatchClickListener(bean, 22)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_logistics_assitant_view, parent, false)
        // Look up every required child view; the first one missing is reported by its id
        var id = R.id.iv_cover
        val coverView = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
        if (coverView != null) {
            id = R.id.tv_logistics_content
            val contentView = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (contentView != null) {
                id = R.id.tv_logistics_time
                val timeView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (timeView != null) {
                    id = R.id.tv_logistics_title
                    val titleView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (titleView != null) {
                        // The inflated root is cast to ConstraintLayout here, so a layout with a
                        // different root type throws ClassCastException instead of reaching the
                        // missing-view error.
                        val binding = EventInviteItemBinding(
                            view as ConstraintLayout, coverView, contentView, timeView, titleView, 1
                        )
                        return ItemHolder(binding)
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that missing view's id, which
        // getResourceName turns into its name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
