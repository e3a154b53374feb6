/*
 * One tab of the gift card list, filtered by a type argument whose values 1, 2 and 3 each have
 * their own empty-state text. It is hosted by MyGiftCardActivity and reaches into that activity
 * for the loading dialog, the no-data view, the refresh layout and the total balance text.
 * refreshData checks the network, clears the list and, 200 ms later, requests the cards of this
 * type. The response fills the adapter, toggles the empty text and writes the balance in the host.
 * Instances come from newInstance so that the type argument is set.
 */
package com.peldavio.user.gift.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import api.GiftCardApi
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.user.GiftCardBean
import com.peldavio.designer.fragment.ObserverDispatcher
import com.peldavio.featured.activity.FeaturedActionClickListener
import com.peldavio.net.utils.NetUtils
import com.peldavio.user.R
import com.peldavio.user.gift.activity.MyGiftCardActivity
import databinding.FragmentGiftCardBinding
import databinding.MyGiftCardBinding
import giftcard.GiftCardAdapter
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import recharge.RechargeViewModel
import viewutil.ViewUtils

class GiftCardFragment : CommonFragment<androidx.viewbinding.ViewBinding>() {


    private var viewModel: RechargeViewModel? = null
    /**
     * Sent in the request, passed to the adapter and used to choose the empty text.
     */
    private var cardType = 1
    private lateinit var adapter: GiftCardAdapter


    override fun createViewBinding(): ViewBinding {
        return FragmentGiftCardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Bundle.getInt returns 0 when the key is absent from a non-null bundle, so only a null
        // bundle keeps the default of 1; a value of 0 selects the blank empty text.
        arguments?.getInt("type")?.let {
            cardType = it
        }
        // Scoped to this fragment; requestCards only checks it for null.
        viewModel = ViewModelProvider(this).get(RechargeViewModel::class.java)
        val viewBinding = viewBinding as FragmentGiftCardBinding
        viewBinding.tvEmpty.setOnClickListener(FeaturedActionClickListener(4))
        viewBinding.tvEmpty.text = when (cardType) {
            1 -> getString(R.string.not_used_gift_card)
            2 -> getString(R.string.not_unused_gift_card)
            3 -> getString(R.string.no_pending_gift_card)
            else -> ""
        }
        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.VERTICAL
        viewBinding.recyclerView.layoutManager = llm
        // Card clicks go to GiftCardItemListener, which opens the detail dialog for that card.
        adapter = GiftCardAdapter(attachActivity, cardType, GiftCardItemListener(this))
        viewBinding.recyclerView.adapter = this.adapter
    }

    fun refreshData() {
       // When offline, the host's no-data view shows the no-network state with a retry handler,
       // and the list is left untouched.
       if (!NetUtils.isNetworkConnected(attachActivity)){
           val myGiftCardActivity = activity as MyGiftCardActivity
           val noDataView = myGiftCardActivity.baseBinding.noDataView
           noDataView.setOnRetryListener(ClickDispatcher(myGiftCardActivity, 24))
           noDataView.showNoNetwork()
       }else{
           (activity as MyGiftCardActivity).showDialog()
           // The old cards are cleared before the request so they do not stay visible while
           // loading.
           adapter.mDataList.clear()
           adapter.notifyDataSetChanged()
           // The request is sent 200 ms after the list is cleared and the dialog is shown.
           postDelayed({
               requestCards(this)
           }, 200)
       }
    }

    override fun onResume() {
        super.onResume()
        ((activity as MyGiftCardActivity).viewBinding as MyGiftCardBinding).refreshLayout.autoRefresh()
    }

    /**
     * 请求接口获取数据，更新的列表
     */
    private fun requestCards(fragment: GiftCardFragment) {
        if (fragment.viewModel == null) {
            return
        }
        val api = ApiClient.getInstance().create(GiftCardApi::class.java)
        // The body is the JSON object {"type": cardType}.
        val body = AppHelper.jsonObjectToBody(JSONObject().put("type", cardType))
        // The observer follows the fragment's lifecycle.
        api.getAllCards(body)
            ?.observe(fragment, ObserverDispatcher(15) { card: GiftCardBean? ->
                //判断 Code 是不是等于2000，如果是，则请求成功，不是则失败
                if (card != null && card.code == 2000) {
                    //成功之后展示列表
                   
                    val giftCardMainActivity =
                        fragment.activity as MyGiftCardActivity
                    // Only a 2000 code restores the host's content view and sets the total balance
                    // with a ￥ prefix; the loading dialog is hidden in either case.
                    giftCardMainActivity.baseBinding.noDataView.showContent()
                    giftCardMainActivity.hideDialog()
                    
                    // A non-empty list is shown and the empty text is hidden; a null or empty list
                    // shows the empty text.
                    if (!card.data.cardList.isNullOrEmpty()) {

                        val adapter = fragment.adapter
                        val cardList = card.data.cardList
                        if (cardList == null) {
                            adapter.mDataList.clear()
                            adapter.notifyDataSetChanged()
                        } else {
                            // The adapter takes the response list directly rather than a copy made
                            // here.
                            adapter.mDataList = cardList
                            adapter.notifyDataSetChanged()
                        }
                        val viewBinding = fragment.viewBinding as FragmentGiftCardBinding
                        ViewUtils.setVisible(viewBinding.tvEmpty, false)
                    } else {
                        val viewBinding = fragment.viewBinding as FragmentGiftCardBinding
                        ViewUtils.setVisible(viewBinding.tvEmpty, true)
                    }
                    (giftCardMainActivity.viewBinding as MyGiftCardBinding).totalBalanceText.text =
                        "￥${card.data.totalBalanceStr}"
                    
                } else {
                    (fragment.activity as MyGiftCardActivity).hideDialog()
                    // On failure, only the empty text changes, and the host's no-data view and
                    // balance text keep their previous state.
                    val viewBinding = fragment.viewBinding as FragmentGiftCardBinding
                    ViewUtils.setVisible(viewBinding.tvEmpty, true)
                }
                
            })

    }

    companion object Factory {
        /**
         * Stores the type under "type", the key that initView reads.
         */
        fun newInstance(type: Int): GiftCardFragment {
            val fragment = GiftCardFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
