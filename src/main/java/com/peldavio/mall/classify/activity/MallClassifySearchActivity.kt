/*
 * Builds a mall category screen: a left list of category labels and four right-hand panels
 * (choiceness, designer, SPU category, scene), of which the show…Tab methods keep exactly one
 * visible. initData starts three network requests and hands each result to a dispatcher object
 * that holds this activity and a numeric code. The released-products result returns here through
 * fetchFollowList, which stores designerList and rebuilds the designer header from it and
 * classificationBanner. mallCategoryList and selectedIndex are shared state: the image-search
 * click reads them to pick a category type, and tracker reads the entry at DEFAULT_INDEX. Each
 * show…Tab method reports a tracking event before switching panels.
 */
package com.peldavio.mall.classify.activity

import android.net.Uri
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.account.LoginHelper
import app.cache.getParcelable
import app.click.ObserverDispatcher
import app.config.ConfigApi
import app.config.ConfigCallback
import app.grid.DelegatingDecoration
import app.grid.FirstRowsDecoration
import app.common.image.GlideLoader
import app.mall.api.MallApi
import app.net.AppHelper
import app.network.ApiClient
import app.route.ClassifyRouter
import app.router.Router
import app.util.toInt
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import ext.setVisible
import ui.binding.ActivityMallSearchClassifyBinding
import classify.ClassifySpuRepository
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.account.login.ui.DispatchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.designer.FollowDesigner
import com.peldavio.common.bean.designer.FollowDesignerBean
import com.peldavio.common.bean.mall.MallCategoryVo
import com.peldavio.common.bean.mall.MallClassificationBanner
import com.peldavio.common.view.ItemClickForwarder
import com.peldavio.comment.activity.ActionListener2
import com.peldavio.comment.activity.CommentPanelListeners
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.fragment.DesignerObserverDispatcher
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.peldavio.mall.R
import com.peldavio.mall.classify.adapter.CategoryLabelAdapter
import com.peldavio.mall.classify.adapter.ChoicenessCategoryAdapter
import com.peldavio.mall.classify.adapter.DesignerClassifyAdapter
import com.peldavio.mall.classify.adapter.MallCategoryAdapter2
import com.peldavio.mall.classify.adapter.MallClassifySceneAdapter
import com.peldavio.mall.classify.adapter.MallClassifyTopAdapter
import com.peldavio.mall.classify.adapter.MallClassifyTopHeaderData
import org.json.JSONObject

class MallClassifySearchActivity :
    CommonActivity<ActivityMallSearchClassifyBinding>() {
    /**
     * Adapter for the left label list; its item clicks go through MallCategoryClickListener, which
     * is given this activity.
     */
    lateinit var classifyLabelAdapterter: CategoryLabelAdapter
    lateinit var designerClassifyAdapter: DesignerClassifyAdapter
    lateinit var spuCategoryAdapter: MallCategoryAdapter2
    lateinit var choicenessAdapter: ChoicenessCategoryAdapter
    /**
     * Nullable, and stays null until initView assigns it.
     */
    var sceneCategoryAdapter: MallClassifySceneAdapter? = null

    /**
     * Stays null until set outside the code shown here. While null or empty, the image-search
     * click falls back to type 5 and tracker reports nothing.
     */
    var mallCategoryList: List<MallCategoryVo>? = null
    lateinit var model: ClassifySpuRepository

    /**
     * Read from the "page_source" intent extra, defaulting to 0.
     */
    var pageSource: Int = 0
    /**
     * Read from the "type" intent extra, defaulting to 0, and passed to every tracker's setType.
     */
    var type: Int = 0
    /**
     * Kept so refreshDesignerHeader can remove the previous header before adding a new one;
     * without it, the headers would pile up.
     */
    var topAdapter: MallClassifyTopAdapter? = null

    /**
     * Index into mallCategoryList used by the image-search click to choose the category type.
     */
    var selectedIndex: Int = DEFAULT_INDEX
    /**
     * Taken from the "id" intent extra. A missing extra becomes an empty string, so the field is
     * never null.
     */
    var categoryId = ""
    /**
     * Combined with designerList when the designer header is built; the header is skipped when
     * both are empty.
     */
    var classificationBanner: MallClassificationBanner = MallClassificationBanner()
    /**
     * Replaced as a whole by fetchFollowList on a successful response.
     */
    var designerList: ArrayList<FollowDesigner> = arrayListOf()

    override fun getActivityNumber(): String = ""

    /**
     * Inflates into baseBinding.root with attachToParent set to true, so the content sits inside
     * the base layout's root.
     */
    override fun getViewBinding(): ActivityMallSearchClassifyBinding =
        ActivityMallSearchClassifyBinding.inflate(layoutInflater, baseBinding.root, true)

    /**
     * Each request is observed with this activity as the owner. Results reach the screen only
     * through the dispatcher passed to each observe call.
     */
    override fun initData() {
        //获取分类
        val itemRequest = ApiClient.getRetrofit().create(
            MallApi::class.java
        ).categoryList
        // The category-list result goes to a dispatcher built with code 5.
        itemRequest.observe(
            this,
            com.peldavio.account.login.ui.ObserverDispatcher(this, 5)
        )
        loadTopCategories()

        // Sends an empty JSON object as the request body.
        val jsonObject = JSONObject()
        val requestBody = AppHelper.jsonObjectToBody(jsonObject)
        val request =
            ApiClient.getRetrofit().create(MallApi::class.java).getReleasedProducts(requestBody)
        // DesignerObserverDispatcher with code 2 forwards the response to fetchFollowList.
        request.observe(
            this, DesignerObserverDispatcher(2, ::fetchFollowList)
        )

    }

    override fun initView() {
        // ViewModelProvider scoped to this activity returns the same repository instance across
        // configuration changes.
        model = ViewModelProvider(this)[ClassifySpuRepository::class.java]

        pageSource = intent.getIntExtra("page_source", 0)
        type = intent.getIntExtra("type", 0)
        val id = intent.getStringExtra("id")
        categoryId = if (id != null) id else ""
        baseBinding.titleBar.setVisible(true)
        baseBinding.titleBar.setTitleResource(R.string.classify)
        viewBinding.etSearch.setOnClickListener(DispatchClickListener(this, 12))
        // Shows the image-search icon only when imageSearchSwitch is true. A null config hides it.
        val callback: (ConfigInfo?) -> Unit = {
            viewBinding.ivTusou.setVisible(it?.imageSearchSwitch ?: false)
        }
        // 优先使用缓存的配置，没有缓存时再请求
        val configInfo = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
        if (configInfo == null) {
            // The config is requested only when no cached copy exists; the same callback handles
            // both paths.
            ApiClient.getRetrofit().create(ConfigApi::class.java).fetchConfigInfo()
                .enqueue(ConfigCallback(callback))
        } else {
            callback(configInfo)
        }
        viewBinding.ivTusou.setDebounceClickListener {
            // The click is uploaded only when EventCollectSwitch.state is 1. The image search opens either way.
            if (EventCollectSwitch.state == 1) {
                val router = RouteUtils.createRouter(
                    "150203",
                    "eventId",
                    "150203"
                )
                router.payload = null
                router.upload(2)
            }
            // Maps the selected category's type 1, 2, 3 or 4 to 5, 6, 7 or 8. Any other type, an
            // out-of-range selectedIndex, or a null or empty list gives 5. For example,
            // selectedIndex 2 with a type-3 category gives 7.
            val categoryType = if (!mallCategoryList.isNullOrEmpty()) {
                if ((mallCategoryList?.size ?: 0) > selectedIndex)
                    when (mallCategoryList!![selectedIndex].type) {
                        1 -> 5
                        2 -> 6
                        3 -> 7
                        4 -> 8
                        else -> 5
                    }
                else 5
            } else 5

            // Opens the image search with the chosen type, "1", and two empty strings.
            ClassifyRouter.openTuSouSpu(
                categoryType, "1", "", ""
            )
        }

        // Draws the divider in color_e6e6e6 with a dash pattern of 4, 3, 6, 3, 6, 3, each
        // converted through toInt before use.
        viewBinding.verticalDottedLine.setDashStyle(
            LoginHelper.queryIntConfig(R.color.color_e6e6e6), toInt(0.6f).toFloat(), floatArrayOf(
                toInt(4f).toFloat(), toInt(3f).toFloat(),
                toInt(6f).toFloat(), toInt(3f).toFloat(),
                toInt(6f).toFloat(), toInt(3f).toFloat()
            )
        )
        viewBinding.mallCategoryRecyclerView.itemAnimator.run {
            this as SimpleItemAnimator
            supportsChangeAnimations = false
        }
        // Setting the animator to null turns off all item animations on the label list.
        viewBinding.mallCategoryRecyclerView.itemAnimator = null
        viewBinding.mallCategoryRecyclerView.layoutManager = LinearLayoutManager(activity)
        classifyLabelAdapterter = CategoryLabelAdapter(this)
        viewBinding.mallCategoryRecyclerView.adapter = classifyLabelAdapterter
        classifyLabelAdapterter.setOnClassifyItemClickListener(MallCategoryClickListener(this))

        // The designer list gets a centered overlay, all-letter display off, and compare mode 0.
        viewBinding.designerLayout.setLayoutManager(LinearLayoutManager(this))
        designerClassifyAdapter = DesignerClassifyAdapter(this)
        viewBinding.designerLayout.setAdapter(designerClassifyAdapter)
        viewBinding.designerLayout.setOverlayStyle_Center()
        viewBinding.designerLayout.showAllLetter(false)
        viewBinding.designerLayout.setCompareMode(0)
        // Content clicks in the designer list are dispatched with code 2.
        designerClassifyAdapter.setOnItemContentClickListener(
            CallbackDispatcher(
                this,
                2
            )
        )
        // Two-column grid for the second-level SPU categories; FirstRowsDecoration is applied to
        // it.
        val gridLayoutManager = GridLayoutManager(this, 2)
        viewBinding.spuCategoryRecyclerview.layoutManager = gridLayoutManager
        viewBinding.spuCategoryRecyclerview.addItemDecoration(FirstRowsDecoration())
        spuCategoryAdapter = MallCategoryAdapter2(this)
        viewBinding.spuCategoryRecyclerview.adapter = spuCategoryAdapter
        // Item clicks are forwarded along with the adapter to ActionListener2 with code 3.
        spuCategoryAdapter.setOnItemClickListener(
            ItemClickForwarder(
                spuCategoryAdapter,
                ActionListener2(this, 3)
            )
        )

        //精选
        viewBinding.choicenessRecyclerview.layoutManager = LinearLayoutManager(this)
        // Both decoration arguments are 20dp converted to pixels.
        viewBinding.choicenessRecyclerview.addItemDecoration(
            DelegatingDecoration(
                SizeUtils.dp2px(20f),
                SizeUtils.dp2px(20f)
            )
        )
        choicenessAdapter = ChoicenessCategoryAdapter(this)
        viewBinding.choicenessRecyclerview.adapter = choicenessAdapter
        // Choiceness item clicks are forwarded along with the adapter to CommentPanelListeners
        // with code 1.
        choicenessAdapter.setOnItemClickListener(
            ItemClickForwarder(
                choicenessAdapter,
                CommentPanelListeners(this, 1)
            )
        )

        //场景
        val gridLayoutManager2 = LinearLayoutManager(this)
        // Despite the variable name, this is a vertical linear list, not a grid.
        gridLayoutManager2.orientation = RecyclerView.VERTICAL
        viewBinding.sceneCategoryRecyclerview.layoutManager = gridLayoutManager2
        sceneCategoryAdapter = MallClassifySceneAdapter(this)
        viewBinding.sceneCategoryRecyclerview.adapter = sceneCategoryAdapter

        // Starts the empty-state view in state 0; a retry is routed through ActionClickListener
        // with code 8.
        val customNoDataView = baseBinding.noDataView
        customNoDataView.state = 0
        customNoDataView.setRetryListener(ActionClickListener(this, 8))
    }

    /**
     * Left empty; every click on this screen is handled by the listeners set in initView.
     */
    override fun onClick(v: View) {

    }

    /**
     * Reports for the category at DEFAULT_INDEX, not for selectedIndex. Types 1 to 3 start events
     * carrying the page type, type 3 also carries the category id, type 4 reports a page view, and
     * any other type reports nothing.
     */
    override fun tracker() {
        val list = mallCategoryList
        if (list != null) {
            val categoryVo = list[DEFAULT_INDEX]
            when (categoryVo.type) {
                1 -> { //精选
                    val tracker = TrackHelper.startEvent(
                        "150200",
                        "eventId",
                        "150200"
                    )
                    tracker.setType(type)
                    tracker.report()
                }

                2 -> { //设计师
                    val tracker = TrackHelper.startEvent(
                        "150300",
                        "eventId",
                        "150300"
                    )
                    tracker.setType(type)
                    tracker.report()
                }

                3 -> { //spu
                    val tracker = TrackHelper.startEvent(
                        "150400",
                        "eventId",
                        "150400"
                    )
                    tracker.setType(type)
                    tracker.setCategoryId(categoryVo.categoryId)
                    tracker.report()
                }

                4 -> { //场景
                    TrackHelper.reportPageView("150700", "eventId", "150700")
                }
            }
        }
    }

    /**
     * Reports the same 150200 event that tracker uses for type 1, then shows only the choiceness
     * list.
     */
    fun showChoicenessTab() {
        //精选
        val tracker = TrackHelper.startEvent(
            "150200",
            "eventId",
            "150200"
        )
        tracker.setType(type)
        tracker.report()
        viewBinding.flDesignerLayout.setVisible(false)
        viewBinding.choicenessRecyclerview.setVisible(true)
        viewBinding.flSpuCategoryLayout.setVisible(false)
        viewBinding.flSceneLayout.setVisible(false)
    }

    /**
     * Reports 150300 with the page type, then shows only the designer panel.
     */
    fun showDesignerTab() {
        //设计师
        val trackerPage = TrackHelper.startEvent(
            "150300", "eventId", "150300"
        )
        trackerPage.setType(type)
        trackerPage.report()
        viewBinding.flDesignerLayout.setVisible(true)
        viewBinding.choicenessRecyclerview.setVisible(false)
        viewBinding.flSpuCategoryLayout.setVisible(false)
        viewBinding.flSceneLayout.setVisible(false)
    }

    /**
     * Besides the panel switch, this rebinds the banner and the top row to the given category, so
     * listeners from an earlier category are replaced.
     */
    fun showSpuCategoryTab(categoryVo: MallCategoryVo) {
        val tracker = TrackHelper.startEvent(
            "150400", "eventId", "150400"
        )
        tracker.setType(type)
        tracker.setCategoryId(categoryVo.categoryId)
        tracker.report()
        viewBinding.flDesignerLayout.setVisible(false)
        viewBinding.choicenessRecyclerview.setVisible(false)
        viewBinding.flSpuCategoryLayout.setVisible(true)
        viewBinding.flSceneLayout.setVisible(false)

        val urlBean = categoryVo.classificationBanner
        // The banner appears only when its image URL is non-empty.
        val showUrlBean = urlBean.imgUrl.isNotEmpty()
        viewBinding.clCategoryBannerContainer.setVisible(showUrlBean)
        if (showUrlBean) {
            val layoutParams = viewBinding.ivCategoryBanner.layoutParams
            // Banner width is the screen width minus 120.6dp converted to pixels.
            val ivWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120.6f)
            // Banner height keeps a 255:91 ratio to its width. For example, if ScreenUtils.getScreenWidth() minus
            // SizeUtils.dp2px(120.6f) comes to 765, the height is 765 * 91 / 255 = 273.
            val ivHeight = (ivWidth * 91f / 255f).toInt()
            layoutParams.height = ivHeight
            viewBinding.ivCategoryBanner.layoutParams = layoutParams

            GlideLoader.loadSquare(
                viewBinding.ivCategoryBanner.context,
                viewBinding.ivCategoryBanner,
                urlBean.imgUrl,
                R.drawable.img_placeholder_background
            )
            // Category id and name go into the tracking data only when they are non-empty.
            viewBinding.ivCategoryBanner.setDebounceClickListener {
                val categoryId = categoryVo.categoryId
                val businessInfo = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(categoryId)) businessInfo.setCategoryId(categoryId)
                if (!TextUtils.isEmpty(categoryVo.categoryName))
                    businessInfo.setCategoryName(categoryVo.categoryName)

                // Uploading depends on EventCollectSwitch.state being 1. The jump checks below run regardless.
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter(
                        "150404",
                        "eventId",
                        "150404"
                    )
                    router.payload = businessInfo
                    router.upload(2)
                }
                // A missing jump URL or a failed network check stops the click after the tracking
                // upload, so no deep link is opened.
                if (urlBean.jumpUrl.isEmpty()) return@setDebounceClickListener
                if (!NetworkChecker.checkNetwork()) return@setDebounceClickListener

                // The jump URL is parsed and handed to DeepLinkDispatcher together with this
                // activity.
                val parse = Uri.parse(urlBean.jumpUrl)
                DeepLinkDispatcher.handleUri(this, parse)
            }
        } else {
            // Clears the listener so a banner click left over from a previously shown category
            // cannot fire.
            viewBinding.ivCategoryBanner.setOnClickListener(null)
        }

        // A category with sub-items shows its title, a clickable top row and the grid. Without
        // sub-items, only the tvSpuShelves view is shown.
        val subList = categoryVo.categorySecondaryVoList
        if (subList.size > 0) {
            viewBinding.tvCategoryTitle.text = categoryVo.categoryName
            // Unlike the banner, the network check here comes before the tracking upload, so
            // nothing is uploaded while offline.
            viewBinding.rlCategoryTop.setDebounceClickListener {
                if (!NetworkChecker.checkNetwork()) return@setDebounceClickListener
                val categoryId = categoryVo.categoryId
                val businessInfo = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(categoryId)) businessInfo.setCategoryId(categoryId)
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter(
                        "150403",
                        "eventId",
                        "150403"
                    )
                    router.payload = businessInfo
                    router.upload(2)
                }

                // Opens the level-one SPU screen for this category.
                val route = Router.route("/classify/ClassifyLevelOneSpuActivity")
                route.withString("category_id", categoryVo.categoryId)
                route.withInt(10, "statistics_type")
                route.navigate(true)
            }
            // Replaces the grid's items with this category's second-level list.
            spuCategoryAdapter.setItems(subList, false)
            viewBinding.spuCategoryRecyclerview.setVisible(true)
            viewBinding.tvSpuShelves.setVisible(false)
        } else {
            viewBinding.tvSpuShelves.setVisible(true)
            viewBinding.spuCategoryRecyclerview.setVisible(false)
        }
    }

    /**
     * Reports the 150700 page view, as tracker does for type 4, then shows only the scene panel.
     */
    fun showSceneTab() {
        //场景
        TrackHelper.reportPageView("150700", "eventId", "150700")
        viewBinding.flDesignerLayout.setVisible(false)
        viewBinding.choicenessRecyclerview.setVisible(false)
        viewBinding.flSpuCategoryLayout.setVisible(false)
        viewBinding.flSceneLayout.setVisible(true)
    }

    /**
     * A null bean is ignored. Only code 2000 replaces designerList and rebuilds the header; any
     * other code keeps the previous list.
     */
    private fun fetchFollowList(bean: FollowDesignerBean?) {
        if (bean == null) {
            return
        }
        if (bean.code == 2000) {
            designerList = bean.data
            refreshDesignerHeader()
        }
    }

    /**
     * Posts an empty JSON body; the result goes to ObserverDispatcher with code 4.
     */
    fun loadTopCategories() {
        val service = ApiClient.getRetrofit().create(
            MallApi::class.java
        )
        service.getCooperationByCategory(AppHelper.jsonObjectToBody(JSONObject()))
            .observe(this, ObserverDispatcher(this, 4))
    }

    /**
     * @desc 刷新设计师头部数据
     */
    fun refreshDesignerHeader() {
        // Removes the old header first, so each call leaves at most one header attached.
        topAdapter?.let {
            viewBinding.designerLayout.removeHeaderAdapter(it)
        }

        // With no designers and no banner image, no header is added. topAdapter is reset so the
        // next call has nothing stale to remove.
        if (designerList.isEmpty() && classificationBanner.imgUrl.isEmpty()) {
            topAdapter = null
            return
        }

        // The header gets its own ArrayList copy, so later changes to designerList do not alter a
        // header that is already shown.
        val headerDataList = arrayListOf(
            MallClassifyTopHeaderData(
                ArrayList(designerList), classificationBanner
            )
        )
        // The header adapter holds a single item combining the designers and the banner.
        val adapter = MallClassifyTopAdapter(activity, headerDataList)
        topAdapter = adapter
        viewBinding.designerLayout.addHeaderAdapter(adapter)

    }

    companion object {
        /**
         * Index 0 is the starting selectedIndex and the entry tracker always reads.
         */
        const val DEFAULT_INDEX = 0
    }
}
