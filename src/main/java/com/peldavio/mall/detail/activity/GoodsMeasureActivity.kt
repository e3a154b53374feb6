/*
 * Shows a shopper's body measurements and three fit preferences (shoes, trousers, silhouette) and
 * lets them be edited and sent back to the server. initData picks one of two size requests from
 * the launch extras. bindSizeBean copies a SizeBean into the numeric fields, the views and the
 * three preference index fields. The show*Picker methods build number ranges, open option pickers
 * seeded from the current text, and submitSize posts the measurements. The preference rows open
 * SizePrefDialog through showFavorDialog, and updateSpuMySizeFave calls submitSize once the server
 * reports success. Leaving with back returns the current sizeBean to the caller.
 */
package com.peldavio.mall.detail.activity

import android.app.Activity
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.network.ApiClient
import app.click.ClickDispatcher
import app.click.DispatchingClickListener
import app.click.SwitchClickListener
import app.click.ViewClickListener
import app.clicks.MultiClickListener
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.account.login.ui.ViewActionListener
import com.peldavio.account.setting.ui.TaggedObserver
import com.peldavio.account.sign.SwitchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeBean
import com.peldavio.common.bean.size.SizeData
import com.peldavio.common.bean.size.SizeOtherFavorData
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.adapter.DesignerSwitchClickListener
import com.peldavio.featured.activity.FeaturedEventObserver
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizePrefDialog
import com.peldavio.mall.detail.model.ProfileSizeViewModel
import com.peldavio.rolling.RollingMeasureTextView
import com.peldavio.rolling.strategy.AlignAnimationStrategy
import ui.binding.GoodsMeasureBinding
import click.dispatch.DispatchClickListener as ActivityClickListener
import address.ItemClickListener
import network.NetworkUtils2
import org.json.JSONException
import org.json.JSONObject
import views.ViewFinder
import app.picker.OptionsPickerPopup
import app.picker.PickerConfig
import app.net.AppHelper
import app.account.LoginHelper
import app.api2.GoodsDetailApi
import app.click2.ToastUtils2
import viewutil.ViewUtils
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener

/**
 * Every method that touches views casts viewBinding to GoodsMeasureBinding, so all of them rely on
 * getViewBinding returning that type.
 */
class GoodsMeasureActivity : CommonActivity<ViewBinding>() {
    /**
     * Assigned in initView. updateSpuMySizeFave reads it, so preference updates must not start
     * before initView has run.
     */
    lateinit var viewModel: ProfileSizeViewModel
    /**
     * Falls back to an empty string when the "spu_id" extra is absent. It is only sent on the
     * pageType 0 request.
     */
    lateinit var spuId: String
    /**
     * 0 (also the default when the extra is missing) selects the product-specific size request in
     * initData. Any other value selects the general one.
     */
    var pageType = 0
    /**
     * Cached measurements: 0 means no value. bindSizeBean overwrites them, and submitSize only
     * sends height, weight, chest and waist when they are above zero.
     */
    var height = 0
    var weight = 0
    var chest = 0
    var waist = 0
    var hip = 0
    /**
     * The option lists are cleared and refilled each time their picker opens, so they only hold
     * the range for the picker last shown.
     */
    val heightOptions = arrayListOf<String>()
    val widthOptions = arrayListOf<String>()
    /**
     * Runs parallel to widthOptions, index for index: entry i of both lists describes the same
     * weight.
     */
    val widthHtmlOptions = arrayListOf<Spanned>()
    val bustOptions = arrayListOf<String>()
    val waistOptions = arrayListOf<String>()
    val hipOptions = arrayListOf<String>()
    /**
     * Starts as an empty SizeBean until bindSizeBean replaces it. onBackPressed returns whatever
     * is held here.
     */
    var sizeBean = SizeBean()
    /**
     * Positions in the matching preference lists, or -1 while no entry has matched. They are
     * passed to showFavorDialog as the preselected row.
     */
    var shoesHeightIndex = -1
    var trousersTypeIndex = -1
    var profileDesignIndex = -1

    override fun onClick(v: View?) {}

    override fun tracker() {
        // Reports the page view through the shared tracking helper each time the base class calls
        // tracker.
        android.support.v4.media.TrackHelper.reportPageView("170600", "eventId", "170600")
    }

    override fun getActivityNumber(): String {
        return "2202"
    }

    /**
     * Inflates the layout into the base binding's root and attaches it right away, then builds the
     * typed binding from its children.
     */
    override fun getViewBinding(): ViewBinding {
        val parent = baseBinding.root as ViewGroup
        val view = layoutInflater.inflate(R.layout.activity_measure_layout, parent, false)
        parent.addView(view)
        // every required child is looked up in turn; the first missing id is reported
        var id = R.id.cl_bust
        run missingId@{
            val clBust = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@missingId
            id = R.id.cl_height
            val clHeight = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@missingId
            id = R.id.cl_hipline
            val clHipline = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@missingId
            id = R.id.cl_pref_pants
            val clPrefPants = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@missingId
            id = R.id.cl_pref_shoes
            val clPrefShoes = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@missingId
            id = R.id.cl_pref_silhouette
            val clPrefSilhouette = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@missingId
            id = R.id.cl_waistline
            val clWaistline = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@missingId
            id = R.id.cl_width
            val clWidth = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@missingId
            id = R.id.divider_pants
            ViewFinder.findChildViewById(id, view) as View? ?: return@missingId
            id = R.id.divider_shoes
            ViewFinder.findChildViewById(id, view) as View? ?: return@missingId
            id = R.id.divider_silhouette
            ViewFinder.findChildViewById(id, view) as View? ?: return@missingId
            id = R.id.iv_arrow_pants
            ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@missingId
            id = R.id.iv_arrow_shoes
            ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@missingId
            id = R.id.iv_arrow_silhouette
            ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@missingId
            id = R.id.iv_sample
            val ivSample = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@missingId
            id = R.id.ll_bottom
            ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@missingId
            id = R.id.ll_size_introduce
            val llSizeIntroduce = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@missingId
            id = R.id.nestedScrollView
            val nestedScrollView = ViewFinder.findChildViewById(id, view) as NestedScrollView? ?: return@missingId
            id = R.id.tv_bust
            val tvBust = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_bust_cm
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_cm
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_enter
            val tvEnter = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_favor_title
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_height
            val tvHeight = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_hipline
            val tvHipline = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_hipline_cm
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_kg
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_my_bust_prompt
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_my_height_prompt
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_my_hipline_prompt
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_my_waistline_prompt
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_my_width_prompt
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_pants
            val tvPants = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_pants_title
            val tvPantsTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_promise
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_prompt_height_weight
            val tvPromptHeightWeight = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_roll_size
            val tvRollSize = ViewFinder.findChildViewById(id, view) as RollingMeasureTextView? ?: return@missingId
            id = R.id.tv_shoes
            val tvShoes = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_shoes_title
            val tvShoesTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_silhouette
            val tvSilhouette = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_silhouette_title
            val tvSilhouetteTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_size_introduce
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_size_title
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_stylist
            val tvStylist = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_waistline
            val tvWaistline = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_waistline_cm
            ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.tv_width
            val tvWidth = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@missingId
            id = R.id.view_bust_line
            ViewFinder.findChildViewById(id, view) as View? ?: return@missingId
            id = R.id.view_hipline_line
            ViewFinder.findChildViewById(id, view) as View? ?: return@missingId
            id = R.id.view_line1
            ViewFinder.findChildViewById(id, view) as View? ?: return@missingId
            id = R.id.view_line2
            ViewFinder.findChildViewById(id, view) as View? ?: return@missingId
            id = R.id.view_waistline_line
            ViewFinder.findChildViewById(id, view) as View? ?: return@missingId
            // Only the views this class reads go into the binding. The other lookups just check
            // that the layout contains them.
            return GoodsMeasureBinding(
                view as ConstraintLayout,
                clBust, clHeight, clHipline, clPrefPants,
                clPrefShoes, clPrefSilhouette, clWaistline, clWidth,
                ivSample, llSizeIntroduce, nestedScrollView, tvBust, tvEnter,
                tvHeight, tvHipline, tvPants, tvPantsTitle, tvPromptHeightWeight,
                tvRollSize, tvShoes, tvShoesTitle, tvSilhouette, tvSilhouetteTitle,
                tvStylist, tvTitle, tvWaistline, tvWidth
            )
        }
        // id still holds the first id that failed. For example, if tv_cm is absent, the jump
        // leaves id at R.id.tv_cm, and its resource name goes into the exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // Missing extras fall back to "" and 0, so an activity started without extras takes the
        // pageType 0 branch with an empty spuId.
        spuId = intent.getStringExtra("spu_id") ?: ""
        pageType = intent.getIntExtra("page_type", 0)
        val spuInfo = intent.getSerializableExtra("spu_info") as SpuInfo? ?: SpuInfo()
        // pageType 0 sends uid and spuId to getSpuMySize. Any other value sends only uid to
        // getMySize. Each response is observed for the life of this activity.
        if (pageType == 0) {
            val params = JSONObject()
            try {
                params.put("uid", LoginInfo.getInstance().uid)
                params.put("spuId", spuId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The JSON object is built first and only then converted to a request body, so the
            // caught JSONException still leaves a body with whatever keys were added.
            val body = AppHelper.jsonObjectToBody(params)
            ApiClient
                .getRetrofit()
                .create(GoodsDetailApi::class.java)
                .getSpuMySize(body)
                .observe(
                    this@GoodsMeasureActivity,
                    ImageClickHandler(this@GoodsMeasureActivity, 10)
                )
        } else {
            val params = JSONObject()
            try {
                params.put("uid", LoginInfo.getInstance().uid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val body = AppHelper.jsonObjectToBody(params)
            ApiClient
                .getRetrofit()
                .create(GoodsDetailApi::class.java)
                .getMySize(body)
                .observe(
                    this@GoodsMeasureActivity,
                    SwitchObserver(this@GoodsMeasureActivity, 8)
                )
        }
    }

    override fun initView() {
        // Created before any listener is attached, so clicks that reach updateSpuMySizeFave always
        // find viewModel set.
        viewModel = ViewModelProvider(this).get(ProfileSizeViewModel::class.java)
        baseBinding.titleBar.setTitle(R.string.fab_personal_size)
        (viewBinding as GoodsMeasureBinding).run {
            tvRollSize.run {
                // The advice size rolls over 300 ms in the same accent colour that the unselected
                // preference rows use.
                setAnimationDuration(300)
                setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
                setCharStrategy(AlignAnimationStrategy(AlignAnimationStrategy.TextAlignment.Left))
                // roll through '\u0000' followed by a-z
                val charOrder = "abcdefghijklmnopqrstuvwxyz".asIterable()
                val orderList = mutableListOf('\u0000')
                orderList.addAll(charOrder)
                charOrderManager.charOrders.add(LinkedHashSet(orderList))
                setAnimationInterpolator(AccelerateDecelerateInterpolator())
            }
            tvEnter.setOnClickListener(TrackingClickListener(0))
            // Each measurement has one listener on its text view and another on its row container.
            // The integer passed with the activity is not interpreted in this class.
            tvHeight.setOnClickListener(DesignerSwitchClickListener(this@GoodsMeasureActivity, 11))
            clHeight.setOnClickListener(
                ActionClickListener(
                    this@GoodsMeasureActivity,
                    11
                )
            )
            tvWidth.setOnClickListener(
                MultiClickListener(
                    this@GoodsMeasureActivity,
                    9
                )
            )
            clWidth.setOnClickListener(SwitchClickListener(this@GoodsMeasureActivity, 14))
            tvBust.setOnClickListener(ClickDispatcher(this@GoodsMeasureActivity, 15))
            clBust.setOnClickListener(
                ViewActionListener(
                    this@GoodsMeasureActivity,
                    9
                )
            )
            tvWaistline.setOnClickListener(
                MultiTypeClickListener(
                    this@GoodsMeasureActivity,
                    7
                )
            )
            clWaistline.setOnClickListener(
                ActivityClickListener(
                    this@GoodsMeasureActivity,
                    9
                )
            )
            tvHipline.setOnClickListener(
                DispatchingClickListener(
                    this@GoodsMeasureActivity,
                    10
                )
            )
            clHipline.setOnClickListener(
                IndexedClickListener(
                    this@GoodsMeasureActivity,
                    11
                )
            )
            // The scroll listener gets the activity and 0, following the same pattern as the click
            // listeners.
            nestedScrollView.setOnScrollChangeListener(
                MeasureScrollListener(this@GoodsMeasureActivity, 0)
            )
            llSizeIntroduce.setOnClickListener(
                DispatchClickListener(
                    this@GoodsMeasureActivity,
                    10
                )
            )
            ivSample.setOnClickListener(
                ViewClickListener(
                    this@GoodsMeasureActivity,
                    12
                )
            )
            // The lambda reads sizeBean and the index field when clicked, not when attached, so it
            // always uses the values from the latest bindSizeBean. The last argument (1 shoes, 2
            // trousers, 3 silhouette) becomes showFavorDialog's pageType.
            clPrefShoes.setDebounceClickListener {
                showFavorDialog(this@GoodsMeasureActivity, sizeBean.faveShoesHeightList, shoesHeightIndex, 1)
            }
            clPrefPants.setDebounceClickListener {
                showFavorDialog(this@GoodsMeasureActivity, sizeBean.faveTrousersTypeList, trousersTypeIndex, 2)
            }
            clPrefSilhouette.setDebounceClickListener {
                showFavorDialog(this@GoodsMeasureActivity, sizeBean.faveProfileDesignList, profileDesignIndex, 3)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindSizeBean(sizeBean: SizeBean) {
        // The bean is kept whole for onBackPressed and the preference dialogs, and its five
        // measurements are copied into the fields that submitSize sends.
        this.sizeBean = sizeBean
        height = sizeBean.height
        weight = sizeBean.weight
        chest = sizeBean.chest
        waist = sizeBean.waist
        hip = sizeBean.hip
        (viewBinding as GoodsMeasureBinding).run {
            // Zero or negative values show as empty text. The pickers treat empty text as "use the
            // default", e.g. 165 for height.
            tvHeight.text = if (sizeBean.height > 0) sizeBean.height.toString() else ""
            tvWidth.text = if (sizeBean.weight > 0) sizeBean.weight.toString() else ""
            tvBust.text = if (sizeBean.chest > 0) sizeBean.chest.toString() else ""
            tvWaistline.text = if (sizeBean.waist > 0) sizeBean.waist.toString() else ""
            tvHipline.text = if (sizeBean.hip > 0) sizeBean.hip.toString() else ""
            // adviceStatus 0 shows the message, or defaultMessage when the message is empty.
            // Status 1 shows adviceSize. Any other status leaves the stylist text as it was.
            if (sizeBean.adviceStatus == 0) {
                tvStylist.text = if (TextUtils.isEmpty(sizeBean.message)) sizeBean.defaultMessage else sizeBean.message
            } else {
                if (sizeBean.adviceStatus == 1) {
                    tvStylist.text = sizeBean.adviceSize
                }
            }
            // The listener is replaced on every bind so that it holds the bean just received.
            tvStylist.setOnClickListener(ItemClickListener(1, sizeBean, this@GoodsMeasureActivity))
            // The range prompt is shown only when both height and weight are set and adviceStatus
            // is not 0. For example, heightLow 160 and heightHigh 170 produce "…160-170(cm)，…"
            // followed by the weight range and a closing note.
            if (sizeBean.height > 0 && sizeBean.weight > 0) {
                if (sizeBean.adviceStatus == 0) {
                    tvPromptHeightWeight.isEnabled = true
                    ViewUtils.setVisible(tvPromptHeightWeight, false)
                } else {
                    tvPromptHeightWeight.isEnabled = false
                    tvPromptHeightWeight.setTextColor(resources.getColor(R.color.color_031C24))
                    ViewUtils.setVisible(tvPromptHeightWeight, true)
                    tvPromptHeightWeight.text = getString(R.string.fit_height) + sizeBean.heightLow + "-" + sizeBean.heightHigh + "(cm)，" + getString(
                        R.string.fit_weight
                    ) + sizeBean.weightLow + "-" + sizeBean.weightHigh + "(kg)，" + getString(R.string.diff_cloth_resize)
                }
            } else {
                // Without both height and weight the prompt is hidden, but its default text,
                // colour and disabled state are set anyway so it is ready if shown later.
                ViewUtils.setVisible(tvPromptHeightWeight, false)
                tvPromptHeightWeight.text = getString(R.string.fabs_size_content_desc)
                tvPromptHeightWeight.setTextColor(resources.getColor(R.color.color_031C24))
                tvPromptHeightWeight.isEnabled = false
            }
            // A rolling size appears only when there is an advice size and adviceStatus is not 0.
            // Otherwise the stylist text shows, and the rolling view is made INVISIBLE, not GONE,
            // so it still takes up its space in the layout.
            if (!TextUtils.isEmpty(sizeBean.adviceSize) && sizeBean.adviceStatus != 0) {
                ViewUtils.setVisible(tvRollSize, true)
                ViewUtils.setVisible(tvStylist, false)
                // The advice task is queued with post, not run inline, so it runs after this bind
                // has finished setting the views.
                post(MeasureAdviceSizeTask(sizeBean, this@GoodsMeasureActivity))
            } else {
                tvRollSize.visibility = View.INVISIBLE
                tvStylist.visibility = View.VISIBLE
            }
            // 鞋子体型
            tvShoesTitle.text = sizeBean.faveShoesHeightTitle
            // A preference code of 0 means nothing chosen yet: the row shows the "please select"
            // text in the accent colour.
            if (sizeBean.faveShoesHeight == 0) {
                tvShoes.setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
                tvShoes.text = getString(R.string.pls_select)
            } else {
                tvShoes.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                // If no entry's code matches, the row keeps its previous text. If several match,
                // the last one wins.
                sizeBean.faveShoesHeightList?.forEach { data: SizeOtherFavorData ->
                    if (data.code == sizeBean.faveShoesHeight) {
                        tvShoes.text = data.value
                    }
                }
            }
            // 裤装版型
            tvPantsTitle.text = sizeBean.faveTrousersTypeTitle
            if (sizeBean.faveTrousersType == 0) {
                tvPants.setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
                tvPants.text = getString(R.string.pls_select)
            } else {
                tvPants.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                sizeBean.faveTrousersTypeList?.forEach { data: SizeOtherFavorData ->
                    if (data.code == sizeBean.faveTrousersType) {
                        tvPants.text = data.value
                    }
                }
            }
            // 偏好轮廓
            tvSilhouetteTitle.text = sizeBean.faveProfileDesignTitle
            if (sizeBean.faveProfileDesign == 0) {
                tvSilhouette.setTextColor(LoginHelper.queryIntConfig(R.color.color_E88C73))
                tvSilhouette.text = getString(R.string.pls_select)
            } else {
                tvSilhouette.setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                sizeBean.faveProfileDesignList?.forEach { data: SizeOtherFavorData ->
                    if (data.code == sizeBean.faveProfileDesign) {
                        // Silhouette shows shortValue, not value, and the index pass below
                        // compares against shortValue to match.
                        tvSilhouette.text = data.shortValue
                    }
                }
            }
            // index
            sizeBean.faveShoesHeightList?.forEachIndexed { i, data: SizeOtherFavorData ->
                if (TextUtils.equals(data.value, tvShoes.text)) {
                    shoesHeightIndex = i
                }
            }
            sizeBean.faveTrousersTypeList?.forEachIndexed { i, data: SizeOtherFavorData ->
                if (TextUtils.equals(data.value, tvPants.text)) {
                    trousersTypeIndex = i
                }
            }
            sizeBean.faveProfileDesignList?.forEachIndexed { i, data: SizeOtherFavorData ->
                if (TextUtils.equals(data.shortValue, tvSilhouette.text)) {
                    profileDesignIndex = i
                }
            }
        }
    }

    fun showBustPicker() {
        // The tracking event is only uploaded when the collect switch is 1. The picker opens
        // either way.
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createEvent("170603", "eventId", "170603")
            event.params = null
            event.upload(2)
        }
        // Bust options run from 70 to 130 inclusive, 61 entries. The "90" default sits at index
        // 20.
        bustOptions.clear()
        var i = 70
        while (i < 131) {
            bustOptions.add(i.toString())
            i++
        }
        val binding = viewBinding as GoodsMeasureBinding
        var s = binding.tvBust.text.toString()
        if (s.isEmpty()) {
            s = "90"
        }
        val str = getString(R.string.xiongwei)
        showPicker(bustOptions, binding.tvBust, str, s, 3)
    }

    fun showHeightPicker() {
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createEvent("170601", "eventId", "170601")
            event.params = null
            event.upload(2)
        }
        heightOptions.clear()
        // Height options run from 140 to 200 inclusive, 61 entries. The "165" default sits at
        // index 25.
        var i = 140
        while (i < 201) {
            heightOptions.add(i.toString())
            i++
        }
        val binding = viewBinding as GoodsMeasureBinding
        val s = binding.tvHeight.text.toString()
        val str = getString(R.string.common_height)
        // Hip uses the same 70–130 range and "90" default (index 20) as bust, but passes type 5.
        showPicker(heightOptions, binding.tvHeight, str, if (s.isEmpty()) "165" else s, 1)
    }

    fun showHipPicker() {
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createEvent("170605", "eventId", "170605")
            event.params = null
            event.upload(2)
        }
        hipOptions.clear()
        var i = 70
        while (i < 131) {
            hipOptions.add(i.toString())
            i++
        }
        val binding = viewBinding as GoodsMeasureBinding
        var s = binding.tvHipline.text.toString()
        if (s.isEmpty()) {
            s = "90"
        }
        val str = getString(R.string.tunwei)
        showPicker(hipOptions, binding.tvHipline, str, s, 5)
    }

    fun showWaistPicker() {
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createEvent("170604", "eventId", "170604")
            event.params = null
            event.upload(2)
        }
        waistOptions.clear()
        // Waist options run from 50 to 120 inclusive, 71 entries. The "75" default sits at index
        // 25.
        var i = 50
        while (i < 121) {
            waistOptions.add(i.toString())
            i++
        }
        val binding = viewBinding as GoodsMeasureBinding
        var s = binding.tvWaistline.text.toString()
        if (s.isEmpty()) {
            s = "75"
        }
        val str = getString(R.string.yaowei)
        showPicker(waistOptions, binding.tvWaistline, str, s, 4)
    }

    fun showWidthPicker() {
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createEvent("170602", "eventId", "170602")
            event.params = null
            event.upload(2)
        }
        widthOptions.clear()
        widthHtmlOptions.clear()
        // Weight runs from 30 to 100 inclusive, 71 entries. Each display line pairs the kg value
        // with a small grey doubled figure: i = 50 gives "50kg" followed by "(100" plus the
        // R.string.jin text and ")".
        var i = 30
        while (i < 101) {
            widthOptions.add(i.toString())
            val htmlWidth = Html.fromHtml(
                i.toString() + "kg" + " <font color='#999999' size='" + SizeUtils.dp2px(10f) + "px'>" + "<small>" + "(" + (i * 2).toString() + getString(
                    R.string.jin
                ) + ")" + "</small>" + "</font>"
            )
            widthHtmlOptions.add(htmlWidth)
            i++
        }
        val binding = viewBinding as GoodsMeasureBinding
        val s = binding.tvWidth.text.toString()
        val str = getString(R.string.size_width)
        // The start position is looked up in the plain widthOptions list, so the text in tvWidth
        // must be a bare number such as "50", not the HTML label.
        val selectedText = if (s.isEmpty()) "50" else s
        // Weight does not go through showPicker, because its picker shows Spanned labels. The
        // selector gets tvWidth so the choice can be written back to it.
        val selector = MeasureOptionSelector(this@GoodsMeasureActivity, binding.tvWidth)
        val config = PickerConfig(3)
        config.context = this@GoodsMeasureActivity
        config.callback = selector
        config.titleText = str
        config.initialPosition = widthOptions.indexOf(selectedText)
        config.cyclic = false
        config.cancelText = getString(R.string.common_cancel)
        config.submitText = getString(R.string.common_confirm2)
        config.textSize = 14
        config.centerLabelEnabled = true
        config.lineSpacingMultiplier = 4.0f
        config.itemsVisibleCount = 5
        val options = OptionsPickerPopup<Spanned>(config, 3)
        options.setPickerData(widthHtmlOptions)
        options.showWithAnimation()
    }

    fun showPicker(
        dataList: ArrayList<String>,
        tv: AppCompatTextView,
        titleName: String,
        defaultSelectedText: String,
        type: Int
    ) {
        // The selector receives the same list, the target view and type, so a chosen index can be
        // mapped back to a value. Callers pass type 1 for height, 3 for bust, 4 for waist and 5
        // for hip.
        val selector = MeasureSizeSelector(dataList, tv, type, this@GoodsMeasureActivity)
        val config = PickerConfig(1)
        config.context = this@GoodsMeasureActivity
        config.callback = selector
        config.titleText = titleName
        // indexOf needs an exact text match. For example, "90" in a list starting at "70" gives
        // 20. Text not in the list gives -1, which is passed on unchanged.
        config.initialPosition = dataList.indexOf(defaultSelectedText)
        config.cyclic = false
        // Only the first column is labelled "cm". The other two labels are set empty.
        config.label1 = "cm"
        config.label2 = ""
        config.label3 = ""
        config.cancelText = getString(R.string.common_cancel)
        config.submitText = getString(R.string.common_confirm2)
        config.centerLabelEnabled = true
        config.lineSpacingMultiplier = 4.0f
        config.itemsVisibleCount = 5
        config.textSize = 14
        val options = OptionsPickerPopup<String>(config, 1)
        options.setPickerData(dataList)
        options.showWithAnimation()
    }

    fun submitSize() {
        // Without a connection the user gets a toast and nothing is sent. The cached fields stay
        // as they are.
        if (!NetworkUtils2.isConnected(this@GoodsMeasureActivity)) {
            ToastUtils2.show(this@GoodsMeasureActivity, getString(R.string.common_network))
            return
        }
        val params = JSONObject()
        try {
            params.put("uid", LoginInfo.getInstance().uid)
            // Unset measurements are left out of the body, so a height of 0 never goes to the
            // server as a value.
            if (height > 0) {
                params.put("height", height)
            }
            if (weight > 0) {
                params.put("weight", weight)
            }
            if (chest > 0) {
                params.put("chest", chest)
            }
            if (waist > 0) {
                params.put("waist", waist)
            }
            params.put("hip", hip)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = AppHelper.jsonObjectToBody(params)
        // The update call returns an observable result, which is watched for the life of this
        // activity.
        val result = ApiClient
            .getRetrofit()
            .create(GoodsDetailApi::class.java)
            .updateMySize(body)
        result.observe(
            this@GoodsMeasureActivity,
            FeaturedEventObserver(this@GoodsMeasureActivity, 6)
        )
    }

    /**
     * super.onBackPressed is not called. The result is set first and finish follows, so the caller
     * always sees RESULT_OK with the "size_bean" extra.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("size_bean", sizeBean)
        // The caller always gets the sizeBean as it stands when leaving,
        // whether or not it changed.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {

        /** The code the measure helpers start from; it is always 0. */
        const val defaultCode = 0

        /**   显示尺码偏好弹窗
         *
         *    @param activity 宿主
         *    @param sizeDataList 尺码数据列表
         *    @param selectedPosition 默认索引
         *    @param pageType 设置的是哪个偏好条目？1鞋，2裤，3轮廓
         *
         */
        @JvmStatic
        fun showFavorDialog(
            activity: GoodsMeasureActivity,
            sizeDataList: ArrayList<SizeOtherFavorData>?,
            selectedPosition: Int,
            pageType: Int
        ) {
            // Does nothing silently when there is no list to show, or when the network check
            // fails.
            if (sizeDataList.isNullOrEmpty()) return
            if (!NetworkChecker.checkNetwork()) return
            (SizePrefDialog(activity)).apply {
                // Everything is set on the dialog inside apply before showDialog, so it opens with
                // the list, the preselected row and the listener already in place.
                this.selectedPosition = selectedPosition

                adapter.items = sizeDataList
                adapter.notifyDataSetChanged()

                // selectedValue carries which preference (1, 2 or 3) is being edited, and the
                // listener keeps the same list the dialog shows.
                selectedValue = pageType
                listener = SizeOptionSelectListener(activity, sizeDataList)
            }.showDialog()
        }

        /**  请求更新数据的逻辑
         *
         *   @param activity 宿主
         *   @param code 数据码
         *   @param pageType 当前是哪个模块？1鞋2裤3轮廓
         *
         */
        @JvmStatic
        fun updateSpuMySizeFave(activity: GoodsMeasureActivity, code: Int, pageType: Int) {
            // Only the argument for the chosen preference is passed by name. Any pageType other
            // than 1–3 gives null, so nothing is requested or observed.
            val data = when (pageType) {
                1 -> activity.viewModel.requestFaveSize(faveShoesHeight = code) // 鞋子
                2 -> activity.viewModel.requestFaveSize(faveTrousersType = code) // 裤子
                3 -> activity.viewModel.requestFaveSize(faveProfileDesign = code) // 轮廓
                else -> null
            }
            data?.observe(activity, TaggedObserver(6) { sizeData: SizeData? ->
                if (sizeData != null && sizeData.code == 2000) {
                    activity.submitSize()
                } else {
                    // On any other code, or a null response, the server's msg is toasted. That msg
                    // is null when sizeData itself is null.
                    ToastUtils2.show(sizeData?.msg, false)
                }
            })
        }
    }
}
