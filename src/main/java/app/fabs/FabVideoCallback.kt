/*
 * Reacts to video player events for an auto-playing list held by a VideoAutoPlayHelper. It hides
 * the current cover shortly after preparation and shows it again on completion. After
 * auto-completion it moves on to the next item, and on a blank-area tap it tracks a click and
 * opens the main fabs page. The nested runnables hold the helper so this work runs later on the
 * recycler view's queue.
 */
package app.fabs

import android.view.View
import app.cache.putString
import app.record.ContentRecorder
import app.route.FabsRouter
import com.peldavio.video.callback.TrackerVideoCallBack
import app.util4.GsonUtils
import track.TrackEventBuilder

class FabVideoCallback(
    val host: VideoAutoPlayHelper
) : TrackerVideoCallBack() {

    override fun onPrepared(s: String?, vararg objects: Any?) {
        super.onPrepared(s, *objects)
        // The cover stays visible for 300 ms after prepare, then HideCoverRunnable makes it
        // invisible.
        host.recyclerView.postDelayed(HideCoverRunnable(host), 300)
    }

    override fun onComplete(s: String?, vararg objects: Any?) {
        super.onComplete(s, *objects)
        host.currentCover?.visibility = View.VISIBLE
    }

    override fun onAutoComplete(s: String?, vararg objects: Any?) {
        super.onAutoComplete(s, *objects)
        host.currentCover?.visibility = View.VISIBLE
        // The early return on an empty list also keeps the modulo below from dividing by zero;
        // with 3 videos and current index 2, the next index wraps to 0.
        if (host.videoList.size == 0) return
        host.recyclerView.postDelayed(
            NextItemRunnable(
                host, (host.currentIndex + 1) % host.videoList.size
            ), 500
        )
    }

    override fun onClickBlank(s: String?, vararg objects: Any?) {
        super.onClickBlank(s, *objects)
        val fabType = host.adapter?.viewType ?: 0
        // The index is the position of the current info in the adapter's designerList, and it
        // falls back to 0 when the adapter, the info or the list is null.
        val index = host.adapter?.let { adapter ->
            host.infoList.getOrNull(
                host.currentIndex
            )?.let { info ->
                adapter.designerList?.indexOf(info)
            } ?: 0
        } ?: 0
        host.adapter?.designerList?.let {
            if (it.isEmpty()) return@let
            TrackEventBuilder("140103").apply {
                setFabContId(it[index].contId)
                setFabSkuId(it[index].uid)
                setPosition(index)
                trackClick()
            }
            ContentRecorder.record(4, it[index].contId)
        }
        // The whole designer list is saved as JSON under FABS_LIST_LOCATION before the page is
        // opened.
        putString("FABS_LIST_LOCATION", GsonUtils.toJson(host.adapter?.designerList))
        FabsRouter.openMainFabs(
            fabType,
            index,
            1,
            ""
        )
    }

    class HideCoverRunnable(
        private val helper: VideoAutoPlayHelper
    ) : Runnable {
        override fun run() {
            helper.currentCover?.visibility = View.INVISIBLE
        }
    }

    class NextItemRunnable(
        private val helper: VideoAutoPlayHelper,
        private val index: Int,
    ) : Runnable {
        override fun run() {
            helper.startPlay(index)
        }
    }
}
