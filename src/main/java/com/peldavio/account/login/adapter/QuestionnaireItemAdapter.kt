/*
 * Shows one question's answer choices as image tiles and lets the user select or deselect them up
 * to choiceLimit. Each tile's bind attaches a lambda to its holder. The lambda changes isSelect on
 * the item, refreshes the whole list and posts the item on the "questionnaire_select_change" bus.
 */
package com.peldavio.account.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.R
import com.peldavio.account.databinding.ItemQuestionnaireBinding
import com.peldavio.common.bean.login.QuestionnaireItem
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.holder.ClickDispatcher
import ui.holder.SizedItemHolder
import app.common.image.GlideLoader
import app.account.LoginHelper
import app.click2.ToastUtils2

class QuestionnaireItemAdapter(var choiceLimit: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * isSelect is read as 0 for unselected and 1 for selected. Only items equal to 1 count toward
     * the limit.
     */
    var list: ArrayList<QuestionnaireItem> = ArrayList()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = SizedItemHolder(
        ItemQuestionnaireBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SizedItemHolder
        val item = list[position]
        val binding = holder.binding
        binding.tv.text = item.title
        val image = binding.iv
        binding.iv.let {
            GlideLoader.loadCroppedWithLauncherBackground(it.context, it, item.imageUrl)
        }
        val select = item.isSelect
        val ivCheck = binding.ivCheck
        if (select == 0) {
            // The background is cleared so a recycled view does not keep the highlight of a
            // previously selected item.
            binding.iv.background = null
            ivCheck.setBackgroundResource(R.mipmap.icon_vote_unselect)
        } else {
            image.setBackgroundColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
            ivCheck.setBackgroundResource(R.mipmap.icon_vote_select)
        }
        binding.root.setOnClickListener(ClickDispatcher(0, holder, item))
        // Called with the item's current selection state: 0 selects it, anything else deselects it
        holder.listener = {
            if (it == 0) {
                // Every item in this question is recounted on each tap, so the limit holds across
                // all of its tiles.
                val count = list.count { item ->
                    item.isSelect == 1
                }
                // For example, with choiceLimit 2 and two items already selected, 2 > 2 is false,
                // so the toast shows the limit and nothing is selected. With one selected, the
                // item is selected.
                if (choiceLimit > count) {
                    list[position].isSelect = 1
                    // The whole list is refreshed, not just this row, so every tile shows the new
                    // selection.
                    notifyDataSetChanged()
                } else {
                    ToastUtils2.show(
                        StringUtils.getString(R.string.more_select) + choiceLimit + StringUtils.getString(R.string.common_option),
                        false
                    )
                }

            } else {
                list[position].isSelect = 0
                notifyDataSetChanged()
            }
            LiveEventBus.get(
                "questionnaire_select_change",
                QuestionnaireItem::class.java
            ).post(list[position])
        }
    }
}
