/*
 * Binds one question per row, each showing its title above a nested three-column grid of answer
 * choices. The choices are handled by a QuestionnaireItemAdapter built from that question's
 * choiceNumLimit and itemList.
 */
package com.peldavio.account.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.databinding.ItemQuestionnaireLayoutBinding
import com.peldavio.common.bean.login.QuestionnaireData
import holder.QuestionnaireHolder

class QuestionnaireAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mDataList: ArrayList<QuestionnaireData> = ArrayList()

    override fun getItemCount(): Int {
        return mDataList.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as QuestionnaireHolder
        val binding: ItemQuestionnaireLayoutBinding = holder.binding
        val data: QuestionnaireData = mDataList[position]
        binding.tvQuestion.text = data.title
        // For example, choiceNumLimit 0 with five items gives a choiceLimit of 5, while a limit of
        // 2 stays 2.
        val adapter = QuestionnaireItemAdapter(data.choiceNumLimit).apply {
            list = data.itemList
            // No limit given: every option may be selected
            if (choiceLimit == 0) {
                choiceLimit = data.itemList.size
            }
            notifyDataSetChanged()
        }
        // Each bind creates a new item adapter and layout manager, so no selection view state
        // carries over when a row is recycled. Selection lives only in the QuestionnaireItem
        // objects.
        binding.rv.let {
            it.adapter = adapter
            it.itemAnimator = null
            it.layoutManager = GridLayoutManager(binding.root.context, 3)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuestionnaireHolder(
        ItemQuestionnaireLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    )
}
