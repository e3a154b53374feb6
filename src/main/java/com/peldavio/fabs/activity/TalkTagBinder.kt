/*
 * Fills each tag chip in the AddFabLineActivity flow layout from a TalkData. It caps the width of
 * the name, shows the award marker only when talkType is 1, and attaches a type-0
 * ActivityClickListener so that tapping the chip selects that talk.
 */
package com.peldavio.fabs.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.DpSizeHelper
import app.util.toInt
import com.peldavio.common.bean.fabs.TalkData
import com.peldavio.common.view.FlowLayoutView
import com.peldavio.fabs.R

class TalkTagBinder(val activity: AddFabLineActivity) : FlowLayoutView.ItemBinder<TalkData> {

    override fun bindItem(itemView: View, data: TalkData) {
        val talkData = data as TalkData
        val tvName = itemView.findViewById<AppCompatTextView>(R.id.tv_name)!!
        tvName.maxWidth = DpSizeHelper.minusDp(74f, com.blankj.utilcode.util.ScreenUtils.getScreenWidth()) - toInt(45f)
        val tvAward = itemView.findViewById<AppCompatTextView>(R.id.tv_award)!!

        if (talkData.talkType == 1) {
            tvAward.visibility = View.VISIBLE
        } else {
            tvAward.visibility = View.GONE
        }
        tvName.text = talkData.talkName
        // Each bind sets a new listener, so a reused view selects the talk it was last bound to.
        itemView.setOnClickListener(ActivityClickListener(0, activity, talkData))
    }
}
