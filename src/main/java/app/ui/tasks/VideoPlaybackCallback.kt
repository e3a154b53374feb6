/*
 * Reacts to playback events of a grid video started by GridVideoAutoPlayer.playAt, reading and
 * updating that player's shared state. Preparation hides the cover after 300 ms, and either
 * completion shows it again. An automatic completion schedules the next visible video. A tap on
 * the video logs a click, records the content and opens the sign route at the item's adapter
 * position.
 */
package app.ui.tasks

import android.view.View
import app.cache.putString
import app.record.ContentRecorder
import app.route.FabsRouter
import com.peldavio.video.callback.TrackerVideoCallBack
import json.JsonUtils
import track.TrackEventBuilder

/**
 * Receives video lifecycle events (prepare, complete, blank click) and drives auto-advance.
 */
class VideoPlaybackCallback(private val gridPlayer: GridVideoAutoPlayer) : TrackerVideoCallBack() {

    override fun onPrepared(s: String?, vararg objects: Any?) {
        super.onPrepared(s, *objects)
        // Posting through the RecyclerView runs the cover change on the main thread, 300 ms after
        // preparation.
        gridPlayer.recyclerView.postDelayed({
            gridPlayer.coverImage?.visibility = View.INVISIBLE
        }, 300)
    }

    override fun onClickBlank(s: String?, vararg objects: Any?) {
        super.onClickBlank(s, *objects)
        val refreshAdapterStateKey = gridPlayer.adapter
        val visibleItems = gridPlayer.visibleItems
        // Needs playIndex to be within visibleItems. After clearVisibleState or an empty refresh,
        // the click is ignored.
        val currentItem = visibleItems.getOrNull(gridPlayer.playIndex) ?: return
        val fabSignList = refreshAdapterStateKey?.items

        // indexOf gives -1 when the item is no longer in the adapter's list, and a null adapter
        // gives 0.
        val index = refreshAdapterStateKey?.items?.indexOf(currentItem) ?: 0

        val eventBuilder = TrackEventBuilder("130310")
        eventBuilder.setDesignerUid(gridPlayer.pageName)
        eventBuilder.setContId(currentItem.contId)
        eventBuilder.setPosition(index)
        eventBuilder.trackClick()

        ContentRecorder.record(3, currentItem.contId)

        val jsonForList = JsonUtils.toJson(fabSignList)
        // The full item list is saved as JSON under this key before navigating; an empty string is
        // stored when serialization returns null.
        putString("FABS_SIGN_LIST_LOCATION", jsonForList ?: "")
        FabsRouter.openDesignerSignFabs(
            gridPlayer.pageName, refreshAdapterStateKey?.spanMode, index
        )
    }

    override fun onComplete(s: String?, vararg objects: Any?) {
        super.onComplete(s, *objects)
        gridPlayer.coverImage?.visibility = View.VISIBLE
    }

    override fun onAutoComplete(s: String?, vararg objects: Any?) {
        super.onAutoComplete(s, *objects)
        gridPlayer.coverImage?.visibility = View.VISIBLE
        if (gridPlayer.visibleVideos.size == 0) return
        // Wraps around: with 3 visible videos and playIndex 2, the next index is (2 + 1) % 3 = 0,
        // so the first video plays again.
        val nextPlay = (gridPlayer.playIndex + 1) % gridPlayer.visibleVideos.size
        gridPlayer.recyclerView.postDelayed({
            GridVideoAutoPlayer.playAt(gridPlayer, nextPlay)
        }, 500)
    }
}
