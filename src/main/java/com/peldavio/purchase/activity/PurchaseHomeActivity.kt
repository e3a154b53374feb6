/*
 * Hosts a two-tab screen whose two header areas switch a ViewPager2 between an EmployeeNewFragment
 * page and an EmployeePurchaseFragment page. getViewBinding inflates the layout into the base
 * binding's root and builds the binding from each required child view. initView then wires the
 * header clicks, the pager adapter and the fragment list. Each header click sends a tracking
 * event, gives its label the medium font and its line the selected state, resets the other header,
 * and moves the pager. Swiping is turned off, so header clicks are the only way to change page.
 */
package com.peldavio.purchase.activity

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.purchase.binding.PurchaseHomeBinding
import app.ui.callback.FontUtil
import track.TrackEventBuilder
import viewutil.ViewUtils
import app.util2.setDebounceClickListener
import views.ViewFinder
import com.peldavio.common.base.CommonActivity
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.GoodsFragmentAdapter
import com.peldavio.purchase.fragment.EmployeeNewFragment
import com.peldavio.purchase.fragment.EmployeePurchaseFragment

class PurchaseHomeActivity : CommonActivity<PurchaseHomeBinding>() {

    companion object {
         /**
          * Index 0 is the EmployeeNewFragment page, because of the order in which initView adds
          * the fragments.
          */
         const val DEFAULT_TAB_INDEX = 0 // 默认展示的tab页索引
    }

    override fun getViewBinding(): PurchaseHomeBinding {
        val layoutInflater = layoutInflater
        val rootView = baseBinding.root
        // The view is inflated with attachToRoot false and then added by hand, so the inflated
        // layout's own root is returned. The cast to ConstraintLayout when the binding is built
        // depends on that root.
        val view = layoutInflater.inflate(R.layout.purchase_activity_home, rootView, false)
        rootView.addView(view)
        // id is reassigned before each lookup, so when a lookup fails it still holds that lookup's
        // id and the exception can name the missing view.
        var id = R.id.cl_new
        val clNew = ViewFinder.findChildViewById<ConstraintLayout>(id, view)
        if (clNew != null) {
            id = R.id.cl_purchase
            val clPurchase = ViewFinder.findChildViewById<ConstraintLayout>(id, view)
            if (clPurchase != null) {
                id = R.id.line_new
                val lineNew = ViewFinder.findChildViewById<AppCompatImageView>(id, view)
                if (lineNew != null) {
                    id = R.id.line_purchase
                    val linePurchase = ViewFinder.findChildViewById<AppCompatImageView>(id, view)
                    if (linePurchase != null) {
                        id = R.id.tv_new
                        val tvNew = ViewFinder.findChildViewById<AppCompatTextView>(id, view)
                        if (tvNew != null) {
                            id = R.id.tv_purchase
                            val tvPurchase = ViewFinder.findChildViewById<AppCompatTextView>(id, view)
                            if (tvPurchase != null) {
                                id = R.id.viewpager
                                val pager = ViewFinder.findChildViewById<ViewPager2>(id, view)
                                return if (pager != null) {
                                    PurchaseHomeBinding(
                                        (view as ConstraintLayout),
                                        clNew,
                                        clPurchase,
                                        lineNew,
                                        linePurchase,
                                        tvNew,
                                        tvPurchase,
                                        pager
                                    )
                                } else {
                                    // Only the pager lookup has its own else branch. Every other
                                    // missing view falls through to the throw below.
                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any earlier lookup returns null. For example, if line_new is missing, id is
        // still R.id.line_new and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun initView() {
        baseBinding.titleBar.setTitle(R.string.employee_code)
        // The purchase header moves to page 1, which matches the position of
        // EmployeePurchaseFragment in the fragment list.
        viewBinding.clPurchase.setDebounceClickListener {
            TrackEventBuilder("175307").send()
            viewBinding.tvPurchase.setTypeface(
                FontUtil.getTypeface(
                    com.peldavio.common.R.font.source_han_sans_cn_medium,
                    getActivity()
                )
            )
            ViewUtils.setSelected(viewBinding.linePurchase, true)
            viewBinding.tvNew.setTypeface(
                FontUtil.getTypeface(
                    com.peldavio.common.R.font.source_han_sans_cn_light,
                    getActivity()
                )
            )
            ViewUtils.setSelected(viewBinding.lineNew, false)
            viewBinding.pager.setCurrentItem(1)
        }

        // The new header mirrors the purchase handler, with the font weights and selected states
        // swapped, and moves to page 0.
        viewBinding.clNew.setDebounceClickListener {
            TrackEventBuilder("175306").send()
            viewBinding.tvNew.setTypeface(
                FontUtil.getTypeface(
                    com.peldavio.common.R.font.source_han_sans_cn_medium,
                    getActivity()
                )
            )
            ViewUtils.setSelected(viewBinding.lineNew, true)
            viewBinding.tvPurchase.setTypeface(
                FontUtil.getTypeface(
                    com.peldavio.common.R.font.source_han_sans_cn_light,
                    getActivity()
                )
            )
            ViewUtils.setSelected(viewBinding.linePurchase, false)
            viewBinding.pager.setCurrentItem(0)
        }
        val adapter = GoodsFragmentAdapter(getActivity())
        with(viewBinding.pager) {
            // A limit of 2 with only two pages keeps both fragment pages alive once they have been
            // created.
            offscreenPageLimit = 2

            // With swiping disabled, the page can change only through the header handlers, so the
            // header styling stays in step with the visible page.
            isUserInputEnabled = false
            this.adapter = adapter
        }

        //需进行缓存的数据集
        val arrayList = ArrayList<Fragment>().apply {
            // The order of these adds sets the page indices: 0 for new and 1 for purchase. Both
            // click handlers and DEFAULT_TAB_INDEX rely on this order.
            add(EmployeeNewFragment())
            add(EmployeePurchaseFragment())
        }

        with(adapter) {
            this.fragments = arrayList
            // The list is assigned after the adapter is already attached to the pager, so
            // notifyDataSetChanged is needed for the pager to pick up the pages.
            notifyDataSetChanged()
        }
        // With index 0, the screen opens on the EmployeeNewFragment page.
        viewBinding.pager.setCurrentItem(DEFAULT_TAB_INDEX)
    }

    /**
     * Clicks are handled by the debounce listeners set in initView, so this override does nothing.
     */
    override fun onClick(v: View) {
    }
    override fun tracker() {
        // Reports a page view for this screen under the id 175300.
        android.support.v4.media.TrackHelper.reportPageView("175300", "eventId", "175300")
    }
}
