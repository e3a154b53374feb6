/*
 * Builds the one-key-login SDK's authorization-page themes and the privacy-consent overlay shown
 * on that page. Two builders assemble custom views (other-phone-login text, slogan, and a close or
 * skip control) with RelativeLayout margins in dp. They then chain them into a ShanYanUIConfig
 * along with SDK-positioned number field, login button, logo and agreement links. The first
 * builder uses fixed offsets; the second picks offsets from the screen height. Both recreate the
 * privacy overlay through createPrivacyDialog and keep it in privacyDialog.
 * setPrivacyDialogVisibility later shows or hides that stored overlay.
 */
package account.login

import android.app.Application
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.animation.core.TextHelper
import androidx.compose.ui.graphics.LogcatTarget
import androidx.compose.ui.layout.TextViewHelper
import app.base.callback.ClickableSpanTouchListener
import app.util2.AgreementConfig
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.peldavio.account.R
import log.Logger
import org.json.JSONObject
import skip.SkipCustomInterface
import track.TrackEventBuilder

/**
 * A singleton, so every config built here shares the one privacyDialog reference.
 */
object OneKeyLoginUi {

    /**
     * Holds the overlay from the most recent config build and is replaced on each build. It stays
     * null until a config or overlay has been created, which makes setPrivacyDialogVisibility do
     * nothing before then.
     */
    var privacyDialog: RelativeLayout? = null

    /**
     * 闪验授权页样式
     */
    fun buildAuthUiConfig(context: Context, animIn: String?, animOut: String?): ShanYanUIConfig {
        // Drawables are loaded up front and handed to the builder as objects. The background is a
        // transparent ColorDrawable, so the page shows through to whatever is behind it.
        val logoImgPath = context.resources.getDrawable(R.mipmap.img_login_page_logo_white)
        val logoBtnImgPath = context.resources.getDrawable(R.drawable.login_button_round_white)
        val authBGImgPath = ColorDrawable(context.resources.getColor(R.color.transparent))
        val uncheckedImgPath =
            context.resources.getDrawable(R.mipmap.one_login_un_focus)
        val checkedImgPath = context.resources.getDrawable(R.mipmap.one_login_focus)
        val loginText = TextView(context).apply {
            TextViewHelper.setLightFont(this)
            text = StringUtils.getString(R.string.other_phone_login)
            setTextColor(context.resources.getColor(R.color.selector_text_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }

        // The other-phone-login text sits 540 dp from the top and is centered horizontally. The 5
        // px padding on the view below enlarges its touch area.
        val loginTextRl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, SizeUtils.dp2px(540f), 0, 0)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        loginText.setPadding(5, 5, 5, 5)
        loginText.layoutParams = loginTextRl

        val logoImageView = ImageView(context).apply {
            setImageResource(R.mipmap.img_login_page_logo_white)
        }
        val logoRl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(SizeUtils.dp2px(20f), SizeUtils.dp2px(100f), 0, 0)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        logoImageView.layoutParams = logoRl

        // The close control is pinned near the top-left corner, 15 dp from the left and 5 dp from
        // the top, with 5 dp padding on each side for a larger tap target.
        val close = ImageView(context).apply {
            setImageResource(R.drawable.selector_close_white)
        }
        val closeRl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(5f), 0, 0)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        close.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f))
        close.layoutParams = closeRl

        val loginSlogan = TextView(context).apply {
            text = StringUtils.getString(R.string.global_designer_limit_fashion)
            setTextColor(context.resources.getColor(R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        val loginLogoSlogan = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(SizeUtils.dp2px(20f), SizeUtils.dp2px(233f), 0, 0)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        loginSlogan.layoutParams = loginLogoSlogan


        // The overlay must exist before the builder chain, because addCustomPrivacyAlertView takes
        // it. Each call inflates a fresh overlay and overwrites the stored one.
        privacyDialog = createPrivacyDialog(context)
        // Offsets are fixed numbers in dp. The number field's X offset is half the screen width
        // converted to dp minus 40. For example, a 1080 px screen at density 3 gives 540 px, which
        // is 180 dp, minus 40 for 140. The login button width is the full width in dp minus 40,
        // 320 in the same case. The half-width uses integer division before the float conversion.
        // The privacy checkbox starts unchecked.
        return ShanYanUIConfig.Builder().setNavColor(context.resources.getColor(R.color.white))
            .setNavText("")
            .setNavTextColor(context.resources.getColor(R.color.black))
            .setAuthNavHidden(true)
            .setAuthBGImgPath(authBGImgPath)
            .addCustomPrivacyAlertView(privacyDialog)

            .setLogoImgPath(logoImgPath)
            .setLogoWidth(200)
            .setLogoHeight(100)
            .setLogoOffsetY(94)
            .setLogoHidden(false)
            .setLogoOffsetX(18)

            .setNumberColor(context.resources.getColor(R.color.white))
            .setNumFieldOffsetY(431)
            .setNumberSize(14)
            .setNumFieldOffsetX(SizeUtils.px2dp((ScreenUtils.getScreenWidth() / 2).toFloat()) - 40)
            .setLogBtnText(StringUtils.getString(R.string.sylogin))
            .setLogBtnTextColor(
                context.resources.getColor(R.color.selector_text_black)
            )
            .setLogBtnTextSize(14)

            .setLogBtnImgPath(logoBtnImgPath)
            .setLogBtnOffsetY(481)
            .setLogBtnHeight(44)
            .setLogBtnWidth(SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 40)
            .setAppPrivacyOne(
                StringUtils.getString(R.string.user_service_agreement), AgreementConfig.getUserAgreementUrl()
            )
            .setAppPrivacyTwo(context.getString(R.string.private_rule), AgreementConfig.getPrivacyUrl())
            .setAppPrivacyColor(
                context.resources.getColor(R.color.selector_text_999999),
                context.resources.getColor(R.color.selector_text_999999)
            )
            .setPrivacyOffsetBottomY(53)
            .setCheckBoxHidden(false)
            .setOperatorPrivacyAtLast(true)
            .setPrivacyText(
                StringUtils.getString(R.string.read_and_agree), StringUtils.getString(R.string.common_and), StringUtils.getString(
                    R.string.as_well_as
                ), "", ""
            )
            .setCheckBoxTipDisable(true)
            .setUncheckedImgPath(uncheckedImgPath)
            .setCheckedImgPath(checkedImgPath)
            .setPrivacyState(false)
            .setcheckBoxOffsetXY(10, 7)
            .setSloganTextColor(-6710887)
            .setSloganOffsetY(245)
            .setSloganHidden(true)
            .setActivityTranslateAnim(animIn, animOut)
            .addCustomView(close, true, false, object : ShanYanCustomInterface {
                // The close click first rebuilds and installs this same theme with the left-side
                // animations, then ends the login flow with false. This makes the page use those
                // animations the next time it opens. The rebuild also replaces privacyDialog.
                override fun onClick(context: Context, view: View?) {
                    OneKeyLoginManager.getInstance()
                        .setAuthThemeConfig(
                            buildAuthUiConfig(context, "activity_left_in", "activity_left_out"))
                    OneKeyLoginHelper.instance.finishLogin(false)
                }
            })
            .addCustomView(loginText, false, false, object : ShanYanCustomInterface {
                // Closes the SDK authorization page before starting the other login route with
                // state 0 from the click's context.
                override fun onClick(ctx: Context, view: View?) {
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    OneKeyLoginHelper.startLoginWithState(0, ctx)
                }
            }).addCustomView(loginSlogan, false, false, null).build()
    }

    /**
     * Inflates the consent overlay, fills its text with clickable agreement links, and wires
     * cancel and confirm buttons. The result is stored in privacyDialog and also returned.
     */
    fun createPrivacyDialog(context: Context): RelativeLayout {
        val privacyDialog =
            LayoutInflater.from(context).inflate(R.layout.dialog_sy_privacy, null) as RelativeLayout
        this.privacyDialog = privacyDialog
        val rl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        privacyDialog.layoutParams = rl
        // requireViewById throws if the layout lacks the id, so the layout must contain
        // tv_content, tv_ui_cancel and tv_ui_confirm.
        val content = privacyDialog.requireViewById<TextView>(R.id.tv_content)
        // 获取当前运营商信息
        val operatorInfo = OneKeyLoginManager.getInstance().getOperatorInfo(
            com.blankj.utilcode.util.Utils.getApp())
        var operatorPro = ""
        var authName = ""
        Logger.d("", TextHelper.concat("", operatorInfo))
        // If the operator info is not valid JSON, the exception is only printed. Both strings then
        // stay empty and the text without an operator agreement is used. optString yields an empty
        // string for a missing key.
        try {
            val mJsonObject = JSONObject(operatorInfo)
            authName = "" + mJsonObject.optString("protocolName") + ""
            operatorPro = mJsonObject.optString("protocolUrl")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val prompt = StringUtils.getString(R.string.read_and_agree3)
        val halfOne = StringUtils.getString(R.string.agreement_content_split3_one_login)
        val halfTwo = StringUtils.getString(R.string.agreement_content_split2)
        val halfThree = StringUtils.getString(R.string.fabrique_protect_your_info_safe)
        val sourceString = prompt + halfOne + halfTwo + halfThree
        // The operator agreement name is inserted between the second segment and the closing text.
        // It appears only in the variant chosen below.
        val nofiSourceString = prompt + halfOne + halfTwo + authName + halfThree

        // The operator variant is picked by whether a protocol URL exists, not by the name. With a
        // URL but no name, the inserted text and its span are empty.
        val spanString: String = if (!TextUtils.isEmpty(operatorPro)) {
            nofiSourceString
        } else {
            sourceString
        }

        val spannableString = SpannableString(spanString)
        // Span ranges follow segment lengths in order. For example, with prompt length 5, halfOne
        // length 8 and halfTwo length 6, the policy span covers 5 to 13 and the service span
        // covers 13 to 19. An operator name of length 4 would get the URL span from 19 to 23.
        // These offsets hold only while the text is built in this same segment order.
        spannableString.setSpan(PolicyLinkSpan(), prompt.length, prompt.length + halfOne.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ServiceLinkSpan(), prompt.length + halfOne.length,
            prompt.length + halfOne.length + halfTwo.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (!TextUtils.isEmpty(operatorPro)) {
            val url = UrlLinkSpan(operatorPro)
            spannableString.setSpan(url, prompt.length + halfOne.length + halfTwo.length,
                prompt.length + halfOne.length + halfTwo.length + authName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        content.text = SpannableString(spannableString)
        // Clickable spans need this touch listener to react. No movement method is set on the text
        // view here.
        content.setOnTouchListener(ClickableSpanTouchListener())
        // Cancel and confirm get new listener instances each time an overlay is built.
        privacyDialog.requireViewById<TextView>(R.id.tv_ui_cancel)
            .setOnClickListener(DismissOnClickListener())
        privacyDialog.requireViewById<TextView>(R.id.tv_ui_confirm)
            .setOnClickListener(OneKeyLoginClickListener())
        return privacyDialog
    }

    /**
     * This variant sizes the layout by screen height instead of fixed offsets. It uses a skip
     * control at the top right instead of a close button and a fixed right-out exit animation.
     */
    @JvmStatic
    fun buildAppAuthUiConfig(application: Application, animIn: String?): ShanYanUIConfig {
        val screenHeightPx = ScreenUtils.getScreenHeight()
        val logoBottomMargin: Int
        val slogansMarginTop: Int
        val loginBottom: Int
        // Only this offset has a default, because only the small-screen branch changes it, from
        // 431 to 381.
        var loginButtonMarginTop = 431
        val sloganMarginTop: Int
        val logBtnOffsetY: Int
        // 屏幕较小时整体上移
        if (screenHeightPx <= 1920) {
            // Screens up to 1920 px tall move elements up: most offsets by 50 dp and the logo and
            // slogan by 30 dp. For example, at 1920 px the number field is at 381, the button at
            // 431, the logo at 64, the slogan at 203 and the other-phone text at 490. Taller
            // screens get 431, 481, 94, 233 and 540, the same values buildAuthUiConfig uses
            // throughout.
            sloganMarginTop = 490
            slogansMarginTop = 203
            logoBottomMargin = 64
            loginBottom = 195
            logBtnOffsetY = 431
            loginButtonMarginTop = 381
        } else {
            slogansMarginTop = 233
            sloganMarginTop = 540
            logoBottomMargin = 94
            logBtnOffsetY = 481
            loginBottom = 245
        }
        val logoImgPath = application.resources.getDrawable(R.mipmap.img_login_page_logo_white)
        val logoBtnImgPath = application.resources.getDrawable(R.drawable.login_button_round_white)
        val authBGImgPath = ColorDrawable(
            application.resources.getColor(R.color.transparent))
        val uncheckedImgPath = application.resources.getDrawable(R.mipmap.one_login_un_focus)
        val checkedImgPath = application.resources.getDrawable(R.mipmap.one_login_focus)
        val loginText = TextView(application).apply {
            text = StringUtils.getString(R.string.other_phone_login)
            TextViewHelper.setLightFont(this)
            setTextColor(application.resources.getColor(R.color.selector_text_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }

        var loginTextRl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // sloganMarginTop sets the top margin of the other-phone-login text, not of the slogan.
        // The slogan uses slogansMarginTop.
        loginTextRl.setMargins(0, SizeUtils.dp2px(sloganMarginTop.toFloat()), 0, 0)
        loginTextRl.addRule(RelativeLayout.CENTER_HORIZONTAL)
        loginText.setPadding(5, 5, 5, 5)
        loginText.layoutParams = loginTextRl

        //logo
        val logoImageView = ImageView(application).apply {
            setImageResource(R.mipmap.img_login_page_logo_white)
        }
        val logoRl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(SizeUtils.dp2px(20f), SizeUtils.dp2px(100f), 0, 0)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        logoImageView.layoutParams = logoRl

        // 跳过
        val skip = TextView(application).apply {
            text = StringUtils.getString(R.string.common_skip2)
            setTextColor(application.resources.getColor(R.color.selector_text_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        val closeRl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The skip text is right-aligned with a 15 dp right margin and 11 dp top margin. The
            // rule is added after the apply block, but before the params are attached.
            setMargins(0, SizeUtils.dp2px(11f), SizeUtils.dp2px(15f), 0)
        }
        skip.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f),
            SizeUtils.dp2px(5f))
        closeRl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        skip.layoutParams = closeRl

        //slogan
        val loginSlogan2 = TextView(application).apply {
            text = StringUtils.getString(R.string.global_designer_limit_fashion)
            setTextColor(application.resources.getColor(R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        val sloganRl = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(SizeUtils.dp2px(20f), SizeUtils.dp2px(slogansMarginTop.toFloat()), 0, 0)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        loginSlogan2.layoutParams = sloganRl

        // Built from the Application context, so the overlay's views are created with that context
        // rather than an activity.
        privacyDialog = createPrivacyDialog(application)
        // Apart from the height-based offsets, the exit animation and the custom click handlers,
        // these settings match buildAuthUiConfig. The other-phone text and the skip control use
        // LogcatTarget and SkipCustomInterface as their handlers.
        return ShanYanUIConfig.Builder()
            .setNavColor(application.resources.getColor(R.color.white))
            .setNavText("")
            .setNavTextColor(application.resources.getColor(R.color.black))
            .setAuthNavHidden(true)
            .setAuthBGImgPath(authBGImgPath)
            .addCustomPrivacyAlertView(privacyDialog)


            .setLogoImgPath(logoImgPath)
            .setLogoWidth(200)
            .setLogoHeight(100)
            .setLogoOffsetY(logoBottomMargin)
            .setLogoHidden(false)
            .setLogoOffsetX(18)


            .setNumberColor(application.resources.getColor(R.color.white))
            .setNumFieldOffsetY(loginButtonMarginTop)
            .setNumberSize(14)
            .setNumFieldOffsetX(SizeUtils.px2dp((ScreenUtils.getScreenWidth() / 2).toFloat()) - 40)
            .setLogBtnText(StringUtils.getString(R.string.sylogin))
            .setLogBtnTextColor(application.resources.getColor(R.color.selector_text_black))
            .setLogBtnTextSize(14)
            .setLogBtnImgPath(logoBtnImgPath)
            .setLogBtnOffsetY(logBtnOffsetY)
            .setLogBtnHeight(44)
            .setLogBtnWidth(SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 40)

            .setAppPrivacyOne(StringUtils.getString(R.string.user_service_agreement), AgreementConfig.getUserAgreementUrl())
            .setAppPrivacyTwo(application.getString(R.string.private_rule), AgreementConfig.getPrivacyUrl())

            .setAppPrivacyColor(application.resources.getColor(R.color.selector_text_999999),application.resources.getColor(R.color.selector_text_999999))
            .setPrivacyOffsetBottomY(53)
            .setCheckBoxHidden(false)
            .setOperatorPrivacyAtLast(true)

            .setPrivacyText(
                StringUtils.getString(R.string.read_and_agree), StringUtils.getString(R.string.common_and),
                StringUtils.getString(R.string.as_well_as), "", "")
            .setUncheckedImgPath(uncheckedImgPath)
            .setCheckedImgPath(checkedImgPath)
            .setPrivacyState(false)
            .setcheckBoxOffsetXY(10, 7)
            .setCheckBoxTipDisable(true)
            .setSloganTextColor(-6710887)
            .setSloganOffsetY(loginBottom)
            .setSloganHidden(true)
            .setActivityTranslateAnim(animIn, "activity_right_out")
            .addCustomView(loginText, false, false, LogcatTarget())
            .addCustomView(skip, false, false, SkipCustomInterface())
            .addCustomView(loginSlogan2, false, false, null)
            .build()
    }

    /**
     * 隐藏或显示隐私协议弹窗
     */
    @JvmStatic
    fun setPrivacyDialogVisibility(visibility: Int) {
        // When no overlay has been built yet, nothing happens and no event is sent. Otherwise a
        // tracking event is sent on every call, including repeated calls with the same visibility,
        // before the visibility is applied.
        privacyDialog?.also {
            TrackEventBuilder("").send()
            it.visibility = visibility
        }
    }
}
