/*
 * Handles a tap on an equity label on the equity page. It moves the highlight from the label held
 * in the activity's birthdayText to the tapped one. It then fills the header with the entry's
 * title and content, scrolls the list to that entry and lets the activity update its birthday
 * views.
 */
package com.peldavio.user.member.activity

import androidx.appcompat.widget.AppCompatTextView
import app.ui.callback.FontUtil
import compat.ColorResources
import com.peldavio.common.bean.member.EquityItem
import com.peldavio.user.R
import com.peldavio.user.member.holder.EquityViewHolder
import databinding.ActivityMemberEquityBinding

class EquityItemBinder(val activity: MemberEquityActivity) :
    EquityViewHolder.OnEquityClickListener {
    override fun onEquityClick(view: AppCompatTextView, data: EquityItem, index: Int) {
        // The previous label is reset before birthdayText is reassigned, or it would keep the
        // highlight. On the first tap birthdayText is null and the safe calls skip the reset.
        activity.birthdayText?.setTextColor(
            ColorResources.Impl.getColor(
                activity.getActivity(), R.color.color_031C24
            )
        )
        activity.birthdayText?.typeface =
            FontUtil.getFont(R.font.source_han_sans_cn_light, activity.getActivity())
        activity.birthdayText = view
        activity.birthdayText?.setTextColor(
            ColorResources.Impl.getColor(activity.getActivity(), R.color.color_E88C73)
        )
        activity.birthdayText?.typeface =
            FontUtil.getFont(R.font.source_han_sans_cn_medium, activity.getActivity())
        val binding = activity.viewBinding as ActivityMemberEquityBinding
        binding.tvTitle.text = data.equityTitle
        binding.tvDesc.text = data.equityContent
        binding.recyclerView.smoothScrollToPosition(index)
        activity.updateBirthdayVisibility(data)
    }
}
