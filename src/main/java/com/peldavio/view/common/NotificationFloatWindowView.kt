/*
 * Shows a banner asking the user to turn on notifications, with a close button, a message and a
 * button that opens the app's notification settings. The constructor inflates the layout, checks
 * that the three child views exist and wires their clicks. A caller then passes a type to
 * applyType. If notifications are off, applyType sets the message and calls showIfDue. showIfDue
 * shows the banner at most once per seven days per storage key, sliding it up for some types and
 * simply making it visible for others. hide reads the same stored type to decide whether to slide
 * the banner down or just hide it.
 */
package com.peldavio.view.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import common.animation.NotificationAnimationListener
import app.util3.AppUtils2
import com.peldavio.view.R
import com.jeremyliao.liveeventbus.LiveEventBus
import dimens.dpF
import views.ViewFinder
import app.goods.ServiceEntryBinding
import app.storage.MmkvStore
import viewutil.ViewUtils

class NotificationFloatWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var binding: ServiceEntryBinding

    var type: Int

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.notification_float_window, this, false)
        addView(view)
        // bind the child views, failing when one of them is missing
        var missingId = R.id.iv_close
        val ivClose = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
        var tvContent: AppCompatTextView? = null
        var tvEnter: AppCompatTextView? = null
        if (ivClose != null) {
            missingId = R.id.tv_content
            tvContent = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
            if (tvContent != null) {
                missingId = R.id.tv_enter
                tvEnter = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
            }
        }
        if (ivClose == null || tvContent == null || tvEnter == null) {
            // For example, if tv_content is absent, tv_enter is never looked up, and the message
            // names tv_content.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = ServiceEntryBinding(ivClose, tvContent, tvEnter, view as ConstraintLayout)
        // -1 matches no branch in applyType or hide, so hide only hides the view until applyType
        // has run.
        type = -1
        ivClose.setOnClickListener {
            hide()
        }
        binding.tvEnter.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            // The context here may not be an Activity, and starting an activity from a
            // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun applyType(t: Int) {
        this.type = t
        // The type is stored even when notifications are already enabled, but nothing is shown.
        if (AppUtils2.areNotificationsEnabled()) return
        when (t) {
            1 -> {
                binding.tvContent.text = context.getString(R.string.notification_subscribe)
                showIfDue("notification_sub_time", 44f)
            }

            2 -> {
                binding.tvContent.text = context.getString(R.string.notification_goods)
                showIfDue("notification_goods_time", 44f)
            }

            3 -> {
                binding.tvContent.text = context.getString(R.string.notification_event_detail)
                showIfDue("notification_event_detail_time", 44f)
            }

            // The distance is how far below its final position, in dp, the banner starts its
            // slide-in. It only takes effect for the types that showIfDue animates.
            5 -> {
                binding.tvContent.text = context.getString(R.string.notification_goods)
                showIfDue("notification_goods_time", 65f)
            }

            6 -> {
                binding.tvContent.text = context.getString(R.string.notification_goods)
                showIfDue("notification_goods_time", 114f)
            }

            7 -> {
                binding.tvContent.text = context.getString(R.string.notification_birthday)
                // Types 2, 5, 6 and 7 share one storage key, so showing any of them restarts the
                // seven-day wait for all four.
                showIfDue("notification_goods_time", 114f)
            }
        }
    }

    fun hide() {
        // Only types 1 and 2 slide down by 44 dp over 200 ms. The view is hidden when the
        // animation ends, and a cancelled animation leaves it visible.
        if (type == 1 || type == 2) {
            val animator = ObjectAnimator.ofFloat(binding.root, "translationY", 0f, 44f.dpF)
                .apply { duration = 200 }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils.setVisible(binding.root, false)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            animator.start()
        } else {
            ViewUtils.setVisible(binding.root, false)
        }
    }

    fun showIfDue(key: String, distance: Float) {
        val mmkv = MmkvStore.get()
        // A stored value of 0 means the banner has never been shown for this key.
        val subTime = mmkv.mmkv.decodeLong(key, 0L)
        val timeStamp = System.currentTimeMillis()
        // shown at most once every seven days per key
        if (subTime == 0L || timeStamp - subTime > 7 * 24 * 60 * 60 * 1000) {
            LiveEventBus.get("goods_notify_start_show", String::class.java).post("")
            // The time is saved before the banner appears, so the seven-day wait is counted from
            // when it was shown.
            MmkvStore.get().put(timeStamp, key)
            if (type == 1 || type == 2 || type == 5 || type == 6) {
                // Slides the banner from distance dp below its place up to 0 over 200 ms.
                val animator = ObjectAnimator.ofFloat(binding.root, "translationY", distance.dpF, 0f)
                    .apply { duration = 200 }
                animator.addListener(NotificationAnimationListener(this@NotificationFloatWindowView))
                animator.start()
            } else {
                // Types 3 and 7 appear without animation, so the distance they pass is not used.
                ViewUtils.setVisible(binding.root, true)
            }
        }
    }

    companion object {
        const val NO_TYPE = 0
    }
}
