/*
 * Lists system messages in a RecyclerView using two row layouts. Messages with a non-empty
 * imageList get a three-image row wrapped in a TopicViewHolder; all others get a single-cover row
 * wrapped in a ProductViewHolder. getItemViewType decides the type from imageList,
 * onCreateViewHolder builds the matching binding or throws naming the first missing child id, and
 * onBindViewHolder recomputes the type for the position to choose its cast. Both rows size their
 * image area from the holder's itemWidth and attach a click listener carrying the holder and the
 * message.
 */
package message.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.fabs.activity.ActivityClickListener
import com.peldavio.message.R
import app.common.image.GlideLoader
import click.dispatch.BindingClickListener
import app.binding4.ItemFabsSysMsgViewBinding
import views.ViewFinder
import app.binding6.ItemFabsSysMsgImagesViewBinding
import app.feed.holder.ProductViewHolder
import app.feed.holder.TopicViewHolder

class SysMsgAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers change this list directly. View types are read from it again at bind time, so it
     * must match what the adapter was last notified about.
     */
    val messages: ArrayList<MsgDetailBean> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // Returns 1 only when imageList is non-null and has at least one entry; a null or empty
        // list gives 0.
        return if (messages[position].imageList != null && messages[position].imageList.isNotEmpty()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 inflates the single-cover row; every other value, which in practice means 1, inflates
        // the images row.
        if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_fabs_sys_msg_view, parent, false)
            // Id of the view being looked up; reported when it is missing
            var missingId = R.id.iv_cover
            // missingId is updated before each lookup, so at the throw it names the first view
            // that returned null.
            val ivCover = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
            if (ivCover != null) {
                missingId = R.id.tv_sys_content
                val tvSysContent = ViewFinder.findChildViewById(missingId, view) as TextView?
                if (tvSysContent != null) {
                    missingId = R.id.tv_sys_time
                    val tvSysTime = ViewFinder.findChildViewById(missingId, view) as TextView?
                    if (tvSysTime != null) {
                        missingId = R.id.tv_sys_title
                        val tvSysTitle = ViewFinder.findChildViewById(missingId, view) as TextView?
                        if (tvSysTitle != null) {
                            // The root must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            val binding = ItemFabsSysMsgViewBinding(
                                view as ConstraintLayout,
                                ivCover,
                                tvSysContent,
                                tvSysTime,
                                tvSysTitle,
                                4
                            )
                            return ProductViewHolder(binding)
                        }
                    }
                }
            }
            // getResourceName turns the failing int id into a package:type/name string for the
            // message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Images row: seven lookups in the same order-dependent pattern, each setting missingId
        // first.
        val view = LayoutInflater.from(context).inflate(R.layout.item_fabs_sys_msg_images_view, parent, false)
        var missingId = R.id.iv_cover1
        val ivCover1 = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
        if (ivCover1 != null) {
            missingId = R.id.iv_cover2
            val ivCover2 = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
            if (ivCover2 != null) {
                missingId = R.id.iv_cover3
                val ivCover3 = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
                if (ivCover3 != null) {
                    missingId = R.id.ll_images
                    val llImages = ViewFinder.findChildViewById(missingId, view) as LinearLayout?
                    if (llImages != null) {
                        missingId = R.id.tv_sys_content
                        val tvSysContent = ViewFinder.findChildViewById(missingId, view) as TextView?
                        if (tvSysContent != null) {
                            missingId = R.id.tv_sys_time
                            val tvSysTime = ViewFinder.findChildViewById(missingId, view) as TextView?
                            if (tvSysTime != null) {
                                missingId = R.id.tv_sys_title
                                val tvSysTitle = ViewFinder.findChildViewById(missingId, view) as TextView?
                                if (tvSysTitle != null) {
                                    val binding = ItemFabsSysMsgImagesViewBinding(
                                        view as ConstraintLayout,
                                        ivCover1,
                                        ivCover2,
                                        ivCover3,
                                        llImages,
                                        tvSysContent,
                                        tvSysTime,
                                        tvSysTitle
                                    )
                                    return TopicViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        // The type is read again from messages rather than from the holder. If messages changed
        // without notifying the adapter, the holder can be of the other class and the cast below
        // throws ClassCastException.
        if (getItemViewType(position) == 0) {
            val vh = holder as ProductViewHolder
            // An empty or null imgUrl hides the cover. Otherwise the cover's height is 0.56 of
            // itemWidth, switched to MATRIX scaling, and loaded; for example, an itemWidth of 1000
            // gives 560, truncated by toInt.
            if (!TextUtils.isEmpty(message.imgUrl)) {
                vh.binding.ivCover.layoutParams =
                    vh.binding.ivCover.layoutParams.apply {
                        height = (vh.itemWidth * 0.56).toInt()
                    }
                (vh.binding.ivCover as AppCompatImageView).scaleType = ImageView.ScaleType.MATRIX
                GlideLoader.loadCroppedPlaceholder(
                    vh.binding.ivCover.context,
                    vh.binding.ivCover as AppCompatImageView,
                    message.imgUrl
                )
                vh.binding.ivCover.visibility = View.VISIBLE
            } else {
                vh.binding.ivCover.visibility = View.GONE
            }
            (vh.binding.tvSysTime as TextView).text = message.msgTime
            vh.binding.tvSysTitle.text = message.title
            (vh.binding.tvSysContent as TextView).text = message.msg
            // The click listener is replaced on every bind, so a reused row never keeps an earlier
            // message.
            vh.binding.root.setOnClickListener(
                BindingClickListener(
                    5,
                    vh,
                    message
                )
            )
        } else {
            val vh = holder as TopicViewHolder
            // getItemViewType sends only non-null, non-empty lists to this branch, so imageList[0]
            // always exists here.
            if (message.imageList.isNotEmpty()) {
                // The image row's height is 0.56 of itemWidth, the same ratio as the single cover.
                vh.binding.llImages.layoutParams =
                    vh.binding.llImages.layoutParams.apply {
                        height = (vh.itemWidth * 0.56).toInt()
                    }
                GlideLoader.loadCroppedPlaceholder(
                    vh.binding.designerIvCover1.context,
                    vh.binding.designerIvCover1,
                    message.imageList[0]
                )
                // Missing slots repeat the first image. With 2 images the covers get [0], [1],
                // [0]; with 1 image all three get [0]; with more than 3, only the first three are
                // used.
                if (message.imageList.size > 1) {
                    GlideLoader.loadCroppedPlaceholder(
                        vh.binding.designerIvCover2.context,
                        vh.binding.designerIvCover2,
                        message.imageList[1]
                    )
                } else {
                    GlideLoader.loadCroppedPlaceholder(
                        vh.binding.designerIvCover2.context,
                        vh.binding.designerIvCover2,
                        message.imageList[0]
                    )
                }
                if (message.imageList.size > 2) {
                    GlideLoader.loadCroppedPlaceholder(
                        vh.binding.designerIvCover3.context,
                        vh.binding.designerIvCover3,
                        message.imageList[2]
                    )
                } else {
                    GlideLoader.loadCroppedPlaceholder(
                        vh.binding.designerIvCover3.context,
                        vh.binding.designerIvCover3,
                        message.imageList[0]
                    )
                }
            }
            (vh.binding.designerTvDesc as TextView).text = message.msgTime
            (vh.binding.designerTvSlot as TextView).text = message.title
            (vh.binding.designerTvTitle as TextView).text = message.msg
            // Images rows use ActivityClickListener rather than BindingClickListener, with the
            // same arguments.
            vh.binding.root.setOnClickListener(
                ActivityClickListener(
                    5,
                    vh,
                    message
                )
            )
        }
    }

    /**
     * One row per message, with no extra header or footer rows.
     */
    override fun getItemCount(): Int {
        return messages.size
    }
}
