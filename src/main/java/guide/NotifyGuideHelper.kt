package guide

import android.app.Activity
import android.view.View
import com.peldavio.mall.R

/**
 * The guide layer of the goods detail page (the page's guide_view). show() lays it over the page;
 * a tap on it closes it and tells the listener, while dismiss() only takes it away (the page calls
 * it when it pauses, so the guide comes back on the next resume).
 */
class NotifyGuideHelper private constructor(private val activity: Activity) {

    /** Told when the user closes the guide. */
    fun interface OnGuideListener {
        fun onGuideClosed()
    }

    private var listener: OnGuideListener? = null

    private val guideView: View?
        get() = activity.findViewById(R.id.guide_view)

    fun setListener(listener: OnGuideListener?) {
        this.listener = listener
    }

    fun show() {
        if (activity.isFinishing) return
        val view = guideView ?: return
        view.visibility = View.VISIBLE
        view.setOnClickListener {
            it.visibility = View.GONE
            listener?.onGuideClosed()
        }
    }

    fun dismiss() {
        guideView?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity): NotifyGuideHelper = NotifyGuideHelper(activity)
    }
}
