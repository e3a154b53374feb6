/*
 * Fills a designer row with the avatar, the user name and one description line. Type 1 shows the
 * position text, and any other type shows the introduction.
 */
package campaign.holder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding4.SubjectDesignerItemBinding
import com.peldavio.common.bean.CampaignDesignerInfo
import com.peldavio.common.view.AvatarImageView
import ext.setVisible
import viewutil.ViewUtils.setVisible

class DesignerHolder(val binding: SubjectDesignerItemBinding, val type: Int) : RecyclerView.ViewHolder(binding.rootLayout) {
    fun bindDesigner(designer: CampaignDesignerInfo) {
        (binding.avatarView as AvatarImageView).setAuthMarkVisible(false)
        (binding.avatarView as AvatarImageView).loadAvatar(designer.avatar)
        (binding.nameText as AppCompatTextView).text = designer.userName
        val desc = binding.descText
        if (type == 1) {
            // Visibility is set on every bind, so a recycled row that was hidden for empty text
            // shows again when the next designer has text.
            setVisible(desc, designer.position.isNotEmpty())
            desc.text = designer.position
        } else {
            desc.text = designer.introduce
            setVisible(desc, designer.introduce.isNotEmpty())
        }
    }
}
