/*
 * Shows a module's sub-items in a RecyclerView, binding each row from one SubModuleData in
 * dataList. Each row gets a title, a subtitle, an icon and a poster loaded through Glide, whose
 * request listener controls the title's visibility. Each row also gets a click listener that
 * receives the row index and this adapter's position.
 */
package app.event3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemEventVerticalItemViewBinding
import app.common.image.GlideLoader
import app.display.DensityUtil
import app.util4.StatusBarUtils
import app.module.view.SubModuleActionClickListener
import app.module.view.SubModuleHolder
import app.module.view.SubModuleTitleVisibilityListener
import com.bumptech.glide.Glide
import com.peldavio.common.bean.event.SubModuleData
import com.peldavio.event.R

class VerticalEventAdapter(
    private val context: Context,
    private val moduleId: String
) :
    RecyclerView.Adapter<SubModuleHolder>() {
    /**
     * Set by the owning code and passed unchanged to every row's click listener; changing it does
     * not rebind rows already on screen.
     */
    var position = 0
    var dataList: ArrayList<SubModuleData> = ArrayList()

    override fun onBindViewHolder(holder: SubModuleHolder, index: Int) {
        val subModuleData: SubModuleData = dataList[index]
        val binding = holder.binding
        val holderContext = holder.context
        binding.tvTitle.text = subModuleData.title
        // Worked example for the width cap below: on a 1080px screen at density 3, 95dp is 285px,
        // leaving 795px for the subtitle.
        binding.tvPrompt.text = subModuleData.subTitle
        // 副标题最大宽度为屏幕宽度减去 95dp
        binding.tvPrompt.maxWidth = StatusBarUtils.getScreenWidth(holderContext) - DensityUtil.dp2px(95f)
        GlideLoader.loadImage(holderContext, binding.ivIcon, subModuleData.subIcon)
        val requestOptions = com.bumptech.glide.request.RequestOptions().dontAnimate().centerCrop()
            .placeholder(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_background)
        val requestBuilder = Glide.with(holderContext).load(subModuleData.image).apply(requestOptions)
        // The poster request listener gets both the holder and the data, so title visibility
        // follows the outcome of the image load.
        requestBuilder.listener(SubModuleTitleVisibilityListener(holder, subModuleData))
        requestBuilder.into(binding.ivPoster)
        binding.root.setOnClickListener(
            SubModuleActionClickListener(holder, subModuleData, index, position)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Rows inflate with the adapter's context rather than the parent's, and each holder also keeps
     * the module id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubModuleHolder {
        return SubModuleHolder(
            ItemEventVerticalItemViewBinding.inflate(LayoutInflater.from(context), parent, false),
            context,
            moduleId
        )
    }
}
