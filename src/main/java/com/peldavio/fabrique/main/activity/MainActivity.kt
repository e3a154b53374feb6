/*
 * Hosts the five-tab main screen: a ViewPager of home, mall, cart, message and mine pages under a
 * bottom bar. The bar's icons, labels and colours come either from built-in resources or from a
 * cached TabIconInfo, which is used only inside its start/end time window. initView builds the
 * pages, then handleIntentExtras and handleJumpParams turn launch extras and a URL-encoded JSON
 * push payload into tab switches, page routes and tracker uploads; onNewIntent repeats that path
 * for later intents. selectTab moves the pager, repaints the bar and sets the page's bottom
 * margin, and its updateFragmentVisibility call tells StateListener fragments which page is shown
 * and decides the login tip. onWindowFocusChanged attaches click listeners on every focus gain but
 * bus observers and the network listener only once, and onDestroy removes that same listener
 * object.
 */
package com.peldavio.fabrique.main.activity

import agreement.AgreementDialog
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import androidx.compose.foundation.layout.EventCollectSwitch
import com.umeng.commonsdk.utils.UMUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.network.ApiClient
import app.cache.CacheStore
import app.click.ViewClickListener as TabClickListener
import app.click.SwitchClickListener as TabSwitchClickListener
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.account.sign.EventObserver
import com.peldavio.account.sign.SwitchObserver
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.comment.activity.DelayedAction
import com.peldavio.comment.activity.ExitRunnable
import com.peldavio.comment.activity.MultiDispatchClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.splash.TabIconInfo
import com.peldavio.common.udpate.net.ForceUpdateService
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.CaseDispatchObserver
import com.peldavio.designer.activity.ImageClickHandler as ObserverDispatcher
import com.peldavio.designer.adapter.SwitchClickListener as IndexedActionListener
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.designer.fragment.LiveDataObserverWrapper
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.peldavio.fabrique.main.view.BottomBarBehavior
import com.peldavio.fabrique.splash.IconViewModel
import com.peldavio.featured.constant.UnreadCountEvent
import com.peldavio.getui.bean.FBTypeParams
import com.peldavio.mall.home.fragment.MallFragment
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.message.fragment.MessageFragment
import com.peldavio.net.bean.CommonParams
import com.peldavio.net.receiver.NetStateReceiver
import com.peldavio.net.utils.NetUtils
import com.peldavio.oss.R
import com.peldavio.oss.UploadPublishHelper
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.qiyu.helper.QiyuServicePageHelper
import com.peldavio.user.mine.MineFragment
import com.contrarywind.view.WheelView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.unicorn.api.Unicorn
import databinding.MainActivityBinding
import app.ui.tracking.HomeFragment
import host.HostManager
import app.net.AppHelper
import app.clicks.MultiClickListener
import account.login.EmptyPhoneInfoListener
import account.login.OneKeyLoginHelper
import app.main.listener.BottomMarginAnimator
import app.main.listener.MainClickListener
import app.main.listener.HideViewClickListener
import app.main.listener.PostCartCountRunnable
import app.main.listener.SetBooleanObserver
import app.main.listener.MainStateObserver
import app.main.listener.UiTaskRunnable
import app.router.Router as Navigator
import app.params.CommonParamsInit
import netstate.NetworkChangeListener
import network.NetworkUtils2
import org.json.JSONObject
import app.pager.FragmentListAdapter
import picker.WheelViewPatch
import route.ContentRouter
import app.route.DesignerRouter
import route.EvaluateRouter
import app.route.FeaturedRouter
import app.route.MallRouter
import route.MessageRouter
import app.route.OrderRouter
import app.route.RefundRouter
import route.RewardRouter
import app.route.UserRouter
import app.route.WebRouter
import app.base.callback.StateListener
import app.tracker.TrackerEvent
import app.click2.SwitchClickListener
import app.click2.ToastUtils2
import update.ForceUpdateCallback
import app.util2.AgreementConfig
import app.util2.DateUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class MainActivity : CommonActivity<MainActivityBinding>() {
    var tabStateEnabled: Boolean = true
    lateinit var homeFragment : HomeFragment
    lateinit var mallFragment: MallFragment
    lateinit var shoppingCartFragment: ShoppingCartFragment
    /**
     * Page order here is the tab index used throughout: 0 home, 1 mall, 2 cart, 3 message, 4 mine.
     * selectTab, setTabIcon and the saved tab_index all assume it. The list is empty until
     * initView fills it, which updateFragmentVisibility checks before doing anything.
     */
    val fragments = arrayListOf<Fragment>()
    /**
     * Index of the tab last passed to selectTab. It is saved to and restored from the
     * instance-state bundle under tab_index, and onResume uses it to re-notify the fragments.
     */
    var currentTab = 0
    var pendingTab = 0

    /**
     * Loaded from CacheStore in initView and set to null there when outside its time window. When
     * non-null, selectTab takes its dynamic branch, which dereferences this field with !! in every
     * case.
     */
    var tabIconInfo: TabIconInfo? = null

    /**
     * Set true once in onWindowFocusChanged and never reset in this class, so the observers
     * registered under it are added once per activity instance.
     */
    private var busObserversAdded = false

    /**
     * Used by the dynamic branch of selectTab. A supplied drawable wins; otherwise index 0 to 4
     * picks the built-in image for that tab position, and any other index clears the image. This
     * method only picks the image: selection is shown through the isSelected flags that selectTab
     * sets afterwards. A null button makes it a no-op.
     */
    fun setTabIcon(button: ImageButton?, drawable: StateListDrawable?, index: Int) {
        if (button == null) return

        // 优先使用自定义图标
        drawable?.let {
            button.setImageDrawable(it)
            return
        }

        // 使用默认图标
        val defaultDrawable = when (index) {
            0 -> resources.getDrawable(2131230924)
            1 -> resources.getDrawable(R.drawable.main_mall_btn_selector)
            2 -> resources.getDrawable(R.drawable.main_cart_btn_selector)
            3 -> resources.getDrawable(2131230926)
            4 -> resources.getDrawable(2131230928)
            else -> null
        }

        button.setImageDrawable(defaultDrawable)
    }


    /**
     * When signed in, sets the tracker page id with the user's uid and opens that user's own page.
     * Otherwise it starts one-key login with CallbackDispatcher(this, 0) and then sets
     * OpenMyPageOnLogin as the helper's listener. handleJumpParams calls this for push type 5 only
     * after its own login and uid checks pass, so on that path the signed-in branch runs.
     */
    fun handleLoginState() {
        if (LoginInfo.getInstance().isLogin) {
            androidx.compose.animation.core.CodeExpiredNoticeListener.setTrackerPageId(8, LoginInfo.getInstance().uid)
            UserRouter.openUserPage(LoginInfo.getInstance().uid, 1)
            return
        }
        val oneKeyLoginHelper = OneKeyLoginHelper.instance
        oneKeyLoginHelper.openOneKeyLogin(this, CallbackDispatcher(this, 0))
        oneKeyLoginHelper.listener = androidx.compose.ui.platform.OpenMyPageOnLogin()

    }

    /**
     * Inflates with attachToParent true into baseBinding.root, so this layout becomes a child of
     * the base activity's view tree rather than a detached root.
     */
    public override fun getViewBinding(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    /**
     * Order matters here. The built-in icons are painted first so the bar has images before any
     * dynamic icons arrive. The cached TabIconInfo is validated before anything reads it. The
     * fragments and adapter exist before handleIntentExtras runs, because several jump types call
     * selectTab and use the lateinit homeFragment.
     */
    override fun initView() {
        Unicorn.initSdk()

        viewBinding.home.setImageDrawable(resources.getDrawable(2131230924))
        viewBinding.mall.setImageDrawable(resources.getDrawable(R.drawable.main_mall_btn_selector))
        viewBinding.cart.setImageDrawable(resources.getDrawable(R.drawable.main_cart_btn_selector))
        viewBinding.message.setImageDrawable(resources.getDrawable(2131230926))
        viewBinding.mine.setImageDrawable(resources.getDrawable(2131230928))

        // 获取 TabIconInfo
        tabIconInfo = CacheStore.getObject(TabIconInfo::class.java, "main_tab_icon")
        // The time window is inclusive at both ends: with startTime 1000 and endTime 2000, a
        // current time of 2000 keeps the cache and 2001 removes it. Expiry also nulls the five
        // shared AgreementConfig drawables, so no other reader of them keeps the expired images.
        tabIconInfo?.let { tabIconInfo ->
            val currentTime = System.currentTimeMillis()
            if (currentTime < tabIconInfo.startTime || currentTime > tabIconInfo.endTime) {
                CacheStore.remove("main_tab_icon")
                this.tabIconInfo = null
                AgreementConfig.selectedIconDrawable = null
                AgreementConfig.normalIconDrawable = null
                AgreementConfig.pressedBackgroundDrawable = null
                AgreementConfig.disabledBackgroundDrawable = null
                AgreementConfig.checkedDrawable = null
            }
        }
        baseBinding.titleBar.visibility = View.GONE
        // In the dynamic path, MainStateObserver is attached to iconLoaded, and loadTabIcons is
        // started only after the labels and normal colours are applied. Each label or colour is
        // applied only when its field is non-empty, so empty fields leave the layout defaults.
        // Without dynamic icons, the run block calls selectTab(currentTab) here, before the
        // fragment list exists, so updateFragmentVisibility returns at its empty-list check.
        tabIconInfo?.let {tabIconInfo ->
            // 设置图标和文字
            val iconViewModel = ViewModelProvider(this@MainActivity).get(IconViewModel::class.java)
            iconViewModel.iconLoaded.observe(this@MainActivity, MainStateObserver(this))
            if (!TextUtils.isEmpty(tabIconInfo.firstIcon.iconName)){
                viewBinding.tvHome.text=tabIconInfo.firstIcon.iconName
            }
            if (!TextUtils.isEmpty(tabIconInfo.secondIcon.iconName)){
                viewBinding.tvMall.text=tabIconInfo.secondIcon.iconName
            }
            if (!TextUtils.isEmpty(tabIconInfo.thirdIcon.iconName)){
                viewBinding.tvCart.text=tabIconInfo.thirdIcon.iconName
            }
            if (!TextUtils.isEmpty(tabIconInfo.fourthIcon.iconName)){
                viewBinding.tvMessage.text=tabIconInfo.fourthIcon.iconName
            }
            if (!TextUtils.isEmpty(tabIconInfo.fifthIcon.iconName)){
                viewBinding.tvMine.text=tabIconInfo.fifthIcon.iconName
            }
            //正常文本色

            if (!TextUtils.isEmpty(tabIconInfo.firstIcon.normalNameColor)){
                // Colours are stored without the leading hash, so a value of FF3300 is parsed as
                // #FF3300. Color.parseColor accepts six or eight hex digits and throws
                // IllegalArgumentException for text it cannot read.
                viewBinding.tvHome.setTextColor(Color.parseColor("#"+tabIconInfo.firstIcon.normalNameColor))
            }
            if (!TextUtils.isEmpty(tabIconInfo.secondIcon.normalNameColor)){
                viewBinding.tvMall.setTextColor(Color.parseColor("#"+tabIconInfo.secondIcon.normalNameColor))
            }
            if (!TextUtils.isEmpty(tabIconInfo.thirdIcon.normalNameColor)){
                viewBinding.tvCart.setTextColor(Color.parseColor("#"+tabIconInfo.thirdIcon.normalNameColor))
            }
            if (!TextUtils.isEmpty(tabIconInfo.fourthIcon.normalNameColor)){
                viewBinding.tvMessage.setTextColor(Color.parseColor("#"+tabIconInfo.fourthIcon.normalNameColor))
            }
            if (!TextUtils.isEmpty(tabIconInfo.fifthIcon.normalNameColor)){
                viewBinding.tvMine.setTextColor(Color.parseColor("#"+tabIconInfo.fifthIcon.normalNameColor))
            }
            iconViewModel.loadTabIcons(tabIconInfo)
        } ?: run {
            // 如果没有动态图标，使用默认图标
            selectTab(currentTab)
        }


        homeFragment = HomeFragment()
        mallFragment = MallFragment()
        shoppingCartFragment = ShoppingCartFragment()
        val msgFragment = MessageFragment()
        val userCenterFragment = MineFragment()
        fragments.apply {
            add(homeFragment)
            add(mallFragment)
            add(shoppingCartFragment)
            add(msgFragment)
            add(userCenterFragment)
        }
        // offscreenPageLimit equals the page count, so with five pages every fragment is kept once
        // loaded and switching tabs does not destroy and recreate pages.
        val adapter = FragmentListAdapter(supportFragmentManager, fragments)
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        viewBinding.viewPager.adapter = adapter
        // Runs after the adapter is set because jump types 0, 4, 6 and 15 call selectTab(0) and
        // use homeFragment, which must already be initialized.
        handleIntentExtras()

        if (!LoginInfo.getInstance().isLogin) {
            //预生成登录 token
            OneKeyLoginManager.getInstance().getPhoneInfo(EmptyPhoneInfoListener())
        }

        //展示隐私同意
        val showAgreementTag = SPUtils.getInstance().getBoolean("show_agreement", false)
        val showUpdateAgreementTag = SPUtils.getInstance().getBoolean("show_update_agreement", false)
        // The dialog shows unless both flags are true. So show_agreement true with
        // show_update_agreement false still opens it, and a missing flag counts as false.
        if (!showAgreementTag || !showUpdateAgreementTag) {
            val agreementDialog = AgreementDialog(false)
            agreementDialog.showAgreement(this@MainActivity, null)
        }
        QiyuReportUtil.sendUserInfo()
        if (!LoginInfo.getInstance().isLogin) {
            //预生成登录 token
            OneKeyLoginManager.getInstance().getPhoneInfo(EmptyPhoneInfoListener())
        }
    }

    /**
     * Counts above 99 are capped to the text 99+, so 150 shows 99+ and 42 shows 42. Zero or a
     * negative count hides the badge instead of showing 0.
     */
    @SuppressLint("SetTextI18n")
    fun setUnreadBadge(unreadCount: Int) {
        if (unreadCount > 0) {
            viewBinding.tvUnreadNum.visibility = View.VISIBLE
            if (unreadCount > 99) {
                viewBinding.tvUnreadNum.text = "99+"
            } else {
                viewBinding.tvUnreadNum.text = unreadCount.toString()
            }
        } else {
            viewBinding.tvUnreadNum.visibility = View.GONE
        }
    }

    /**
     * Both branches move the pager without animation, repaint all five icons, notify the fragments
     * through updateFragmentVisibility with the new index, and store currentTab. They then set
     * BottomBarBehavior.enabled and the pager's bottom margin. The branch depends only on whether
     * tabIconInfo is null. An index outside 0 to 4 is still passed to the pager and stored, but it
     * highlights no tab and leaves the margin as it was.
     */
    fun selectTab(currentTabIndex: Int) {
        if(tabIconInfo == null){
            viewBinding.viewPager.setCurrentItem(currentTabIndex, false)
            // Every tab is reset to its default image first, so only the case below swaps in a
            // selected image. The previous tab therefore returns to normal without the code
            // tracking which tab it was.
            viewBinding.home.setImageDrawable(resources.getDrawable(2131230924))
            viewBinding.mall.setImageDrawable(resources.getDrawable(R.drawable.main_mall_btn_selector))
            viewBinding.cart.setImageDrawable(resources.getDrawable(R.drawable.main_cart_btn_selector))
            viewBinding.message.setImageDrawable(resources.getDrawable(2131230926))
            viewBinding.mine.setImageDrawable(resources.getDrawable(2131230928))
            // This cast requires the pager's parent to be a CoordinatorLayout. The params are
            // changed in place, so each case calls requestLayout to apply the new margin.
            val layoutParams = viewBinding.viewPager.layoutParams as CoordinatorLayout.LayoutParams
            updateFragmentVisibility(currentTabIndex)
            currentTab = currentTabIndex
            // Bottom margins in this branch are 0 for tabs 0 and 1, 56dp for tabs 2 and 4, and
            // 66dp for tab 3. Only the home tab enables BottomBarBehavior.
            when (currentTabIndex) {
                0 -> {
                    viewBinding.home.setImageResource(2131689638)
                    BottomBarBehavior.enabled = true
                    layoutParams.setMargins(0, 0, 0, 0)
                    viewBinding.viewPager.requestLayout()
                }
                1 -> {
                    viewBinding.mall.setImageResource(R.mipmap.icon_main_mall_select)
                    BottomBarBehavior.enabled = false
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(0F))
                    viewBinding.viewPager.requestLayout()
                }
                2 -> {
                    viewBinding.cart.setImageResource(R.mipmap.img_mall_select)
                    BottomBarBehavior.enabled = false
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(56F))
                    viewBinding.viewPager.requestLayout()
                }
                3 -> {
                    viewBinding.message.setImageResource(2131689654)
                    BottomBarBehavior.enabled = false
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(66F))
                    viewBinding.viewPager.requestLayout()
                }
                4 -> {
                    viewBinding.mine.setImageResource(2131689657)
                    BottomBarBehavior.enabled = false
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(56F))
                    viewBinding.viewPager.requestLayout()
                }
            }
        }else{
            // In the dynamic branch, any AgreementConfig drawable that is null makes setTabIcon
            // use the built-in image for that position.
            viewBinding.viewPager.setCurrentItem(currentTabIndex, false)
            // 得到动态的 StateListDrawable 图标资源
            val selectedDrawable1 = AgreementConfig.selectedIconDrawable // 第一个图标“首页”
            val normalDrawable1 = AgreementConfig.normalIconDrawable // 第二个图标“商城”
            val pressedDrawable1 = AgreementConfig.pressedBackgroundDrawable // 第三个图标“购物车”
            val disabledDrawable1 = AgreementConfig.disabledBackgroundDrawable  // 第四个图标“消息”
            val checkedDrawable1 = AgreementConfig.checkedDrawable  // 第五个图标“我的”

            // 设置图标，没有动态图标时使用默认图标
            viewBinding.apply {
                setTabIcon(home, selectedDrawable1, 0) // 设置首页图标
                setTabIcon(mall, normalDrawable1, 1) // 设置商城图标
                setTabIcon(cart, pressedDrawable1, 2) // 设置购物车图标
                setTabIcon(message, disabledDrawable1, 3) // 设置消息图标
                setTabIcon(mine, checkedDrawable1, 4) // 设置我的图标
            }
            val layoutParams = viewBinding.viewPager.layoutParams as CoordinatorLayout.LayoutParams
            updateFragmentVisibility(currentTabIndex)
            currentTab = currentTabIndex
           //选中和非选中图标
            when (currentTabIndex) {
                // In each case, exactly one button gets isSelected true and the other four false.
                // The selected label takes pressedNameColor and the other four take
                // normalNameColor; an empty value is skipped, so that label keeps its previous
                // colour. Bottom margins here are 0 for tabs 0 and 1, 66dp for tab 2, and 56dp for
                // tabs 3 and 4. Only tab 0 enables BottomBarBehavior.
                0 -> {
                    viewBinding.home.isSelected = true
                    viewBinding.mall.isSelected = false
                    viewBinding.cart.isSelected = false
                    viewBinding.message.isSelected = false
                    viewBinding.mine.isSelected = false
                    BottomBarBehavior.enabled = true
                    layoutParams.setMargins(0, 0, 0, 0)
                    viewBinding.viewPager.requestLayout()
                    //文本设置颜色
                    if (!TextUtils.isEmpty(tabIconInfo!!.firstIcon.pressedNameColor)){
                        viewBinding.tvHome.setTextColor(Color.parseColor("#"+tabIconInfo!!.firstIcon.pressedNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.secondIcon.normalNameColor)){
                        viewBinding.tvMall.setTextColor(Color.parseColor("#"+tabIconInfo!!.secondIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.thirdIcon.normalNameColor)){
                        viewBinding.tvCart.setTextColor(Color.parseColor("#"+tabIconInfo!!.thirdIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fourthIcon.normalNameColor)){
                        viewBinding.tvMessage.setTextColor(Color.parseColor("#"+tabIconInfo!!.fourthIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fifthIcon.normalNameColor)){
                        viewBinding.tvMine.setTextColor(Color.parseColor("#"+tabIconInfo!!.fifthIcon.normalNameColor))
                    }
                }
                1 -> {
                    viewBinding.home.isSelected = false
                    viewBinding.mall.isSelected = true
                    viewBinding.cart.isSelected = false
                    viewBinding.message.isSelected = false
                    viewBinding.mine.isSelected = false
                    BottomBarBehavior.enabled = false
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(0F))
                    viewBinding.viewPager.requestLayout()
                    //文本设置颜色
                    if (!TextUtils.isEmpty(tabIconInfo!!.firstIcon.normalNameColor)){
                        viewBinding.tvHome.setTextColor(Color.parseColor("#"+tabIconInfo!!.firstIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.secondIcon.pressedNameColor)){
                        viewBinding.tvMall.setTextColor(Color.parseColor("#"+tabIconInfo!!.secondIcon.pressedNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.thirdIcon.normalNameColor)){
                        viewBinding.tvCart.setTextColor(Color.parseColor("#"+tabIconInfo!!.thirdIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fourthIcon.normalNameColor)){
                        viewBinding.tvMessage.setTextColor(Color.parseColor("#"+tabIconInfo!!.fourthIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fifthIcon.normalNameColor)){
                        viewBinding.tvMine.setTextColor(Color.parseColor("#"+tabIconInfo!!.fifthIcon.normalNameColor))
                    }
                }
                2 -> {
                    viewBinding.home.isSelected = false
                    viewBinding.mall.isSelected = false
                    viewBinding.cart.isSelected = true
                    viewBinding.message.isSelected = false
                    viewBinding.mine.isSelected = false
                    BottomBarBehavior.enabled = false
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(66F))
                    viewBinding.viewPager.requestLayout()
                    //文本设置颜色
                    if (!TextUtils.isEmpty(tabIconInfo!!.firstIcon.normalNameColor)){
                        viewBinding.tvHome.setTextColor(Color.parseColor("#"+tabIconInfo!!.firstIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.secondIcon.normalNameColor)){
                        viewBinding.tvMall.setTextColor(Color.parseColor("#"+tabIconInfo!!.secondIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.thirdIcon.pressedNameColor)){
                        viewBinding.tvCart.setTextColor(Color.parseColor("#"+tabIconInfo!!.thirdIcon.pressedNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fourthIcon.normalNameColor)){
                        viewBinding.tvMessage.setTextColor(Color.parseColor("#"+tabIconInfo!!.fourthIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fifthIcon.normalNameColor)){
                        viewBinding.tvMine.setTextColor(Color.parseColor("#"+tabIconInfo!!.fifthIcon.normalNameColor))
                    }
                }
                3 -> {
                    viewBinding.home.isSelected = false
                    viewBinding.mall.isSelected = false
                    viewBinding.cart.isSelected = false
                    viewBinding.message.isSelected = true
                    viewBinding.mine.isSelected = false
                    BottomBarBehavior.enabled = false
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(56F))
                    viewBinding.viewPager.requestLayout()
                    //文本设置颜色
                    if (!TextUtils.isEmpty(tabIconInfo!!.firstIcon.normalNameColor)){
                        viewBinding.tvHome.setTextColor(Color.parseColor("#"+tabIconInfo!!.firstIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.secondIcon.normalNameColor)){
                        viewBinding.tvMall.setTextColor(Color.parseColor("#"+tabIconInfo!!.secondIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.thirdIcon.normalNameColor)){
                        viewBinding.tvCart.setTextColor(Color.parseColor("#"+tabIconInfo!!.thirdIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fourthIcon.pressedNameColor)){
                        viewBinding.tvMessage.setTextColor(Color.parseColor("#"+tabIconInfo!!.fourthIcon.pressedNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fifthIcon.normalNameColor)){
                        viewBinding.tvMine.setTextColor(Color.parseColor("#"+tabIconInfo!!.fifthIcon.normalNameColor))
                    }
                }
                4 -> {
                    viewBinding.home.isSelected = false
                    viewBinding.mall.isSelected = false
                    viewBinding.cart.isSelected = false
                    viewBinding.message.isSelected = false
                    viewBinding.mine.isSelected = true
                    BottomBarBehavior.enabled = false
                    layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(56F))
                    viewBinding.viewPager.requestLayout()
                    //文本设置颜色
                    if (!TextUtils.isEmpty(tabIconInfo!!.firstIcon.normalNameColor)){
                        viewBinding.tvHome.setTextColor(Color.parseColor("#"+tabIconInfo!!.firstIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.secondIcon.normalNameColor)){
                        viewBinding.tvMall.setTextColor(Color.parseColor("#"+tabIconInfo!!.secondIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.thirdIcon.normalNameColor)){
                        viewBinding.tvCart.setTextColor(Color.parseColor("#"+tabIconInfo!!.thirdIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fourthIcon.normalNameColor)){
                        viewBinding.tvMessage.setTextColor(Color.parseColor("#"+tabIconInfo!!.fourthIcon.normalNameColor))
                    }
                    if (!TextUtils.isEmpty(tabIconInfo!!.fifthIcon.pressedNameColor)){
                        viewBinding.tvMine.setTextColor(Color.parseColor("#"+tabIconInfo!!.fifthIcon.pressedNameColor))
                    }
                }
            }
        }
    }

    /**
     * A full-screen video window takes the back press first. Otherwise RepeatCallGuard decides:
     * when isRepeat() is false the exit hint toast is shown, and when it is true ExitRunnable(1)
     * is posted to run 300 ms later.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        if (!androidx.compose.ui.text.RepeatCallGuard.isRepeat()) {
            ToastUtils2.show(this, getString(R.string.home_exit_hint))
        } else {
            postDelayed(ExitRunnable(1), 300)
        }
    }

    /**
     * Left empty because the tab buttons and containers get their own listeners in
     * onWindowFocusChanged.
     */
    override fun onClick(v: View) {}

    /**
     * handleJumpParams runs first on the push bundle. Then the home_jump_type and home_jump_params
     * extras pick a target. A missing jump type defaults to 0, and a missing params array is null.
     */
    fun handleIntentExtras() {
        if (intent == null) return
        handleJumpParams()
        // When the intent carries this notification extra, the service page opens and the intent
        // is replaced with an empty one. The lines below then read that empty intent, so jumpType
        // becomes 0 and the home tab with its recommend page is shown.
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            QiyuServicePageHelper.consultService(this, "", "", getString(R.string.common_service), null)
            // 此处需要限制重复多次启动
            setIntent(Intent())
        }
        val extraIntent = intent
        val jumpType = extraIntent.getIntExtra("home_jump_type", 0)
        val params = extraIntent.getStringArrayExtra("home_jump_params")

        // The jump type is stored on the shared tracker data before the 110102 event is built from
        // it, so the uploaded record carries this launch's type. The upload happens only when
        // EventCollectSwitch.state is 1 and RouteUtils.equalsParams returns false.
        val trackerData = TrackerDataManager.getTrackerData()
        trackerData.jumpType = jumpType
        if(EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("110102", "eventId", "110102", "eventId", "110102", "0")) {
            val lastTrackerKey = TrackerDataManager.lastTrackerKey
            val tracker = TrackerDataManager.createTrackerBean(2, "110102", trackerData)
            FBTrackerUploadManager.instance.addTracker(tracker)
        }
        // Types 0, 4, 6 and 15 switch to the home tab and call a HomeFragment page method 100 ms
        // later through homeFragment.postDelayed. Types 1, 2, 3, 7, 11, 12 and 13 use only
        // params[0] and do nothing for a null or empty array. Types 8, 9, 10 and 101 post a
        // runnable after 100 ms. Unlisted values do nothing.
        when (jumpType) {
            0 -> {
                selectTab(0)
                homeFragment.postDelayed( {
                    homeFragment.showRecommendFragment()
                }, 100)
            }
            1 -> {
                params?.apply {
                    if (size > 0) {
                        FeaturedRouter.openArticleDetail(1, get(0), "")
                    }
                }
            }
            2 -> params?.apply {
                if (size > 0) {
                    MallRouter.openGoodsDetail(get(0), null)
                }
            }
            3 -> params?.apply {
                if (size > 0) {
                    DesignerRouter.openDesigner(0, get(0))
                }
            }
            4 -> {
                selectTab(0)
                homeFragment.postDelayed( {
                    homeFragment.showSpecialFragment()
                }, 100)
            }
            6 -> {
                selectTab(0)
                homeFragment.postDelayed( {
                    homeFragment.showActiveFragment()
                }, 100)
            }
            8 -> postDelayed( UiTaskRunnable(this, params,0), 100)
            11 -> params?.apply {
                if (size > 0) {
                    FeaturedRouter.openHomeArticleTopic(get(0), 0, 4, 5, "", "")
                }
            }
            9 -> postDelayed( androidx.activity.PostedScreenStep(this,7), 100)
            10 -> postDelayed( DelayedAction(this, 1), 100)
            101 -> postDelayed( androidx.appcompat.widget.PendingScreenStep(this,4), 100)
            99 -> {
                // Types 99 and 14 read params!![0] with no size check, so they need an array
                // holding at least one element. Here that element is parsed as a Uri for
                // DeepLinkDispatcher.
                val uri: Uri = Uri.parse(params!![0])
                DeepLinkDispatcher.handleUri(this, uri)
            }
            7 -> params?.apply {
                if (size > 0) {
                    WebRouter.openWebView(get(0))
                }
            }
            12 -> params?.apply {
                if (size > 0) {
                    val postcard = Navigator.route("/designer/DesignerCooperationActivity")
                    postcard.withString("subject_id", get(0))
                    postcard.withInt(0, "type")
                    postcard.navigate(true)
                }
            }
            13 -> params?.apply {
                if (size > 0) {
                    FeaturedRouter.openFitTest(0, get(0), "", "")
                }
            }
            14 -> {
                // Opens the lottery screen with params[0] as event_id, under the same precondition
                // as type 99.
                val postcard = Navigator.route("/activity/InstantLotteryActivity")
                postcard.withString("event_id", params!![0])
                postcard.navigate(true)
            }
            15 -> {
                selectTab(0)
                homeFragment.postDelayed( {
                    homeFragment.showAM()
                }, 100)
            }
            else -> {
            }
        }
    }

    /**
     * Decodes the bundle's params entry into FBTypeParams and records the push id and the base64
     * of the decoded text on the tracker data. It uploads event 110601 when collection is on, then
     * routes by type. Types 0, 14 and 21 return right after their action; 24, 25, 26 and 99 act
     * and then continue to the login step, as do all other types. Any Exception thrown from
     * parsing onward is caught and dropped, so a malformed payload ends the method without
     * routing.
     */
    fun handleJumpParams() {
        val bundle = getBundle()
        if (bundle != null) {
            val string = bundle.getString("params")
            // Percent signs not followed by two hex digits, and plus signs, are escaped before
            // decoding so they survive as literals. For example, a+b%zz becomes a%2Bb%25zz and
            // decodes back to a+b%zz, while %41 is left alone and decodes to A. Without the
            // escaping, URLDecoder would turn + into a space and throw IllegalArgumentException on
            // %zz. A null or empty value yields an empty string.
            val decoded: String = if (string != null && string.length != 0) {
                try {
                    // 先转义不合法的 % 和 +，再做 URL 解码
                    URLDecoder.decode(
                        string.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25").replace(Regex("\\+"), "%2B"),
                        "UTF-8"
                    )
                } catch (e: UnsupportedEncodingException) {
                    // UTF-8 is a charset every Java platform must support, so this branch is not
                    // expected to run.
                    throw AssertionError(e)
                }
            } else {
                ""
            }
            try {
                // A null parse result returns before any tracking is recorded.
                val params = JSON.parseObject(decoded, FBTypeParams::class.java) ?: return
                if (params.ttid != null) {
                    CommonParams.setTtid(params.ttid)
                }
                val pushId = params.pushId
                val data = TrackerDataManager.getTrackerData()
                if (!TextUtils.isEmpty(pushId)) {
                    data.setPush_id(pushId)
                }
                // msg_body holds the decoded text, not the raw bundle value, base64-encoded from
                // its UTF-8 bytes.
                val msgBody = EncodeUtils.base64Encode2String(decoded.toByteArray())
                if (!TextUtils.isEmpty(msgBody)) {
                    data.setMsg_body(msgBody)
                }
                if (EventCollectSwitch.state == 1) {
                    val trackerEvent = TrackerEvent("110601")
                    trackerEvent.data = data
                    trackerEvent.upload(2)
                }
                // Type 0 stops after tracking, with no navigation and no login prompt.
                if ("0" == params.type) {
                    return
                }
                // Type 14 returns even when spuId is empty, so it never reaches the login step.
                // Its navigation uses the application context.
                if ("14" == params.type) {
                    val spuId = params.spuId
                    if (!TextUtils.isEmpty(spuId)) {
                        val postcard = Navigator.route("/mall/GoodsDetailActivity")
                        postcard.withString("spu_id", spuId)
                        postcard.withInt(0, "page_type")
                        postcard.withObject("rci", null)
                        postcard.navigate(Utils.getApp())
                    }
                    return
                }
                if ("21" == params.type) {
                    FeaturedRouter.openChannel(0, "")
                    return
                }
                if ("24" == params.type) {
                    MessageRouter.openMessage(4, null, null)
                } else if ("25" == params.type) {
                    // Type 25 turns a missing or "0" commentId into an empty string before opening
                    // the article, so commentId "0" is passed on as "".
                    if (TextUtils.isEmpty(params.commentId) || TextUtils.equals("0", params.commentId)) {
                        params.commentId = ""
                    }
                    FeaturedRouter.openArticleDetail(1, params.contId, params.commentId)
                } else if ("26" == params.type) {
                    LiveEventBus.get("event_sys_fabs", String::class.java).post("main")
                } else if ("99" == params.type) {
                    DeepLinkDispatcher.handleUri(this, Uri.parse(params.contId))
                }
                // Logged-out users get the one-key login prompt for every type that reaches this
                // point, including 24, 25, 26 and 99 after their own action. Logged-in users see
                // the type-specific screen only when their uid equals params.uid; a different uid
                // does nothing further.
                if (!LoginInfo.getInstance().isLogin) {
                    val oneKeyLoginHelper = OneKeyLoginHelper.instance
                    oneKeyLoginHelper.openOneKeyLogin(this, CallbackDispatcher2(this, 4))
                    oneKeyLoginHelper.listener = androidx.core.app.LoginAndRefreshListener(this, 1)
                } else if (LoginInfo.getInstance().uid.equals(params.uid)) {
                    // Types with no case here do nothing, and neither do types 6 or 7 when
                    // refundId is empty.
                    when (params.type) {
                        "1" -> OrderRouter.openOrderDetails(params.orderId, "")
                        "2" -> EvaluateRouter.openEvaluate(null, null, params.orderId, params.skuId)
                        "3" -> ContentRouter.openComment(params.contId, null, 99)
                        "4" -> ContentRouter.openInteraction(99, params.contId, params.operUid)
                        "5" -> handleLoginState()
                        "6", "7" -> if (!TextUtils.isEmpty(params.refundId)) {
                            RefundRouter.openRefund(params.refundId)
                        }
                        "8" -> Navigator.route("/user/InvitationActivity").navigate(true)
                        "9" -> UserRouter.openUserFansFollow(0, LoginInfo.getInstance().uid)
                        "10" -> ContentRouter.openComment(params.contId, params.commentId, 99)
                        "17" -> Navigator.route("/user/MyFabValueActivity").navigate(true)
                        "18" -> RewardRouter.open()
                        "22", "23" -> MessageRouter.openMessage(null, null, null)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stores the selected tab index so onRestoreInstanceState can return to the same tab after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("tab_index", currentTab)
        super.onSaveInstanceState(outState)
    }

    /**
     * Restores the index, falling back to 0, and reapplies it through selectTab, which also
     * repaints the bar and margins for that tab.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentTab = savedInstanceState.getInt("tab_index", 0)
        selectTab(currentTab)
    }

    /**
     * Re-notifies the fragments and recomputes the login tip for the current tab whenever the
     * activity resumes, undoing the all-not-visible state that onPause reported.
     */
    override fun onResume() {
        updateFragmentVisibility(currentTab)
        super.onResume()
    }

    /**
     * Only fragments that implement StateListener, are added and are not detached are told about
     * the change, each with true only if its index equals position. A position of -1, as onPause
     * passes, reports false to all of them and then returns before touching the login tip, so the
     * tip keeps its last visibility.
     */
    fun updateFragmentVisibility(position: Int) {
        if (fragments.size == 0) return

        for (i in fragments.indices) {
            val fragment = fragments[i]
            if (fragment is StateListener && fragment.isAdded && !fragment.isDetached) {
                fragment.onStateChanged(i == position)
            }
        }


        // 只在切换到普通登录首页（HomeFragment/MallFragment）时显示提示
        if (position < 0) return
        // The login tip can show only on tabs 0 and 1 while logged out. It also needs the cached
        // config's normalNotLoginSwitch to be true and today's yyyyMMdd date to differ from the
        // stored login_close_flag. A flag equal to today's date keeps the tip hidden until the
        // date changes, and a missing config counts as the switch being off.
        if (position == 0 || position == 1) {
            // 允许显示（仅HomeFragment/MallFragment）
            if (LoginInfo.getInstance().isLogin) {
                viewBinding.clLogin.visibility = View.GONE
            } else {
                val configInfo = CacheStore.getObject(ConfigInfo::class.java, "config_info")
                val showLoginDialog = (configInfo?.normalNotLoginSwitch ?: false) &&
                        !TextUtils.equals(DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"), CacheStore.getString("login_close_flag"))

                if (showLoginDialog) {
                    // 显示登录提示
                    viewBinding.clLogin.visibility = View.VISIBLE
                    // This second read of config_info relies on the first read having been
                    // non-null, which showLoginDialog being true implies.
                    viewBinding.tvLoginTip.text = CacheStore.getObject(ConfigInfo::class.java, "config_info")!!.loginBootText
                } else {
                    viewBinding.clLogin.visibility = View.GONE
                }
            }
        } else {
            viewBinding.clLogin.visibility = View.GONE
        }
    }

    /**
     * Passing -1 reports every page as not visible while the activity is paused.
     */
    override fun onPause() {
        updateFragmentVisibility(-1)
        super.onPause()
    }

    /**
     * Its body runs on every focus gain, not only the first. setOnClickListener replaces any
     * earlier listener, so reattaching the ten click listeners each time does not stack them,
     * unlike the bus observers guarded below. The cart-count runnable, the upload-publish
     * processing and, when connected, the force-update request also repeat on each focus gain.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The WheelView patch is retried until it succeeds once, because an exception leaves
            // applied false for the next focus gain. It reads WheelView.U, creates a WheelView
            // with the application context, and writes WheelViewPatch.fieldValue into field U by
            // reflection.
            if (!WheelViewPatch.applied) {
                try {
                    // 通过反射替换 WheelView 的静态字段 U
                    val fieldValues = WheelView.U
                    val wheelView = WheelView::class.java.getConstructor(Context::class.java).newInstance(Utils.getApp())
                    val field = WheelView::class.java.getDeclaredField("U")
                    field.isAccessible = true
                    field.set(wheelView, WheelViewPatch.fieldValue)
                    WheelViewPatch.applied = true
                } catch (e: Exception) {
                    WheelViewPatch.applied = false
                }
            }
            viewBinding.home.setOnClickListener(ClickActionListener(this,6))
            viewBinding.clHome.setOnClickListener(SwitchClickListener(this,3))
            viewBinding.clMall.setOnClickListener(IndexedClickListener(this,5))
            viewBinding.mall.setOnClickListener(DispatchClickListener(this,10))
            viewBinding.message.setOnClickListener(MultiDispatchClickListener(this,4))
            viewBinding.clCart.setOnClickListener(TabClickListener(this,5))
            viewBinding.cart.setOnClickListener(IndexedActionListener(this,2))
            viewBinding.clMine.setOnClickListener(ActionClickListener(this,4))
            viewBinding.mine.setOnClickListener(MultiClickListener(this,4))
            viewBinding.clMessage.setOnClickListener(TabSwitchClickListener(this,5))

            // BottomMarginAnimator receives the login tip's own layout params and the 66dp value.
            // It is set as the update listener of bottomBar.animate(), so it is called on each
            // frame of any animation run through that animator.
            val dp66 = SizeUtils.dp2px(66F)
            val layoutParams = viewBinding.clLogin.layoutParams as CoordinatorLayout.LayoutParams
            viewBinding.bottomBar.animate()
                .setUpdateListener(BottomMarginAnimator(this,layoutParams,dp66))
            viewBinding.clLogin.setOnClickListener(MainClickListener(this))
            viewBinding.ivClose.setOnClickListener(HideViewClickListener(this))
            // Bus observers and the network listener are added on the first focus gain only, so
            // they do not pile up with every later one.
            if (!busObserversAdded) {
                busObserversAdded = true
                LiveEventBus.get("event_login_out", Any::class.java).observe(this@MainActivity, DispatchingObserver(this,2))
                LiveEventBus.get("event_sys_fabs", Any::class.java).observe(this@MainActivity, CaseDispatchObserver(this,3))
                LiveEventBus.get(UnreadCountEvent::class.java.name, Any::class.java).observe(this@MainActivity, ActionObserver(this,2))
                LiveEventBus.get("refresh_un_message_num", Any::class.java).observe(this@MainActivity, MultiTypeObserver(this,1))
                LiveEventBus.get("refresh_main_cart_count", Any::class.java).observe(this@MainActivity, LiveDataObserverWrapper(this,2))
                LiveEventBus.get("event_to_mall", Any::class.java).observe(this@MainActivity, ObserverDispatcher(this,3))
                LiveEventBus.get("event_to_main_fabs", Any::class.java).observe(this@MainActivity, SwitchObserver(this,4))
                LiveEventBus.get("event_scroll_to_top", Any::class.java).observe(this@MainActivity, EventObserver(this,4))
                LiveEventBus.get("main_bottom_show", Any::class.java).observe(
                    this,
                    SetBooleanObserver(this)
                )
                // This adds the netStateListener instance that onDestroy later removes.
                NetStateReceiver.addListener(netStateListener)
            }
            postDelayed(PostCartCountRunnable(), 500)
            //处理发布流程
            UploadPublishHelper.getInstance().processUploadPublish()

            /*强制升级*/
            val channel = UMUtils.getChannel(this@MainActivity) ?: "default"
            //查看网络状态
            if (NetworkUtils2.isConnected(Utils.getApp())) {
                // The force-update request body carries only the channel, which falls back to
                // default when UMUtils returns null. The request is skipped entirely when there is
                // no connection at check time.
                val jsonObject = JSONObject()
                jsonObject.put("channel", channel)
                ApiClient
                    .getInstance()
                    .create(ForceUpdateService::class.java)
                    .checkForceUpdate(AppHelper.jsonObjectToBody(jsonObject))
                    .enqueue(ForceUpdateCallback())
            }
        }
    }

    /**
     * All three callbacks rebuild the shared common request params from the header key returned by
     * getHeaderFtbAesKey and the channel, adding the at, ft and uid values when signed in. They
     * then refresh CommonParamsInit.encryptKey from the current host, and only onConnected also
     * calls autoUploadPublish. The listener is held in a field so that the add in
     * onWindowFocusChanged and the remove in onDestroy use one object.
     */
    val netStateListener = object : NetworkChangeListener {
        override fun onConnected(type: NetUtils.NetType) {
            UploadPublishHelper.getInstance().autoUploadPublish(this@MainActivity)
            val channel = UMUtils.getChannel(applicationContext) ?: "default"
            if (LoginInfo.getInstance().isLogin) {
                CommonParamsInit.initCommonParamsWithUser(
                    HostManager.currentHost().getHeaderFtbAesKey(),
                    LoginInfo.getInstance().at, LoginInfo.getInstance().ft, LoginInfo.getInstance().uid, channel
                )
            } else {
                CommonParamsInit.initCommonParams(HostManager.currentHost().getHeaderFtbAesKey(), channel)
            }
            CommonParamsInit.encryptKey = HostManager.currentHost().encrypt_key
        }

        override fun onDisconnected() {
            val channel = UMUtils.getChannel(applicationContext) ?: "default"
            if (LoginInfo.getInstance().isLogin) {
                CommonParamsInit.initCommonParamsWithUser(HostManager.currentHost().getHeaderFtbAesKey(), LoginInfo.getInstance().at,
                    LoginInfo.getInstance().ft, LoginInfo.getInstance().uid, channel)
            } else {
                CommonParamsInit.initCommonParams(HostManager.currentHost().getHeaderFtbAesKey(), channel)
            }
            CommonParamsInit.encryptKey = HostManager.currentHost().encrypt_key
        }

        override fun onNetChanged(type: NetUtils.NetType) {
            val channel = UMUtils.getChannel(applicationContext) ?: "default"
            if (LoginInfo.getInstance().isLogin) {
                CommonParamsInit.initCommonParamsWithUser(
                    HostManager.currentHost().getHeaderFtbAesKey(),
                    LoginInfo.getInstance().at, LoginInfo.getInstance().ft,LoginInfo.getInstance().uid, channel
                )
            } else {
                CommonParamsInit.initCommonParams(HostManager.currentHost().getHeaderFtbAesKey(), channel)
            }
            CommonParamsInit.encryptKey = HostManager.currentHost().encrypt_key
        }
    }

    /**
     * Removes the listener by identity from the receiver's list when that list exists. The
     * listener captures this activity, so leaving it in the list would keep the destroyed activity
     * reachable from there.
     */
    override fun onDestroy() {
        super.onDestroy()
        val listeners = NetStateReceiver.listeners
        if (listeners != null) {
            listeners.remove(netStateListener)
        }
    }


    /**
     * Replacing the stored intent first is what makes handleIntentExtras read the new extras
     * instead of the launch intent's.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntentExtras()
    }

    override fun getActivityNumber(): String {
        return "首页"
    }

    companion object {
        /**
         * Home is position 0 in fragments, matching the first case in selectTab.
         */
        const val TAB_HOME = 0
    }
}
