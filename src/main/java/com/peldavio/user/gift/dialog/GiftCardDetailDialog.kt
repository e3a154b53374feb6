/*
 * A bottom dialog that lists the spending records of one gift card, identified by the card number
 * passed in its arguments. onBindView sets up the list and the fixed texts, reads the number,
 * shows a loading dialog and, when a view model could be obtained, starts the request. The
 * observed result reaches onCardExpendSuccess, which closes the same loading dialog and then fills
 * the title, number and list, or shows the empty text instead.
 */
package com.peldavio.user.gift.dialog

import android.annotation.SuppressLint
import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.GiftCardApi
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.comment.activity.TypedLiveDataObserver
import com.peldavio.common.bean.user.GiftCardExpendBean
import com.peldavio.common.dialog.BaseBottomDialog
import com.peldavio.common.dialog.LoadingDialog
import com.peldavio.featured.activity.MultiTargetClickListener
import com.peldavio.mall.detail.activity.MultiActionClickListener
import com.peldavio.user.R
import databinding.DialogBindingBase
import giftcard.GiftCardExpendAdapter
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import recharge.RechargeViewModel
import viewutil.ViewUtils
import app.click2.CommonDialog

class GiftCardDetailDialog : BaseBottomDialog() {

    /**
     * Created from the host activity in onBindView and given the records in onCardExpendSuccess.
     */
    private lateinit var adapter: GiftCardExpendAdapter

    private lateinit var binding: DialogBindingBase
    private var viewModel: RechargeViewModel? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_gift_card_explain_detail
    }

    /**
     * Keeps its previous value when the "cardNo" argument is missing, and that value is still sent
     * in the request.
     */
    var cardNo: String = ""

    @SuppressLint("SetTextI18n")
    override fun onBindView(binding: ViewDataBinding) {
        this.binding = binding as DialogBindingBase
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        this.binding.recyclerView.layoutManager = layoutManager
        activity?.let { adapter = GiftCardExpendAdapter(it) }
        this.binding.recyclerView.setHasFixedSize(true)
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        this.binding.recyclerView.itemAnimator = null
        this.binding.recyclerView.adapter = adapter
        // Assigning the flags replaces all of them, which clears anti-aliasing, so the next line
        // turns it back on.
        this.binding.copyText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        this.binding.copyText.paint.isAntiAlias = true
        binding.noDataText.setOnClickListener(MultiActionClickListener(2))
        binding.closeIcon.setOnClickListener(MultiTargetClickListener(this, 18))

        // 从传递过来的bundle中获取卡号
        arguments?.getString("cardNo")?.let { cardNo = it }
        // Shows the passed number until a successful response replaces it with cardNoStr.
        binding.codingText.text = "编号：$cardNo"
        this.binding.copyText.setOnClickListener(ActionClickListener(this, 15))

        // Scoped to the activity, so the instance is shared with other users of the same activity.
        activity?.let { viewModel = ViewModelProvider(it).get(RechargeViewModel::class.java) }

        // Created once; later binds reuse the same loading dialog.
        if (dialog == null) {
            dialog = LoadingDialog(context).setCancelable(true).create()
        }

        dialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
        // The view model is not used by the request itself; it only decides whether the request is
        // sent.
        viewModel?.let { getCardExpend(cardNo) }

    }

    /**
     * 根据cardNo获取动态卡详情
     */
    private fun getCardExpend(cardNo: String) {
        // The body is the JSON object {"cardNo": cardNo}.
        val api = ApiClient.getInstance().create(GiftCardApi::class.java)
        val jsonObject = JSONObject()
        jsonObject.put("cardNo", cardNo)
        val body = AppHelper.jsonObjectToBody(jsonObject)
        val cardExpendEntity = api.getCardExpend(body)
        // The observer follows this dialog's lifecycle, so results are delivered only while it is
        // active.
        cardExpendEntity?.observe(this, TypedLiveDataObserver(15) { onCardExpendSuccess(it as GiftCardExpendBean?) })
    }

    /**
     * 获取动态卡的请求结果
     *  如果状态码为请求成功，则:
     *     1.如果动态列表有数据，则recyclerview展示动态列表，noData提醒不显示；
     *     2.如果动态列表为空，则recyclerview不显示,noData文本提醒显示
     *  若状态码不为请求成功或者请求失败，则recyclerview不显示,noData文本提醒显示
     */
    private fun onCardExpendSuccess(cardExpendEntity: GiftCardExpendBean?) {
        // Closed first, so the spinner goes away on success, on an empty list and on failure
        // alike.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // Only code 2000 counts as success; a null bean or any other code, such as 500, goes to
        // the else branch and shows the empty text.
        if (cardExpendEntity != null && cardExpendEntity.code == 2000) {
            this.binding.titleText.text = cardExpendEntity.data.title
            this.binding.codingText.text = cardExpendEntity.data.cardNoStr
            val size = cardExpendEntity.data.expendList.size
            if (size > 0) {
                val expendList = cardExpendEntity.data.expendList
                // Replaces the whole list and then redraws every row.
                adapter.mDataList = expendList
                adapter.notifyDataSetChanged()
                ViewUtils.setVisible(binding.noDataText, false)
                ViewUtils.setVisible(binding.recyclerView, true)
            } else {
                ViewUtils.setVisible(binding.noDataText, true)
                ViewUtils.setVisible(binding.recyclerView, false)
            }
        } else {
            ViewUtils.setVisible(binding.noDataText, true)
            ViewUtils.setVisible(binding.recyclerView, false)
        }
    }

    /**
     * Shared by onBindView, which creates and shows it, and onCardExpendSuccess, which dismisses
     * it.
     */
    private var dialog: CommonDialog? = null
}
