/*
 * Shows a user's profile page: a header filled from the server, a paged list of that user's posts,
 * and, when the page belongs to the logged-in user, a second paged list loaded through
 * getMyFavorite plus a list of uploads still in progress. initView reads the target uid from the
 * intent and wires views, lists and video players; initData builds the upload list, loads the
 * first feed page and subscribes to bus events; onResume reloads the header each time. Nearly
 * every path branches on isSelf, which compares targetUid with the current user. The two content
 * lists page with their own counters and skip repeats through sets of content ids, and the tab
 * callbacks switch between them after stopping any playing video.
 */
package com.peldavio.user.page.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.UserApi
import app.sizetab.TrackerTask
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import clicks.IndexedClickListener
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.account.sign.EventObserver
import com.peldavio.account.sign.MultiCallback
import com.peldavio.account.sign.MultiListener
import com.peldavio.account.sign.SwitchObserver
import com.peldavio.base.bean.CommonStringBean
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.UserData
import com.peldavio.common.bean.login.UserInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.SelectDialog
import com.peldavio.common.dialog.SelectDialogListener
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.designer.fragment.LiveDataObserverWrapper
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.event.detail.dialog.ConfirmDialogListener
import com.peldavio.mall.classify.activity.ActivityRefreshListener
import com.peldavio.mall.detail.activity.AppBarOffsetListener
import com.peldavio.oss.UploadPublishHelper
import com.peldavio.oss.bean.UPParams
import com.peldavio.oss.bean.UploadStatus
import com.peldavio.purchase.activity.MultiClickListener
import com.peldavio.purchase.fragment.DispatchClickListener as FragmentClickListener
import com.peldavio.user.R
import com.peldavio.user.page.adapter.holder.DesignerAvatarBinder
import com.peldavio.user.page.adapter.holder.DesignerFollowBinder
import com.peldavio.user.view.NoScrollLinearLayoutManager
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import network.NetworkUtils2
import databinding.UserProfileBinding
import track.TrackEventBuilder
import app.feed.adapter.DesignerVideoAdapter
import app.feed.adapter.DesignerVideoListAdapter
import app.feed.adapter.FindUserAdapter2
import app.feed.adapter.UploadStatusAdapter
import app.common.image.GlideLoader
import linkgoods.MyLinkGoodsManager
import app.click.ViewClickListener
import account.login.OneKeyLoginHelper
import router.RouteBuilder
import app.network.ApiClient
import observers.FollowOneUserObserver
import org.json.JSONException
import org.json.JSONObject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.net.AppHelper
import app.router.Router
import app.ui.tasks.DispatchRunnable
import app.ui.tasks.ViewActionRunnable
import app.tracker.TrackerEvent
import user.UserViewModel
import viewutil.ViewUtils
import app.click2.CommonDialog
import app.click2.ToastUtils2

/**
 * Everything read through viewBinding below belongs to the UserProfileBinding that getViewBinding
 * inflates into baseBinding.root.
 */
class UserPageActivity : CommonActivity<UserProfileBinding>() {

    /**
     * Set to 1 in onResume and 2 in onPause, and it stays 0 until the first resume.
     */
    var state = 0
    lateinit var mModel: UserViewModel
    /**
     * Next feed page to request. loadFeed resets it to 1 when startNew is true, and only a
     * response with a non-empty page moves it forward.
     */
    var feedPageNum = 1
    /**
     * Next page for the list loaded by loadPraiseList. It starts at 1 and only a non-empty
     * successful page moves it forward.
     */
    var praisePageNum = 1
    /**
     * Content ids already shown in the feed list, used to drop repeats across pages.
     * loadFeed(true) clears it together with the page counter.
     */
    val feedContentIds = ArrayList<String>()
    /**
     * Content ids already shown in the second list, used the same way as feedContentIds.
     */
    val praiseContentIds = ArrayList<String>()
    /**
     * Read from the intent extra "uid" in initView, and empty when that extra is missing. isSelf
     * and every request made for another user depend on it.
     */
    var targetUid = ""
    var uploadAdapter: UploadStatusAdapter? = null
    /**
     * Holds the latest feed response, or a fresh DesignerBean when the response is null.
     */
    private var designerBean = DesignerBean()
    var myLinkGoods: MyLinkGoods? = null
    lateinit var adapter: DesignerVideoListAdapter
    var praiseAdapter: DesignerVideoAdapter? = null
    var findUserAdapter: FindUserAdapter2? = null
    var findUserLayoutManager: LinearLayoutManager? = null
    /**
     * Built while the activity object is constructed, with the activity as its context, before
     * initView assigns it to recyclerView.
     */
    val feedLayoutManager = NoScrollLinearLayoutManager(this)
    /**
     * Assigned to recyclerView2 only by initVideoForOwner.
     */
    val praiseLayoutManager = NoScrollLinearLayoutManager(this)
    /**
     * The server message from an empty first feed page, kept so the tab callbacks can show it
     * again without reloading.
     */
    var emptyMessage: String = ""
    /**
     * The second list keeps its empty text the same way, stored by loadPraiseList.
     */
    private var praiseEmptyMessage: String = ""
    /**
     * Stays true until a loadPraiseList response passes the code check. While it is true, choosing
     * the second tab starts a load instead of showing the empty prompt.
     */
    var firstPraiseLoad: Boolean = true
    var userInfo: UserInfo = UserInfo()
    var pendingCount = 0
    var taskingCount = 0
    /**
     * The feed's video helper and orientation utils are always set in initView. The second pair is
     * set only by initVideoForOwner, so code that touches the second pair checks isInitialized
     * first.
     */
    lateinit var smallVideoHelper: GSYVideoHelper
    lateinit var orientationUtils: OrientationUtils
    var scrollHelper: VideoScrollCalculatorHelper? = null
    var feedScrollOffset = 0
    var praiseScrollOffset = 0
    var scrollHelper2: VideoScrollCalculatorHelper? = null
    lateinit var smallVideoHelper2: GSYVideoHelper
    lateinit var orientationUtils2: OrientationUtils

    /**
     * Acts only on the user's own page. Offline it shows the network toast and stops; otherwise it
     * opens UserInfoActivity for a result, with request code 102 and the int 1 under
     * "user_info_from_source".
     */
    fun goToUserInfo() {
        if (isSelf()) {
            if (!NetworkUtils2.isConnected()) {
                ToastUtils2.show(this, getString(R.string.common_network))
                return
            }
            val builder: RouteBuilder = Router.route("/user/UserInfoActivity")
            builder.withInt(1, "user_info_from_source")
            builder.startForResult(this, 102)
        }
    }

    override fun getActivityNumber(): String = "1906"

    /**
     * Records a page view with targetUid as the target uid.
     */
    override fun tracker() {
        val builder = TrackEventBuilder("170100")
        builder.setToUid(targetUid)
        builder.trackPageView()
    }

    /**
     * Inflated with attachToParent true, so the profile layout becomes a child of the base
     * layout's root view.
     */
    override fun getViewBinding(): UserProfileBinding {
        return UserProfileBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    /**
     * The upload list and button visibility are set before the first feed request. loadFeed(true)
     * resets paging, and its callback uses the adapter that initView assigns.
     */
    override fun initData() {
        refreshUploadList()
        updateFollowAndUploadVisibility()
        loadFeed(true)
        // Each bus subscription is bound to this activity's lifecycle, so its observer receives
        // events only while the activity is active.
        LiveEventBus.get("event_deltet_content", DesignerItemInfo::class.java)
            .observe(this, DesignerItemObserver(this, 0))
        LiveEventBus.get("event_follow", DesignerItemInfo::class.java)
            .observe(this, UserPageObserver(this, 0))
        LiveEventBus.get("event_publish_state", UploadStatus::class.java)
            .observe(this, MultiTypeObserver(this, 18))
        LiveEventBus.get("event_update_profile_success", String::class.java)
            .observe(this, LiveDataObserverWrapper(this, 17))
        LiveEventBus.get("event_publish_user_page", String::class.java)
            .observe(this, ImageClickHandler(this, 23))
        LiveEventBus.get("user_page_close_find_user", String::class.java)
            .observe(this, SwitchObserver(this, 15))
        LiveEventBus.get("user_page_delete_one_user", Int::class.java)
            .observe(this, EventObserver(this, 20))
        LiveEventBus.get("user_page_follow_one_user", Int::class.java)
            .observe(this, FollowOneUserObserver(this, 1))
    }

    override fun isStatusBarEnabled(): Boolean = false

    /**
     * targetUid has to be read first, because the isSelf calls further down in this method depend
     * on it.
     */
    override fun initView() {
        targetUid = intent.getStringExtra("uid") ?: ""
        // NO_FROM is the default when the extra is missing, so only an explicit "from" of 1 starts
        // with the app bar collapsed, and it collapses without animation.
        if (intent.getIntExtra("from", NO_FROM) == 1) {
            viewBinding.appBarLayout.setExpanded(false, false)
        }
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        baseBinding.titleBar.visibility = View.GONE
        // The header background is made square: its height is set to the screen width, so a 1080
        // px wide screen gives a 1080 px tall image area.
        val userHeadBgLayoutParams = viewBinding.ivUserBg.layoutParams
        userHeadBgLayoutParams.height = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        viewBinding.ivUserBg.layoutParams = userHeadBgLayoutParams
        viewBinding.ivUserBg.post(UserPageRunnable(this, 0))
        viewBinding.btnBack.setOnClickListener(DispatchClickListener(this, 25))
        viewBinding.btnBackBlack.setOnClickListener(ViewClickListener(this, 28))
        viewBinding.userAvatarImg.setOnClickListener(UserActionClickListener(this, 1))
        viewBinding.userDescText.setOnClickListener(ActionClickListener(this, 29))
        viewBinding.llFollowView.setOnClickListener(IndexedClickListener(this, 28))
        viewBinding.llFansView.setOnClickListener(FragmentClickListener(this, 7))
        viewBinding.tvPublish.setOnClickListener(MultiClickListener(this, 5))
        // The "more" buttons show a share icon on the user's own page and a more icon on anyone
        // else's. Both open the same click dispatchers.
        if (isSelf()) {
            viewBinding.btnMore.setImageResource(R.mipmap.img_white_share_icon)
            viewBinding.btnMoreBlack.setImageResource(R.mipmap.img_black_share_icon)
        } else {
            viewBinding.btnMore.setImageResource(R.mipmap.icon_white_more)
            viewBinding.btnMoreBlack.setImageResource(R.mipmap.img_click_more)
        }
        viewBinding.btnMore.setOnClickListener(ClickDispatcher(this, 26))
        viewBinding.btnMoreBlack.setOnClickListener(MultiTypeClickListener(this, 23))

        // This subscription uses getActivity() as its lifecycle owner, while the others here use
        // this.
        LiveEventBus.get("event_comment_num", CommentNumData::class.java)
            .observe(getActivity(), SwitchingObserver(this, 16))
        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this, DispatchingObserver(this, 18))
        LiveEventBus.get("notify_video", Int::class.java)
            .observe(this, DesignerItemObserver(this, 1))
        LiveEventBus.get("event_like_unlike", DesignerItemInfo::class.java)
            .observe(this, UserPageObserver(this, 1))

        // Feed list setup. One video helper is shared by the adapter, the orientation utils and
        // the scroll calculator, and the orientation utils are disabled so playback does not
        // follow device rotation.
        feedLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerView.layoutManager = feedLayoutManager
        adapter = DesignerVideoListAdapter(this, DesignerAvatarBinder())
        adapter.listStyle = 6
        smallVideoHelper = CommonRecyclerVideoHelper.buildVideoHelper(this)
        adapter.smallVideoHelper = smallVideoHelper
        orientationUtils = OrientationUtils(this, smallVideoHelper.gsyVideoPlayer)
        orientationUtils.isEnable = false
        adapter.orientationUtils = orientationUtils
        // The scroll calculator looks up R.id.list_item_btn in list items to decide which item's
        // video should play while scrolling.
        scrollHelper = VideoScrollCalculatorHelper(
            R.id.list_item_btn,
            smallVideoHelper,
            adapter
        )
        viewBinding.recyclerView.addOnScrollListener(UserPageScrollListener(this))
        adapter.listStyle = 6
        viewBinding.recyclerView.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(this)
        // The upload list gets its own plain vertical layout manager, separate from the
        // non-scrolling managers used by the two content lists.
        viewBinding.recyclerUpload.layoutManager = linearLayoutManager

        // Slower animations for the upload list: adds and removes take 250 ms, moves and changes
        // take 500 ms.
        val defaultItemAnimator = DefaultItemAnimator()
        defaultItemAnimator.addDuration = 250L
        defaultItemAnimator.removeDuration = 250L
        defaultItemAnimator.moveDuration = 500L
        defaultItemAnimator.changeDuration = 500L
        viewBinding.recyclerUpload.itemAnimator = defaultItemAnimator
        uploadAdapter = UploadStatusAdapter(this)
        // Clicks on upload rows go to UploadStatusListener with this activity.
        uploadAdapter?.setOnItemClickListener(UploadStatusListener(this))
        viewBinding.recyclerUpload.adapter = uploadAdapter

        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
        mModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // Load-more requests from the refresh layout go to ActivityRefreshListener with this
        // activity.
        viewBinding.refreshLayout.setOnLoadMoreListener(ActivityRefreshListener(this, 1))

        val bgLayoutParams = viewBinding.ivUserBg.layoutParams
        bgLayoutParams.height = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        viewBinding.ivUserBg.layoutParams = bgLayoutParams

        postDelayed(DispatchRunnable(this, 7), 500L)

        // There are two tab bars, fabsTitle and fabsTitleShadow. Each callback sets the other
        // bar's index so both show the same tab, and it releases any playing video before swapping
        // which list is visible.
        viewBinding.fabsTitle.onFabsClick = {
            viewBinding.fabsTitleShadow.setIndex(0)
            ViewUtils.setVisible(viewBinding.recyclerView, true)
            ViewUtils.setVisible(viewBinding.recyclerView2, false)
            releaseVideoPlayers()
            if (adapter.itemCount <= 0) {
                // An empty feed shows the publish prompt with the saved server message. The
                // publish button inside it appears only on the user's own page.
                viewBinding.llPublishView.visibility = View.VISIBLE
                viewBinding.actionText.text = emptyMessage
                viewBinding.tvPublish.text = getString(R.string.publish_first_fabs_time)
                ViewUtils.setVisible(viewBinding.tvPublish, isSelf())
                ViewUtils.setVisible(viewBinding.fabsTitleShadow, false)
            } else {
                viewBinding.llPublishView.visibility = View.GONE
            }
            ViewUtils.setVisible(viewBinding.ivPublish, isSelf() && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(adapter.items))
        }
        // The second tab hides the publish icon. The first time it is chosen it loads the list;
        // after that, an empty list shows the prompt with the saved message.
        viewBinding.fabsTitle.onHasFabsClick = {
            viewBinding.fabsTitleShadow.setIndex(1)
            ViewUtils.setVisible(viewBinding.recyclerView, false)
            ViewUtils.setVisible(viewBinding.recyclerView2, true)
            ViewUtils.setVisible(viewBinding.ivPublish, false)
            releaseVideoPlayers()
            if (firstPraiseLoad) {
                loadPraiseList()
            } else if ((praiseAdapter?.itemCount ?: 0) <= 0) {
                viewBinding.llPublishView.visibility = View.VISIBLE
                viewBinding.actionText.text = praiseEmptyMessage
                viewBinding.tvPublish.text = getString(R.string.has_no_praise_have_a_look)
                ViewUtils.setVisible(viewBinding.tvPublish, true)
                ViewUtils.setVisible(viewBinding.fabsTitleShadow, false)
            } else {
                viewBinding.llPublishView.visibility = View.GONE
            }
        }
        // Same as fabsTitle.onFabsClick, but it updates fabsTitle's index instead.
        viewBinding.fabsTitleShadow.onFabsClick = {
            viewBinding.fabsTitle.setIndex(0)
            ViewUtils.setVisible(viewBinding.recyclerView, true)
            ViewUtils.setVisible(viewBinding.recyclerView2, false)
            releaseVideoPlayers()
            if (adapter.itemCount <= 0) {
                viewBinding.llPublishView.visibility = View.VISIBLE
                viewBinding.actionText.text = emptyMessage
                viewBinding.tvPublish.text = getString(R.string.publish_first_fabs_time)
                ViewUtils.setVisible(viewBinding.tvPublish, isSelf())
                ViewUtils.setVisible(viewBinding.fabsTitleShadow, false)
            } else {
                viewBinding.llPublishView.visibility = View.GONE
            }
            ViewUtils.setVisible(viewBinding.ivPublish, isSelf() && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(adapter.items))
        }
        // Same as fabsTitle.onHasFabsClick, but it updates fabsTitle's index instead.
        viewBinding.fabsTitleShadow.onHasFabsClick = {
            viewBinding.fabsTitle.setIndex(1)
            ViewUtils.setVisible(viewBinding.recyclerView, false)
            ViewUtils.setVisible(viewBinding.recyclerView2, true)
            ViewUtils.setVisible(viewBinding.ivPublish, false)
            releaseVideoPlayers()
            if (firstPraiseLoad) {
                loadPraiseList()
            } else if ((praiseAdapter?.itemCount ?: 0) <= 0) {
                viewBinding.llPublishView.visibility = View.VISIBLE
                viewBinding.actionText.text = praiseEmptyMessage
                viewBinding.tvPublish.text = getString(R.string.has_no_praise_have_a_look)
                ViewUtils.setVisible(viewBinding.tvPublish, true)
                ViewUtils.setVisible(viewBinding.fabsTitleShadow, false)
            } else {
                viewBinding.llPublishView.visibility = View.GONE
            }
        }
        // The edit button and the second list (with its video helper) are created only for the
        // user's own page.
        if (isSelf()) {
            ViewUtils.setVisible(viewBinding.llEdit, true)
            initVideoForOwner()
        } else {
            ViewUtils.setVisible(viewBinding.llEdit, false)
        }

        // Builds tracking data with the target uid when there is one. It uploads the event only
        // when EventCollectSwitch.state is 1, and then opens profile editing.
        setDebounceClickListener(viewBinding.llEdit) {
            val params = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(targetUid)) {
                params.to_uid = targetUid
            }
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = TrackerEvent("170104")
                event.payload = params
                event.upload(2)
            }
            goToUserInfo()
        }

        // The publish icon shows only on the user's own page with a non-empty feed. A click needs
        // the network check to pass before it opens MyLinkGoodsManager.
        viewBinding.ivPublish.apply {
            ViewUtils.setVisible(this, isSelf() && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(adapter.items))
            setDebounceClickListener(this) {
                if (NetworkChecker.checkNetwork()) {
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        val event = TrackerEvent("170123")
                        event.payload = null
                        event.upload(2)
                    }
                    MyLinkGoodsManager.open(1, this@UserPageActivity)
                }
            }
        }
    }

    /**
     * When backFromWindowFull returns true, the back press was used to leave full-screen video, so
     * the activity stays open.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {}

    /**
     * Every own-page versus other-page branch in this activity goes through this check on
     * targetUid.
     */
    fun isSelf(): Boolean {
        return DesignerHelperCallbacks.isCurrentUser(targetUid)
    }

    /**
     * Own page: no follow button, upload list area shown. Another user's page: the reverse.
     */
    fun updateFollowAndUploadVisibility() {
        if (isSelf()) {
            ViewUtils.setVisible(viewBinding.btnFollow, false)
            ViewUtils.setVisible(viewBinding.recyclerUpload, true)
        } else {
            ViewUtils.setVisible(viewBinding.btnFollow, true)
            ViewUtils.setVisible(viewBinding.recyclerUpload, false)
        }
    }

    /**
     * Logs an exposure event first. The dialog's second item is "edit" on the user's own page and
     * "report" on anyone else's, and the first item always shares userInfo.shareModel.
     */
    fun showShareDialog() {
        val exposeParams = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(targetUid)) {
            exposeParams.to_uid = targetUid
        }
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = TrackerEvent("170115")
            event.payload = exposeParams
            event.upload(2)
        }
        val dialog = SelectDialog(this)
        if (isSelf()) {
            dialog.setItems(getString(R.string.share), getString(R.string.edit))
        } else {
            dialog.setItems(getString(R.string.share), getString(R.string.report))
        }
        dialog.listener = object : SelectDialogListener<Any> {
            override fun onItemSelected(dialog1: CommonDialog?, position: Int) {
                if (position == 0) {
                    ShareUtils.share(this@UserPageActivity, userInfo.shareModel)
                    val clickParams = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(targetUid)) {
                        clickParams.to_uid = targetUid
                    }
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                        val event = TrackerEvent("170116")
                        event.payload = clickParams
                        event.upload(2)
                    }
                } else if (position == 1) {
                    // On the user's own page, the second item logs the edit click and opens
                    // profile editing.
                    if (isSelf()) {
                        val clickParams2 = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(targetUid)) {
                            clickParams2.to_uid = targetUid
                        }
                        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                            val event = TrackerEvent("170104")
                            event.payload = clickParams2
                            event.upload(2)
                        }
                        goToUserInfo()
                    } else {
                        // On another user's page, the report event carries type 0, and the cancel
                        // path below sends the same event with type 1.
                        val params2 = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(targetUid)) {
                            params2.to_uid = targetUid
                        }
                        params2.type = 0
                        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                            val event = TrackerEvent("170112")
                            event.payload = params2
                            event.upload(2)
                        }
                        // Reporting needs a connection and a login. A logged-out user gets one-key
                        // login with a listener and callback bound to this activity instead of the
                        // report screen.
                        if (!NetworkUtils2.isConnected()) {
                            ToastUtils2.show(this@UserPageActivity, getString(R.string.common_network))
                        } else if (LoginInfo.getInstance().isLogin) {
                            val uid = targetUid
                            val builder = Router.route("/user/ReportActivity")
                            builder.withString("uid", uid)
                            builder.navigate(true)
                        } else {
                            val helper = OneKeyLoginHelper.instance
                            helper.openOneKeyLogin(this@UserPageActivity, MultiListener(this@UserPageActivity, 7))
                            helper.listener = MultiCallback(this@UserPageActivity, 3)
                        }
                    }
                }
                // Every choice ends by dismissing the dialog, after any navigation above has
                // started.
                dialog1?.dismiss()
            }

            // Cancelling sends two events: the report event with type 1, then a separate cancel
            // event.
            override fun onCancel(dialog: CommonDialog) {
                val cancelParams = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(targetUid)) {
                    cancelParams.to_uid = targetUid
                }
                cancelParams.type = 1
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = TrackerEvent("170112")
                    event.payload = cancelParams
                    event.upload(2)
                }
                val cancelParams2 = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(targetUid)) {
                    cancelParams2.to_uid = targetUid
                }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = TrackerEvent("170117")
                    event.payload = cancelParams2
                    event.upload(2)
                }
            }
        }
        // TrackerTask with this activity runs when the dialog is dismissed, whichever way that
        // happens.
        dialog.setOnDismissCallback(TrackerTask(this, 1))
        dialog.showDialog()
    }

    /**
     * Own page: the header comes from UserViewModel.loadUserInfo with the logged-in uid. Another
     * user's page: it comes from the homepage request, which sends both the viewer's uid and
     * targetUid.
     */
    fun loadUserInfo() {
        var loadUserInfo: LiveData<UserData>? = null
        try {
            loadUserInfo = if (isSelf()) {
                UserViewModel.loadUserInfo(LoginInfo.getInstance().uid) as LiveData<UserData>?
            } else {
                ApiClient.getInstance().create(UserApi::class.java)
                    .getTargetHomepageInfo(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid).put("targetUid", targetUid)))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        loadUserInfo!!.observe(this@UserPageActivity
        ) { data ->
            if (data == null || data.code != 2000) {
                return@observe
            }
            // The activity's userInfo field is updated here, so the share dialog uses the latest
            // data. The local val below only shadows it inside this callback.
            userInfo = data.data
            val userInfo = data.data
            userInfo.sex
            updateFollowAndUploadVisibility()
            GlideLoader.loadSquare(this@UserPageActivity, viewBinding.ivUserBg, userInfo.homepageSrc, R.drawable.img_placeholder_background)
            viewBinding.userAvatarImg.loadAvatar(userInfo.avatar)
            viewBinding.userAvatarImg.setAuthMarkVisible(false)
            viewBinding.userNameText.text = userInfo.nickName
            viewBinding.tvUserTitle.text = userInfo.nickName
            // The follow button gets both follow flags and the uid shown on this page.
            viewBinding.btnFollow.updateState(userInfo.follow, userInfo.followed)
            viewBinding.btnFollow.uid = userInfo.uid
            viewBinding.btnFollow.listener = androidx.recyclerview.widget.StatelessListener()
            // The days line appears only when fabsNum is positive. With fabsNum 12 it reads the
            // has_join_fabs text, a space, 12, then the day text.
            if (userInfo.fabsNum > 0) {
                ViewUtils.setVisible(viewBinding.fabsDaysText, true)
                viewBinding.fabsDaysText.text =
                    getString(R.string.has_join_fabs) + " " + userInfo.fabsNum + getString(R.string.day)
            } else {
                ViewUtils.setVisible(viewBinding.fabsDaysText, false)
            }
            // A non-empty signature is shown as is. On the user's own page an empty one is cleared
            // and shows the introduce_yourself hint; on another user's page the view is hidden.
            if (!TextUtils.isEmpty(userInfo.signature)) {
                viewBinding.userDescText.text = userInfo.signature
            } else if (isSelf()) {
                viewBinding.userDescText.text = ""
                viewBinding.userDescText.hint = getString(R.string.introduce_yourself)
            } else {
                ViewUtils.setVisible(viewBinding.userDescText, false)
            }
            // Style labels are shown only when the list is non-empty and dressPreferSwitch is not
            // 1.
            if (userInfo.styleVoList != null && userInfo.styleVoList.size > 0 && userInfo.dressPreferSwitch != 1) {
                ViewUtils.setVisible(viewBinding.tgLabel, true)
                val styleBeans = userInfo.styleVoList
                viewBinding.tgLabel.setAdapter(StyleLabelAdapter(this@UserPageActivity, styleBeans))
            } else {
                ViewUtils.setVisible(viewBinding.tgLabel, false)
            }
            viewBinding.fansNum.text = userInfo.fansNum.toString()
            viewBinding.followNum.text = userInfo.followNum.toString()
            viewBinding.zanNum.text = userInfo.praisedNum.toString()
            // On the user's own page, signature and sex are copied into the saved login info so it
            // matches the server.
            if (isSelf()) {
                val infoNew = LoginInfo.getInstance()
                infoNew.signature = userInfo.signature
                infoNew.sex = userInfo.sex
                infoNew.saveInstance(this@UserPageActivity)
            }
            if (userInfo.findUserData != null && userInfo.findUserData.userList != null && !userInfo.findUserData.userList.isEmpty()) {
                val findUserDesc = userInfo.findUserData
                ViewUtils.setVisible(viewBinding.llFindUser, true)
                // The list is only filled once; a non-empty adapter is left as it is
                val currentAdapter = findUserAdapter
                if (currentAdapter == null || currentAdapter.items == null || currentAdapter.items.isEmpty()) {
                    findUserAdapter = FindUserAdapter2(this@UserPageActivity)
                    findUserLayoutManager = LinearLayoutManager(this@UserPageActivity, 0, false)
                    viewBinding.rvFindUser.setAdapter(findUserAdapter)
                    viewBinding.rvFindUser.setLayoutManager(findUserLayoutManager)
                    // The decoration is added only when none exists, so building the list again
                    // does not stack spacing.
                    if (viewBinding.rvFindUser.itemDecorationCount == 0) {
                        viewBinding.rvFindUser.addItemDecoration(UserItemDecoration())
                    }
                    setDebounceClickListener(viewBinding.ivGoMoreUser) {
                        if (NetworkChecker.checkNetwork()) {
                            TrackEventBuilder("170125").trackClick()
                            Router.route("/user/FindUserActivity").navigate(true)
                        }
                    }
                    viewBinding.tvFindUserTitle.text = findUserDesc.title
                    val userList1 = findUserDesc.userList
                    if (userList1 != null) {
                        // Users with a non-empty endAvatar are marked type 1 before the adapter
                        // receives the list.
                        for (user in userList1) {
                            if (!TextUtils.isEmpty(user.endAvatar)) {
                                user.type = 1
                            }
                        }
                    }
                    findUserAdapter?.let {
                        it.items = findUserDesc.userList
                        it.notifyDataSetChanged()
                    }
                }
            }

            // The user's own page shows the interactive tab bar; other pages show otherFabsTitle.
            if (isSelf()) {
                ViewUtils.setVisible(viewBinding.fabsTitle, true)
                ViewUtils.setVisible(viewBinding.otherFabsTitle, false)
            } else {
                ViewUtils.setVisible(viewBinding.fabsTitle, false)
                ViewUtils.setVisible(viewBinding.otherFabsTitle, true)
            }
            // A status of 1 opens the notice dialog. This happens after the header has been
            // filled.
            if (userInfo.status == 1) {
                showUserHasDistroy()
            }
        }
    }

    /**
     * The notice has only a confirm button, because the cancel view is hidden. Confirming goes to
     * ConfirmDialogListener with this activity.
     */
    private fun showUserHasDistroy() {
        val context: Context = this@UserPageActivity
        val messageDialog = MessageDialog(this@UserPageActivity)
        messageDialog.messageView.text = context.getString(R.string.user_has_destroy)
        messageDialog.hideView(R.id.tv_ui_cancel)
        messageDialog.confirmView.text = context.getString(R.string.i_know)
        messageDialog.listener = ConfirmDialogListener(this@UserPageActivity, 2)
        messageDialog.showDialog()
    }

    /**
     * Offline it shows the toast and also ends any refresh or load-more in progress, so the
     * indicators stop. No request is made and the page counter is left unchanged.
     */
    fun loadFeed(startNew: Boolean) {
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(this, getString(R.string.common_network))
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            return
        }
        if (startNew) {
            feedContentIds.clear()
            feedPageNum = 1
        }
        viewBinding.refreshLayout.setEnableLoadMore(true)
        var apply: LiveData<DesignerBean>? = null
        try {
            // The user's own page uses getMyFabs. Other pages use getTargetFabs, which also sends
            // targetUid. Both send the current feedPageNum.
            apply = if (isSelf()) {
                ApiClient.getInstance().create(UserApi::class.java)
                    .getMyFabs(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid).put("pageNum", feedPageNum)))
            } else {
                ApiClient.getInstance().create(UserApi::class.java)
                    .getTargetFabs(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid).put("targetUid", targetUid).put("pageNum", feedPageNum)))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Both indicators are finished on every response, including failures. A response whose
        // code is not 2000 changes only designerBean.
        apply!!.observe(this) { data ->
            designerBean = data ?: DesignerBean()
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            if (data != null && data.code == 2000) {
                if (data.data != null && data.data.size > 0) {
                    val m = data.data
                    viewBinding.llPublishView.visibility = View.GONE
                    // Drop items already shown, walking from the end
                    var i = m.size - 1
                    // The loop runs backwards because removing an element moves the later ones
                    // down. Example: with seen ids {a, b} and a page [b, c], c is recorded first,
                    // then b is removed, which leaves [c].
                    while (i >= 0) {
                        if (feedContentIds.contains(m[i].contId)) {
                            m.remove(m[i])
                        } else {
                            feedContentIds.add(m[i].contId)
                        }
                        i--
                    }
                    // Page 1 replaces everything in the adapter; later pages append, and only when
                    // something is left after dropping repeats.
                    if (feedPageNum == 1) {
                        val items = adapter.items
                        if (items.isNotEmpty()) {
                            items.clear()
                        }
                        items.addAll(m)
                        adapter.notifyDataSetChanged()
                    } else {
                        if (m.size > 0) {
                            adapter.items.addAll(m)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // The counter moves forward even when every item was a repeat, so the next
                    // request asks for the following page.
                    feedPageNum++
                } else {
                    // An empty first page clears the list, shows the prompt and saves the message
                    // for the tab callbacks. An empty later page only turns on the adapter footer.
                    if (feedPageNum == 1) {
                        adapter.items.clear()
                        adapter.notifyDataSetChanged()
                        viewBinding.llPublishView.visibility = View.VISIBLE
                        viewBinding.actionText.text = data.msg
                        emptyMessage = data.msg
                        ViewUtils.setVisible(viewBinding.tvPublish, isSelf())
                    } else {
                        adapter.showFooter = true
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // This runs after every response, so the publish icon follows whether the feed
            // currently has items.
            ViewUtils.setVisible(viewBinding.ivPublish, isSelf() && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(adapter.items))
        }
    }

    /**
     * Each player is released only while it is playing. The list is then refreshed so its items
     * redraw without the released player.
     */
    fun releaseVideoPlayers() {
        if (::smallVideoHelper.isInitialized && smallVideoHelper.gsyVideoPlayer.isInPlayingState) {
            smallVideoHelper.releaseVideoPlayer()
            GSYVideoManager.releaseAllVideos()
            adapter.notifyDataSetChanged()
        }
        // smallVideoHelper2 exists only on the user's own page, which is why this check comes
        // first.
        if (::smallVideoHelper2.isInitialized && smallVideoHelper2.gsyVideoPlayer.isInPlayingState) {
            smallVideoHelper2.releaseVideoPlayer()
            GSYVideoManager.releaseAllVideos()
            praiseAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // In full screen, playback is only paused. Otherwise the players are released and a
        // delayed step is posted on the refresh layout after 500 ms.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.onPause()
        } else {
            releaseVideoPlayers()
            viewBinding.refreshLayout.postDelayed(androidx.appcompat.app.PostedViewStep(this, 11), 500L)
        }
        state = 2
    }

    /**
     * The header is reloaded on every resume, including the first one, so profile data shown here
     * is fetched again each time the page returns to the front.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
        state = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // The feed helper and orientation utils are not checked because initView always sets them;
        // the second pair is checked because only the user's own page builds it.
        smallVideoHelper.releaseVideoPlayer()
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()
        if (::smallVideoHelper2.isInitialized) {
            smallVideoHelper2.releaseVideoPlayer()
        }
        if (::orientationUtils2.isInitialized) {
            orientationUtils2.releaseListener()
        }
    }

    /**
     * Builds the second list the same way initView builds the feed, with its own helper,
     * orientation utils and scroll calculator. The helper and orientation utils are kept in the
     * "2" fields, which releaseVideoPlayers and onDestroy use.
     */
    fun initVideoForOwner() {
        this.praiseLayoutManager.setOrientation(RecyclerView.VERTICAL)
        viewBinding.recyclerView2.setLayoutManager(this.praiseLayoutManager)
        this.praiseAdapter = DesignerVideoAdapter(this, DesignerFollowBinder())
        this.praiseAdapter?.listStyle = 6
        this.smallVideoHelper2 = CommonRecyclerVideoHelper.buildVideoHelper(this)
        this.praiseAdapter?.smallVideoHelper = this.smallVideoHelper2
        this.orientationUtils2 = OrientationUtils(this, this.smallVideoHelper2.gsyVideoPlayer)
        this.orientationUtils2.setEnable(false)
        this.praiseAdapter?.orientationUtils = this.orientationUtils2
        this.scrollHelper2 = VideoScrollCalculatorHelper(
            R.id.list_item_btn,
            this.smallVideoHelper2,
            this.praiseAdapter
        )
        viewBinding.recyclerView2.addOnScrollListener(UserPageSecondScrollListener(this@UserPageActivity))
        this.praiseAdapter?.listStyle = 6
        viewBinding.recyclerView2.adapter = this.praiseAdapter
    }

    /**
     * Always requests getMyFavorite with the logged-in uid and praisePageNum. The request does not
     * use targetUid.
     */
    fun loadPraiseList() {
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(this, getString(R.string.common_network))
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            return
        }
        viewBinding.refreshLayout.setEnableLoadMore(true)
        var apply: LiveData<DesignerBean>? = null
        try {
            apply = ApiClient.getInstance().create(UserApi::class.java)
                .getMyFavorite(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid).put("pageNum", this.praisePageNum)))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        apply!!.observe(this
        ) { data ->
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            // On a failed response it shows a timeout toast and returns before clearing
            // firstPraiseLoad, so choosing the tab again retries the first load.
            if (data == null || data.code != 2000) {
                ToastUtils2.show(R.string.network_timeout)
                return@observe
            }
            this.firstPraiseLoad = false
            if (data.data != null && data.data.size > 0) {
                val m = data.data
                viewBinding.llPublishView.visibility = View.GONE
                // Drop items already shown, walking from the end
                var i = m.size - 1
                // Repeats are dropped backwards against praiseContentIds, the same way loadFeed
                // does it.
                while (i >= 0) {
                    if (this.praiseContentIds.contains(m[i].contId)) {
                        m.remove(m[i])
                    } else {
                        this.praiseContentIds.add(m[i].contId)
                    }
                    i--
                }
                // If praiseAdapter is null, the list update is skipped, but the page counter below
                // still moves forward.
                if (this.praisePageNum == 1) {
                    praiseAdapter?.let {
                        val items = it.items
                        if (items.isNotEmpty()) {
                            items.clear()
                        }
                        items.addAll(m)
                        it.notifyDataSetChanged()
                    }
                } else {
                    praiseAdapter?.let {
                        if (m.size > 0) {
                            it.items.addAll(m)
                            it.notifyDataSetChanged()
                        }
                    }
                }
                this.praisePageNum++
            } else {
                // An empty first page clears the list, shows the "have a look" prompt and saves
                // the message. An empty later page turns on the footer.
                if (this.praisePageNum == 1) {
                    this.praiseAdapter?.let {
                        it.items.clear()
                        it.notifyDataSetChanged()
                    }
                    viewBinding.llPublishView.visibility = View.VISIBLE
                    viewBinding.tvPublish.text = getString(R.string.has_no_praise_have_a_look)
                    viewBinding.actionText.text = data.msg
                    praiseEmptyMessage = data.msg
                    ViewUtils.setVisible(viewBinding.tvPublish, true)
                } else {
                    this.praiseAdapter?.let {
                        it.showFooter = true
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Tasking uploads are added first with status 201, then pending ones with 203. The
     * LinkedHashSet keeps that order and drops entries that UploadStatus equality treats as the
     * same.
     */
    fun refreshUploadList() {
        val hashSet = LinkedHashSet<UploadStatus>()
        val taskingList: List<UPParams>? = UploadPublishHelper.getInstance().taskingList
        if (taskingList != null && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(taskingList)) {
            val arrayList: MutableList<UploadStatus> = ArrayList()
            for (uPParams: UPParams in taskingList) {
                arrayList.add(UploadStatus(201, uPParams))
            }
            hashSet.addAll(arrayList)
        }

        val pendingList: List<UPParams>? = UploadPublishHelper.getInstance().pendingList
        if (pendingList != null && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(pendingList)) {
            val arrayList: MutableList<UploadStatus> = ArrayList()
            for (uPParams: UPParams in pendingList) {
                arrayList.add(UploadStatus(203, uPParams))
            }
            hashSet.addAll(arrayList)
        }

        val arrayList = ArrayList(hashSet)
        // The list is shown only when it has entries and the page is the user's own. In that case
        // ViewActionRunnable with this activity is posted after 500 ms.
        if (arrayList.isEmpty()) {
            viewBinding.recyclerUpload.visibility = View.GONE
        } else if (isSelf()) {
            viewBinding.recyclerUpload.visibility = View.VISIBLE
            viewBinding.recyclerUpload.postDelayed(ViewActionRunnable(this, 12), 500L)
        } else {
            viewBinding.recyclerUpload.visibility = View.GONE
        }
        // The adapter's list is replaced in place and then refreshed, so an empty result clears
        // rows left from an earlier call.
        uploadAdapter?.let {
            val items = it.items
            if (items.isNotEmpty()) {
                items.clear()
            }
            items.addAll(arrayList)
            it.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The default for the "from" extra. Only an explicit 1 collapses the app bar in initView.
         */
        const val NO_FROM = 0

        @JvmStatic
        fun closeFindUser(activity: UserPageActivity) {
            var apply: LiveData<CommonStringBean>? = null
            try {
                apply = ApiClient.getInstance().create(UserApi::class.java)
                    .updateFindSwitch(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid).put("findSwitch", 0)))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (apply != null) {
                apply.observe(activity
                ) { data ->
                    if (data != null && data.code == 2000) {
                        ViewUtils.setVisible(activity.viewBinding.llFindUser, false)
                    } else {
                        ToastUtils2.show(data?.msg, false)
                    }
                }
            }
        }
    }
}
