/*
 * Shows a list of coupons passed in through the fragment's arguments, or a passed-in text when
 * there are none. newInstance stores both values in a Bundle. initView reads them back once and
 * then either hides the list or fills it.
 */
package fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.mall.coupon.activity.CouponItemDecoration
import ui.binding.CouponListBinding

/**
 * 已使用 / 已失效优惠券的一页：列出传入的优惠券，列表为空时显示传入的提示文字
 */
class CouponListFragment : CommonFragment<CouponListBinding>() {

    override fun createViewBinding(): CouponListBinding = CouponListBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing text shows as blank instead of failing.
        val emptyText = arguments?.getString(KEY_EMPTY_TEXT) ?: ""
        // If the coupon list is missing, an empty one is used, so the fragment takes the no-data
        // branch.
        @Suppress("UNCHECKED_CAST")
        val coupons = arguments?.getSerializable(KEY_COUPONS) as ArrayList<CouponItemData>? ?: ArrayList()
        // The empty case returns before any adapter is created, so the list is left without one.
        if (coupons.isEmpty()) {
            viewBinding.rv.visibility = View.GONE
            viewBinding.tvNoData.visibility = View.VISIBLE
            viewBinding.tvNoData.text = emptyText
            return
        }
        val adapter = GiftCouponAdapter(0)
        viewBinding.rv.layoutManager = LinearLayoutManager(context)
        viewBinding.rv.addItemDecoration(CouponItemDecoration())
        viewBinding.rv.adapter = adapter
        adapter.setData(coupons)
    }

    companion object {
        private const val KEY_EMPTY_TEXT = "empty_text"
        private const val KEY_COUPONS = "coupons"

        @JvmStatic
        fun newInstance(emptyText: String, coupons: ArrayList<CouponItemData>): CouponListFragment {
            return CouponListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_EMPTY_TEXT, emptyText)
                    // Stores a fresh copy, so later changes to the caller's list do not reach the
                    // arguments.
                    putSerializable(KEY_COUPONS, ArrayList(coupons))
                }
            }
        }
    }
}
