/*
 * Shows a poster for sharing several goods at once. initData reads the MallSpuInfo list from the
 * intent and posts its spuIds as JSON to CommunityApi.getMultiGoods. The returned LiveData fills
 * the title, user name, count text, QR image and the list, but only when the result has code 2000
 * and a non-empty qrcodeUrl. initView builds the list and the confirm button, which sends a track
 * event and requests image permissions before handing the outcome to a callback object. The
 * adapter is created in initView and read in the observer, so the list is filled only if initView
 * has already run.
 */
package com.peldavio.comment.activity

import app.comment.ui.GoodsShareAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import api.community.CommunityApi
import com.blankj.utilcode.util.ActivityUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.share.MultiGoodsBean
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import app.binding2.MoreGoodsShareBinding
import app.net.AppHelper
import app.common.image.GlideLoader
import app.network.ApiClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import track.TrackEventBuilder
import app.util2.PermissionTipHelper
import app.util2.setDebounceClickListener
import app.deeplink.ShareViewModel

/**
 * 多个商品普通图片分享
 */
class MoreGoodsShareActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * Activity-scoped and lazy, so it is created on first access in initData.
     */
    private val shareViewModel by viewModels<ShareViewModel>()
    /**
     * Nullable because it is set in initView; the observer reaches it through a safe call.
     */
    private var adapter: GoodsShareAdapter? = null

    override fun initView() {
        baseBinding.titleBar.setTitle("海报分享")
        (viewBinding as MoreGoodsShareBinding).apply {
            recyclerView.setLayoutManager(LinearLayoutManager(this@MoreGoodsShareActivity))
            recyclerView.setHasFixedSize(true)
            // Keeps up to 50 offscreen rows bound, so scrolling back does not rebind them.
            recyclerView.setItemViewCacheSize(50)
            adapter = GoodsShareAdapter(this@MoreGoodsShareActivity)
            recyclerView.setAdapter(adapter)
            tvEnter.setDebounceClickListener {
                TrackEventBuilder("151621").send()
                // Ignores clicks once the activity is finishing or destroyed.
                if (ActivityUtils.isActivityAlive(activity)) {
                    // From API 33, image access uses READ_MEDIA_IMAGES instead of the storage
                    // permissions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!XXPermissions.isHasPermission(
                                activity,
                                Permission.READ_MEDIA_IMAGES
                            )
                        ) {
                            // The tip appears only when the permission is missing, while the
                            // request below runs in either case.
                            PermissionTipHelper.showPermissionTip(activity!!, "photo")
                        }
                        XXPermissions.with(activity)
                            .permission(Permission.READ_MEDIA_IMAGES)
                            .request(MoreGoodsSharePermissionCallback(this@MoreGoodsShareActivity))
                    } else {
                        // Below API 33, the read and write storage permissions are checked
                        // together.
                        if (!XXPermissions.isHasPermission(
                                activity,
                                Permission.READ_EXTERNAL_STORAGE,
                                Permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            PermissionTipHelper.showPermissionTip(activity, "photo")
                        }
                        XXPermissions.with(activity)
                            .permission(Permission.READ_EXTERNAL_STORAGE)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE)
                            .request(MoreGoodsSharePermissionListener(this@MoreGoodsShareActivity))
                    }
                }
            }
        }
    }

    override fun getViewBinding(): ViewBinding {
        // attachToParent is true, so the inflated layout is added to baseBinding.root.
        return MoreGoodsShareBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    companion object{
        /**
         * Passed as the first argument of TypedLiveDataObserver in initData.
         */
        private const val defaultValue = 0
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The dialog stays up until the observer receives its first value.
        showDialog()
        // The extra must be an ArrayList<MallSpuInfo>; the unchecked cast fails if it is missing
        // or of another type.
        val spuInfoList =
            intent.getSerializableExtra("more_goods_share_spu_info_list") as ArrayList<MallSpuInfo>
        // Order and duplicates are kept, so items a, b, a give ["a","b","a"].
        val spuIds: ArrayList<String> = ArrayList()
        for (item in spuInfoList) {
            spuIds.add(item.spuId)
        }
        // Creates the view model held by the lazy delegate
        shareViewModel
        // Builds the body {"spuIds":[...]}; a JSONException leaves this null, so nothing is
        // observed.
        val multiGoods: LiveData<MultiGoodsBean>? = try {
            val jsonObject = JSONObject()
            val jsonArray = JSONArray()
            for (spuId in spuIds) {
                jsonArray.put(spuId)
            }
            jsonObject.put("spuIds", jsonArray)
            ApiClient.getInstance().create(CommunityApi::class.java)
                .getMultiGoods(AppHelper.jsonObjectToBody(jsonObject))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // The activity is the lifecycle owner, so updates arrive only while it is active.
        multiGoods?.observe(this, TypedLiveDataObserver(defaultValue, {
            hideDialog()
            if (it is MultiGoodsBean) {
                if (it.code == 2000) {
                      // The count comes from the intent list, so three items give "分享了3个单品给你".
                      if(it.data.qrcodeUrl.isNotEmpty()){
                          (viewBinding as MoreGoodsShareBinding).tvTitle.text = it.data.headerTitle
                          (viewBinding as MoreGoodsShareBinding).tvUserName.text = LoginInfo.getInstance().nickname
                          (viewBinding as MoreGoodsShareBinding).tvShareNum.text = "分享了" + spuInfoList.size + "个单品给你"
                          GlideLoader.loadCroppedWithLauncherBackground(
                              activity,
                              (viewBinding as MoreGoodsShareBinding).ivWechat,
                              it.data.qrcodeUrl
                          )
                          adapter?.apply {
                              // Shows the list from the intent rather than data from the response;
                              // notifyDataSetChanged rebinds every row.
                              dataList = spuInfoList
                              notifyDataSetChanged()
                          }
                      }
                }
            }
        }))
    }

    override fun tracker() {
        // Page view event, separate from 151621, which the confirm button sends.
        TrackEventBuilder("151620").send()
    }

    /**
     * Empty, because the confirm button uses its own debounced listener.
     */
    override fun onClick(v: View) {}
}
