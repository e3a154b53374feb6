/*
 * Loads the employee's sales-activity figures once, when the view is set up, and fills the screen
 * with them. initView posts an empty JSON body through PurchaseApi and observes the returned
 * LiveData. Each accepted response sets the text fields and wires the copy, share-link and QR
 * buttons around that response's data. It also fills a horizontal poster list and a two-column
 * material grid, hiding each section when its list is null or empty.
 */
package com.peldavio.purchase.fragment

import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.purchase.api.PurchaseApi
import com.bumptech.glide.Glide
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.purchase.PurchaseHomeBean
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.MaterialAdapter
import com.peldavio.purchase.adapter.PurchasePosterAdapter
import com.hjq.permissions.XXPermissions
import app.purchase.binding.FragmentEmployeePurchaseBinding
import app.util.dpToPx
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import product.ProductViewModel
import track.TrackEventBuilder
import app.tracker.TrackerEvent
import viewutil.ViewUtils
import app.util2.ClipboardUtil
import app.util2.PermissionTipHelper
import app.util2.setDebounceClickListener

class EmployeePurchaseFragment : CommonFragment<FragmentEmployeePurchaseBinding>() {

    companion object {
        /**
         * Tab position written into the tracker data when the share-link button is tapped.
         */
        private const val DEFAULT_INDEX = 0

        /**
         * Loads url as a Bitmap through Glide, tied to the fragment's lifecycle. submit() starts
         * the load with no target view, so the result reaches only the SaveImageRequestListener
         * built around the fragment.
         */
        @JvmStatic
        fun loadQrCode(fragment: EmployeePurchaseFragment, url: String?) {
            Glide.with(fragment)
                .asBitmap()
                .load(url)
                .listener(SaveImageRequestListener(fragment))
                .submit()
        }
    }

    /**
     * Created inside the observer, so this stays null until a response arrives with a non-empty
     * poster list.
     */
    private var posterAdapter: PurchasePosterAdapter? = null
    /**
     * Likewise null until a response carries a non-empty material list.
     */
    private var materialAdapter: MaterialAdapter? = null
    private val viewModel: ProductViewModel by viewModels()

    override fun createViewBinding(): FragmentEmployeePurchaseBinding =
        FragmentEmployeePurchaseBinding.inflate(layoutInflater)

    /**
     * Every poster except the first gets a 15dp left inset. This leaves gaps between posters and
     * no gap before the first one.
     */
    class PosterSpaceDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildLayoutPosition(view) != 0) {
                outRect.left = dpToPx(15.0f)
            }
        }
    }

    /**
     * Intended for the two-column grid: odd positions (right column) get 7.5dp on the left and
     * even positions (left column) get 7.5dp on the right. For example, positions 2 and 3 give a
     * 15dp gutter between them and no inset at the outer edges.
     */
    class MaterialGridSpaceDecoration : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.left = dpToPx(7.5f)
            }else{
                outRect.right = dpToPx(7.5f)
            }
        }
    }

    override fun initView() {
        // Refresh and load-more are both off, so the single request below is the only load this
        // screen makes.
        viewBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        // Makes sure the view model exists before the request is made
        viewModel
        // If building the request body throws JSONException, liveData stays null, no observer is
        // attached and the screen keeps its layout defaults.
        val liveData: LiveData<PurchaseHomeBean>? = try {
            ApiClient.getInstance().create(PurchaseApi::class.java)
                .getEmployeeActivity(AppHelper.jsonObjectToBody(JSONObject()))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        liveData?.observe(this) {
            // Only a response with code 2000 and non-null data changes the views; any other
            // emission is ignored.
            if (it != null && it.code == 2000 && it.data != null) {
                val data = it.data
                viewBinding.tvRank.text = data.ranking
                viewBinding.tvInvitorNum.text = data.invitedUserCount.toString()
                viewBinding.tvBuyNum.text = data.payCount.toString()
                viewBinding.tvPay.text = data.payMoney
                viewBinding.tvInvitorCode.text = data.code
                // The click handlers are set inside the observer, so they capture this response's
                // data and are replaced when a later emission is accepted.
                viewBinding.tvCopyInvitorCode.setDebounceClickListener {
                    TrackEventBuilder("175301").report()
                    ClipboardUtil.copyWithToast(attachActivity,
                        viewBinding.tvInvitorCode.text.toString(),
                        getString(R.string.content_copied)
                    )
                }
                viewBinding.llShareLink.setDebounceClickListener {
                    // Always DEFAULT_INDEX, so setTab always receives 0.
                    val position: Int? = DEFAULT_INDEX
                    val tracePageBean = TrackerDataManager.getTrackerData().apply {
                        if (position != null) {
                            setTab(position)
                        }
                    }
                    // The 175302 event is uploaded only when EventCollectSwitch.state equals 1, while the copy and QR
                    // buttons always report.
                    if (EventCollectSwitch.state == 1) {
                        val event = TrackerEvent("175302")
                        event.payload = tracePageBean
                        event.upload(2)
                    }
                    ShareUtils.share(attachActivity, data.shareInfo)
                }

                viewBinding.llShareQrcode.setDebounceClickListener {
                    TrackEventBuilder("175303").report()
                    // The QR URL is captured here and handed to whichever permission callback
                    // runs.
                    val qrcodeUrl = data.qrcodeUrl
                    // On Android 13 (TIRAMISU) and later only READ_MEDIA_IMAGES is requested;
                    // earlier versions request both external-storage permissions. In each branch
                    // the tip appears only when a permission is missing, but the request is made
                    // either way, with a different callback class per branch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!XXPermissions.isHasPermission(attachActivity, "android.permission.READ_MEDIA_IMAGES")) {
                            PermissionTipHelper.showPermissionTip(attachActivity, "photo")
                        }
                        XXPermissions.with(attachActivity)
                            .permission("android.permission.READ_MEDIA_IMAGES")
                            .request(PurchasePermissionCallback(this@EmployeePurchaseFragment, qrcodeUrl))
                    } else {
                        if (!XXPermissions.isHasPermission(attachActivity,
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            PermissionTipHelper.showPermissionTip(attachActivity, "photo")
                        }
                        XXPermissions.with(attachActivity)
                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .request(PurchaseRetryPermissionCallback(this@EmployeePurchaseFragment, qrcodeUrl))
                    }
                }

                // A null list and an empty list are handled the same way: the title and the list
                // are both hidden.
                if (data.posterList.isNullOrEmpty()){
                    ViewUtils.setVisible(viewBinding.tvPoster, false)
                    ViewUtils.setVisible(viewBinding.rvPoster, false)
                } else{
                    ViewUtils.setVisible(viewBinding.tvPoster, true)
                    ViewUtils.setVisible(viewBinding.rvPoster, true)

                    // The poster adapter also receives the QR URL along with the activity.
                    posterAdapter = PurchasePosterAdapter(attachActivity, data.qrcodeUrl)
                    val config = LinearLayoutManager(attachActivity, RecyclerView.HORIZONTAL, false)
                    // A decoration is added each time this branch runs.
                    viewBinding.rvPoster.addItemDecoration(PosterSpaceDecoration())
                    viewBinding.rvPoster.layoutManager = config
                    viewBinding.rvPoster.adapter = posterAdapter

                    posterAdapter?.apply {
                        // The list is assigned after the adapter is attached, and
                        // notifyDataSetChanged redraws it with the new items.
                        items = data.posterList
                        notifyDataSetChanged()
                    }
                }

                if (data.materialList.isNullOrEmpty()){
                    ViewUtils.setVisible(viewBinding.tvMaterial, false)
                    ViewUtils.setVisible(viewBinding.rvMaterial, false)
                } else{
                    ViewUtils.setVisible(viewBinding.tvMaterial, true)
                    ViewUtils.setVisible(viewBinding.rvMaterial, true)

                    materialAdapter = MaterialAdapter(attachActivity)
                    // A span count of 2 matches the "% 2" column test in
                    // MaterialGridSpaceDecoration.
                    val config = GridLayoutManager(attachActivity,2)
                    viewBinding.rvMaterial.addItemDecoration(MaterialGridSpaceDecoration())
                    viewBinding.rvMaterial.layoutManager = config
                    viewBinding.rvMaterial.adapter = materialAdapter

                    materialAdapter?.apply {
                        // The material list goes into the adapter's videos property, and
                        // notifyDataSetChanged then redraws the grid.
                        videos = data.materialList
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
