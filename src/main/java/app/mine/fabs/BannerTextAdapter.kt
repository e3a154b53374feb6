/*
 * Banner adapter that shows each copywriting item as one line of text. Each holder inflates a text
 * item layout and wraps its root and text view in a binding; binding then hands the data item to
 * the holder.
 */
package app.mine.fabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.youth.banner.adapter.BannerAdapter
import app.binding6.CommonTextBinding
import views.ViewFinder
import com.peldavio.common.bean.mine.MemberCardCopyWritingInfoVoList
import com.peldavio.user.R
import com.peldavio.user.mine.holder.ItemMineBannerText

class BannerTextAdapter(
    val context: Context,
    data: ArrayList<MemberCardCopyWritingInfoVoList>
) :
    BannerAdapter<MemberCardCopyWritingInfoVoList, ItemMineBannerText>(
        data
    ) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ItemMineBannerText {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mine_banner_text, parent, false)
        val id = R.id.tv
        // A missing text view fails here, at holder creation, with the resource name in the
        // message rather than later during binding.
        val tv = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val binding = CommonTextBinding(view as ConstraintLayout, tv, 7)
        return ItemMineBannerText(binding)
    }

    override fun onBindView(holder: ItemMineBannerText, data: MemberCardCopyWritingInfoVoList, position: Int, size: Int) {
        holder.bind(data)
    }
}
