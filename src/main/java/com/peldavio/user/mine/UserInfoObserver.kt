/*
 * Fills the mine screen from a user profile response. Only non-null, non-cached beans with code
 * 2000 are applied, and any other bean is dropped without touching the views. The user is stored
 * in LoginInfo first. The code then fills the header, the optional member card, the banner, and
 * the login-dependent assets and social links. Orders, record menus and the more-menu list follow.
 * Each click handler is a small function object built from this bean, so handlers always act on
 * the latest data. Several lists are read by fixed index and must be at least that long.
 */
package com.peldavio.user.mine

import com.blankj.utilcode.util.SizeUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util2.setDebounceClickListener
import com.bumptech.glide.Glide
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mine.MineUserBean
import databinding.HomeFragmentBinding
import app.display.DensityUtil as DimensionUtils
import app.common.image.GlideLoader
import app.mine.fabs.BannerTextAdapter
import com.youth.banner.transformer.DepthPageTransformer
import viewutil.ViewUtils

/**
 * 用户信息观察者
 */
class UserInfoObserver(private val fragment: MineFragment) : (MineUserBean?) -> Unit {
    override fun invoke(bean: MineUserBean?) {
        // Cached responses are skipped, so only fresh server data overwrites the stored user and
        // the views.
        if (bean != null && bean.code == 2000 && !bean.cache) {
            LoginInfo.getInstance().saveInstance(bean.data.userVo, fragment.attachActivity)
            val data = bean.data
            val viewBinding = fragment.viewBinding as HomeFragmentBinding
            viewBinding.avatarImage.setAuthMarkVisible(false)
            viewBinding.avatarImage.loadAvatar(data.userVo.miniAvatar)
            viewBinding.titleText.text = data.userVo.name
            // Warms Glide's cache with the invite image without binding it to any view.
            Glide.with(fragment.attachActivity).load(data.userVo.invitePreloadImage).preload()
            // Member card views are filled only when the bean has a card; otherwise they keep
            // their previous content.
            data.memberCardVo?.let { memberCardVo ->
                GlideLoader.loadRounded(fragment.attachActivity, viewBinding.iconImage4, memberCardVo.backSrc, SizeUtils.dp2px(10F))
                viewBinding.infoText1.text = memberCardVo.memberName
                // Width keeps the icon's aspect ratio at a height of 16. For example, a 96 by 32
                // icon gives 96 / 32 * 16 = 48, which is passed to dp2pxInt.
                viewBinding.iconImage3.layoutParams.width =
                    DimensionUtils.dp2pxInt((memberCardVo.memberNameIcon.width.toFloat() / memberCardVo.memberNameIcon.height * 16F).toInt())
                GlideLoader.loadCroppedWithLauncherBackground(fragment.context, viewBinding.iconImage3, memberCardVo.memberNameIcon.src)
                viewBinding.footerText9.text = memberCardVo.equityCountDesc
                viewBinding.infoText9.text = memberCardVo.upgradeDesc
                viewBinding.infoText7.visibility = View.GONE
                viewBinding.infoText8.visibility = View.GONE
                // The fragment itself receives this click, so it must implement
                // View.OnClickListener.
                viewBinding.menuLayout12.setOnClickListener(fragment)
                viewBinding.infoText10.text = memberCardVo.registerDesc
                // Shows the first slide's title, and MemberCardClickListener opens that same
                // slide's appUrl.
                viewBinding.footerText10.text = memberCardVo.slideVos[0].mainTitle
                viewBinding.footerText10.setDebounceClickListener(MemberCardClickListener(memberCardVo, fragment))
                // 加载兴趣列表
                fragment.memberInterestsAdapter?.let {
                    it.dataList = memberCardVo.noLoginInterestsIconVos
                    it.notifyDataSetChanged()
                }
            }
            // Schedules a redraw of the root layout on the UI thread after the text and size
            // changes above.
            viewBinding.rootLayout.postInvalidate()
            // The same updateBanner is also fed by MineSlideObserver, so whichever response
            // arrives last decides the banner.
            fragment.updateBanner(data.mineBanner)
            // When logged in, the asset and social header replaces the login card (menuLayout12);
            // when logged out, the reverse.
            if (LoginInfo.getInstance().isLogin()) {
                viewBinding.headerLayout.visibility = View.VISIBLE
                viewBinding.menuLayout12.visibility = View.GONE
                // assetVos needs at least three entries: 0 feeds menuLayout5, 1 feeds menuLayout3
                // and 2 feeds menuLayout4.
                val asset = data.assetVos[0]
                // Prefixing with an empty string turns value into text, and a null value shows as
                // "null".
                viewBinding.footerText7.text = "" + asset.value
                viewBinding.footerText8.text = "" + asset.name
                viewBinding.menuLayout5.setDebounceClickListener(UserInfoClickListener1(fragment, data))
                val asset1 = data.assetVos[1]
                viewBinding.infoText2.text = "" + asset1.value
                viewBinding.infoText3.text = "" + asset1.name
                viewBinding.menuLayout3.setDebounceClickListener(AssetClick1(fragment, data))
                val asset2 = data.assetVos[2]
                viewBinding.infoText5.text = "" + asset2.value
                viewBinding.infoText6.text = "" + asset2.name
                viewBinding.menuLayout4.setDebounceClickListener(AssetClick2(fragment, data))
                val slideVos = data.memberCardVo?.slideVos
                // With no member card or a null or empty slideVos, the banner gets no adapter and
                // the member prompt is hidden.
                if (!slideVos.isNullOrEmpty()) {
                    // The vertical, non-swipeable banner uses a depth transformer and is bound to
                    // the fragment's lifecycle.
                    viewBinding.banner2.setAdapter(BannerTextAdapter(fragment.requireContext(), slideVos))
                    viewBinding.banner2.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
                    viewBinding.banner2.viewPager2.setPageTransformer(DepthPageTransformer())
                    viewBinding.banner2.viewPager2.isUserInputEnabled = false
                    viewBinding.banner2.addBannerLifecycleObserver(fragment)
                    // post runs the animation after the current UI work, once the adapter and
                    // transformer above are in place.
                    viewBinding.banner2.post { fragment.updateView2Animation() }
                    ViewUtils.setVisible(viewBinding.tvMemberPrompt, true)
                } else {
                    ViewUtils.setVisible(viewBinding.tvMemberPrompt, false)
                }
                // Loop and scroll timings (3000 ms and 300) are set even when the banner got no
                // adapter.
                viewBinding.banner2.setLoopTime(3000L)
                viewBinding.banner2.scrollTime = 300
                // socialList needs at least three entries; each index gets a matching SocialClick
                // handler.
                viewBinding.footerText12.text = data.userVo.socialList[0].name
                viewBinding.footerText12.setDebounceClickListener(SocialClick0(data, fragment))
                viewBinding.footerText11.text = data.userVo.socialList[1].name
                viewBinding.footerText11.setDebounceClickListener(SocialClick1(data, fragment))
                viewBinding.footerText13.text = data.userVo.socialList[2].name
                viewBinding.footerText13.setDebounceClickListener(SocialClick2(data, fragment))
            } else {
                // The logged-out branch reloads the avatar with an empty url and shows the login
                // card instead of the header.
                viewBinding.avatarImage.setAuthMarkVisible(false)
                viewBinding.avatarImage.loadAvatar("")
                viewBinding.menuLayout12.visibility = View.VISIBLE
                viewBinding.headerLayout.visibility = View.GONE
            }
            // Order and record sections are filled in both login states.
            viewBinding.footerText6.text = data.orderVo.title
            viewBinding.footerText5.text = data.orderVo.more
            viewBinding.footerText5.setDebounceClickListener(OrderClickFirst(data, fragment))
            viewBinding.footerText6.setDebounceClickListener(OrderClickSecond(data, fragment))
            fragment.categoryAdapter?.let {
                it.dataList = data.orderVo.itemsVos
                it.notifyDataSetChanged()
            }
            // recordsMenuVos needs at least four entries. Indexes 0 to 3 go to the image, name and
            // value views suffixed 6, 9, 7 and 8, in that order.
            GlideLoader.loadCroppedWithLauncherBackground(fragment.attachActivity, viewBinding.iconImage6, data.recordsMenuVos[0].icon)
            GlideLoader.loadCroppedWithLauncherBackground(fragment.attachActivity, viewBinding.iconImage9, data.recordsMenuVos[1].icon)
            GlideLoader.loadCroppedWithLauncherBackground(fragment.attachActivity, viewBinding.iconImage7, data.recordsMenuVos[2].icon)
            GlideLoader.loadCroppedWithLauncherBackground(fragment.attachActivity, viewBinding.iconImage8, data.recordsMenuVos[3].icon)
            viewBinding.footerText1.text = data.recordsMenuVos[0].name
            viewBinding.footerText4.text = data.recordsMenuVos[1].name
            viewBinding.footerText2.text = data.recordsMenuVos[2].name
            viewBinding.footerText3.text = data.recordsMenuVos[3].name
            // Each record value is shown through toString, and the click handlers use the same
            // index mapping.
            viewBinding.labelText1.text = data.recordsMenuVos[0].value.toString()
            viewBinding.labelText4.text = data.recordsMenuVos[1].value.toString()
            viewBinding.labelText2.text = data.recordsMenuVos[2].value.toString()
            viewBinding.labelText3.text = data.recordsMenuVos[3].value.toString()
            viewBinding.menuLayout6.setDebounceClickListener(RecordsMenuClick0(data, fragment))
            viewBinding.menuLayout9.setDebounceClickListener(RecordsMenuClick1(data, fragment))
            viewBinding.menuLayout7.setDebounceClickListener(RecordsMenuClick2(data, fragment))
            viewBinding.menuLayout8.setDebounceClickListener(RecordsMenuClick3(data, fragment))
            // 更多菜单列表
            fragment.fabsAdapter?.let {
                it.dataList = data.moreMenuVos
                it.notifyDataSetChanged()
            }
        }
    }
}
