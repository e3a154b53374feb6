package listener

import android.view.View
import com.peldavio.designer.adapter.DesignerVideoAdapter

/**
 * Click handed back to the adapter that set it; [kind] picks the action. Kind 1 is the fullscreen
 * button of the designer page's dynamic list: the player turns with the screen and opens in a full
 * window.
 */
class AdapterClickListener(val adapter: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val videoAdapter = adapter as DesignerVideoAdapter
                videoAdapter.orientationUtils.resolveByClick()
                videoAdapter.smallVideoHelper.gsyVideoPlayer
                    ?.startWindowFullscreen(videoAdapter.context, false, true)
            }
        }
    }
}
