/*
 * Lets the user pick a reason for closing the account: two fixed reasons or a free-text one.
 * selectReasonType keeps reasonType, reasonTip, the three radio icons, the cursor and the
 * next-step button in step. For the free-text reason, a TextWatcher re-checks the field on every
 * edit, so the button is enabled only while trimmed text is present. getViewBinding must find
 * every required view or it throws, naming the first one missing. The rows, scrolling, keyboard,
 * next step and success event are all handled by listener or observer objects that receive this
 * activity and a code.
 */
package com.peldavio.account.writeoff.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.click.ClickDispatcher
import app.click.ClickRouter
import app.click.DisallowInterceptTouchListener
import app.click.DispatchingClickListener
import app.click.ScrollVisibilityListener
import app.click.SwitchClickListener
import app.click.SwitchListener
import com.peldavio.account.R
import com.peldavio.account.login.ui.ClickDispatcher as LoginClickDispatcher
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.common.base.CommonActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding3.WriteOffAccountReasonBinding
import app.base.callback.KeyboardHeightWatcher
import views.ViewFinder

/**
 * 注销账号选择原因
 */
class WriteOffAccountReasonActivity :
    CommonActivity<WriteOffAccountReasonBinding>() {

    /**
     * It is 0 until a reason row is picked. The value 3 marks the free-text reason, the only case
     * in which typing changes the next-step button.
     */
    var reasonType = 0
    /**
     * Set only for types 1 and 2, so choosing type 3 leaves the text of an earlier fixed choice in
     * place.
     */
    var reasonTip: String? = ""

    /**
     * Hides and retitles the base title bar. It then hooks the scroll view, the three reason rows,
     * the reason field, the keyboard watcher, the next-step button and the content area to
     * listener objects.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        val commonTitleBar = baseBinding.titleBar
        commonTitleBar.setTitleVisible(View.GONE)
        commonTitleBar.setTitle(R.string.destroy_account)

        viewBinding.nestedScrollView.setOnScrollChangeListener(
            ScrollVisibilityListener(this)
        )

        viewBinding.llReasonFirst.setOnClickListener(SwitchClickListener(this, 0))
        viewBinding.llReasonSecond.setOnClickListener(ClickDispatcher(this, 0))
        viewBinding.llReasonThird.setOnClickListener(LoginClickDispatcher(this, 1))
        // Only onTextChanged does work; the other two callbacks are there because TextWatcher
        // requires them.
        viewBinding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // While type 1 or 2 is selected, typing does not touch the button, so it stays
                // enabled.
                if (reasonType == 3) {
                    viewBinding.tvNextStep.isEnabled = isReasonFilled()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        viewBinding.etReason.setOnTouchListener(DisallowInterceptTouchListener(this, 0))
        val keyboardWatcher = KeyboardHeightWatcher(this)
        keyboardWatcher.listener = SwitchListener(this, 0)

        viewBinding.tvNextStep.setOnClickListener(DispatchingClickListener(this, 0))
        viewBinding.llContent.setOnClickListener(
            ClickRouter(
                this,
                0
            )
        )
    }

    //选择注销理由
    fun selectReasonType(type: Int) {
        reasonType = type
        viewBinding.ivReasonFirst.setImageResource(R.mipmap.img_circle_normal)
        viewBinding.ivReasonSecond.setImageResource(R.mipmap.img_circle_normal)
        viewBinding.ivReasonThird.setImageResource(R.mipmap.img_circle_normal)
        when (type) {
            // Fixed reasons store their string as reasonTip, close the keyboard, hide the cursor
            // and allow the next step at once.
            1 -> {
                reasonTip = getString(R.string.clean_redundant_account)
                viewBinding.ivReasonFirst.setImageResource(R.mipmap.icon_selected)
                hideSoftKeyboard()
                viewBinding.etReason.isCursorVisible = false
                viewBinding.tvNextStep.isEnabled = true
            }
            2 -> {
                reasonTip = getString(R.string.need_unbind_phone)
                viewBinding.ivReasonSecond.setImageResource(R.mipmap.icon_selected)
                hideSoftKeyboard()
                viewBinding.etReason.isCursorVisible = false
                viewBinding.tvNextStep.isEnabled = true
            }
            // For free text, the cursor shows and the button follows isReasonFilled. For example,
            // a field of three spaces trims to empty and keeps the button disabled.
            3 -> {
                viewBinding.ivReasonThird.setImageResource(R.mipmap.icon_selected)
                viewBinding.etReason.isCursorVisible = true
                viewBinding.tvNextStep.isEnabled = isReasonFilled()
            }
        }
    }

    /**
     * Trims before testing, so whitespace alone counts as not filled. The field is read fresh on
     * each call.
     */
    fun isReasonFilled(): Boolean {
        val reason: String = viewBinding.etReason.text.toString().trim()
        return !TextUtils.isEmpty(reason)
    }

    /**
     * Observes the same success event as the condition page, routed to SwitchObserver with code 1
     * for this activity's lifecycle.
     */
    override fun initData() {
        LiveEventBus.get("event_apply_writeoff_success", Any::class.java)
            .observe(this, SwitchObserver(this, 1))
    }

    // Inflates the page into the base container and binds the required child views
    override fun getViewBinding(): WriteOffAccountReasonBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_write_off_account, root, false)
        root.addView(view)
        // id tracks the current lookup, so the exception at the end names the first view that was
        // missing.
        var id = R.id.et_reason
        val etReason = ViewFinder.findChildViewById(id, view) as EditText?
        if (etReason != null) {
            id = R.id.iv_reason_first
            val ivReasonFirst = ViewFinder.findChildViewById(id, view) as ImageView?
            if (ivReasonFirst != null) {
                id = R.id.iv_reason_second
                val ivReasonSecond = ViewFinder.findChildViewById(id, view) as ImageView?
                if (ivReasonSecond != null) {
                    id = R.id.iv_reason_third
                    val ivReasonThird = ViewFinder.findChildViewById(id, view) as ImageView?
                    if (ivReasonThird != null) {
                        id = R.id.ll_content
                        val llContent = ViewFinder.findChildViewById(id, view) as LinearLayout?
                        if (llContent != null) {
                            id = R.id.ll_reason_first
                            val llReasonFirst = ViewFinder.findChildViewById(id, view) as LinearLayout?
                            if (llReasonFirst != null) {
                                id = R.id.ll_reason_second
                                val llReasonSecond = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                if (llReasonSecond != null) {
                                    id = R.id.ll_reason_third
                                    val llReasonThird = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                    if (llReasonThird != null) {
                                        id = R.id.nestedScrollView
                                        val nestedScrollView = ViewFinder.findChildViewById(id, view) as NestedScrollView?
                                        if (nestedScrollView != null) {
                                            id = R.id.tv_next_step
                                            val tvNextStep = ViewFinder.findChildViewById(id, view) as TextView?
                                            if (tvNextStep != null) {
                                                // The subtitle is only checked for presence; the
                                                // binding keeps the title but not the subtitle.
                                                id = R.id.tv_sub_title
                                                if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                                                    id = R.id.tv_title
                                                    val tvTitle = ViewFinder.findChildViewById(id, view) as TextView?
                                                    if (tvTitle != null) {
                                                        return WriteOffAccountReasonBinding(
                                                            view as RelativeLayout,
                                                            etReason,
                                                            ivReasonFirst,
                                                            ivReasonSecond,
                                                            ivReasonThird,
                                                            llContent,
                                                            llReasonFirst,
                                                            llReasonSecond,
                                                            llReasonThird,
                                                            nestedScrollView,
                                                            tvNextStep,
                                                            tvTitle
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with the id turned into its resource name for the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getActivityNumber(): String {
        return ""
    }

    /**
     * Empty: clicks are handled by the listener objects set in initView.
     */
    override fun onClick(v: View?) {
    }

    override fun tracker() {
        // Reports a page view with 173400 as both the page id and the event id.
        android.support.v4.media.TrackHelper.reportPageView("173400", "eventId", "173400")
    }
}
