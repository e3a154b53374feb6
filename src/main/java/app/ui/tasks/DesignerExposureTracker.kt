/*
 * Logs one analytics event per home-list module the first time it is seen on screen.
 * trackVisibleModules walks the positions the layout manager reports as visible and reads each
 * module from the adapter. It then branches on the module's type: type 0 hands off to the card
 * holder's own item adapter, while types 1, 2 and 4 check that the row (or, for type 1, its
 * poster) is on screen and then fire an event. A shared map of logged keys blocks repeats, so the
 * method can run on every scroll without duplicate events.
 */
package app.ui.tasks

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.designer.R
import com.peldavio.designer.adapter.DesignerHomeAdapter
import com.peldavio.designer.fragment.DesignerFragment
import com.peldavio.designer.holder.DesignerCardHolder
import track.TrackEventBuilder

/**
 * Tracks exposure analytics for the designer home list,
 * ensuring each home module and content card is logged exactly once.
 */
class DesignerExposureTracker(
    val recyclerView: RecyclerView,
    val homeAdapter: DesignerHomeAdapter?,
    fragment: DesignerFragment
) {
    /**
     * The cast needs the list to use a LinearLayoutManager or a subclass of it; any other layout
     * manager makes construction throw a ClassCastException.
     */
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    /**
     * Used as a set: only keys are read and every value written is 0. Page ids, cover image URLs
     * and content ids share this one map, and entries are never removed, so each key is logged at
     * most once per tracker instance.
     */
    val trackedModules = LinkedHashMap<String, Int>()

    fun trackVisibleModules() {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // Returns only when both ends are NO_POSITION, as with an empty list; a single -1 end is
        // skipped inside the loop instead.
        if (firstVisible == RecyclerView.NO_POSITION && lastVisible == RecyclerView.NO_POSITION) return

        for (i in firstVisible..lastVisible) {
            if (i == RecyclerView.NO_POSITION) continue
            // Positions past the module list are skipped, and so is every position when the
            // adapter or its modules is null (size counts as 0); this also keeps get(i) in range.
            if (i >= (homeAdapter?.modules?.size ?: 0)) continue

            val element = homeAdapter?.modules?.get(i)
            when {
                // card with its own item list, tracked by the holder
                element?.type == 0 -> {
                    // Null when the row is not currently bound, in which case nothing is tracked
                    // for it on this pass.
                    val holder = recyclerView.findViewHolderForAdapterPosition(i)
                    if (holder is DesignerCardHolder) {
                        holder.itemAdapter?.trackFollowExposure()
                    }
                }
                // conversation poster with a horizontal video
                element?.type == 1 -> {
                    val view = layoutManager.findViewByPosition(i) ?: continue
                    val clPoster = view.findViewById<ConstraintLayout>(R.id.cl_poster)
                    val rect = Rect()
                    // getLocalVisibleRect is true when any part of the poster is on screen; a
                    // missing poster view gives null, which compares false and skips the event.
                    if (clPoster?.getLocalVisibleRect(rect) == true &&
                        element.conversation != null &&
                        !trackedModules.containsKey(element.conversation.pageId)
                    ) {
                        val trackEventBuilder = TrackEventBuilder("130122")
                        val horizontalVideo = element.conversation.horizontalVideo
                        trackEventBuilder.setDesignerUid(horizontalVideo.designerUid)
                        val videoModel = horizontalVideo.imgVideoVo
                        trackEventBuilder.setVideoType(videoModel?.type)
                        trackEventBuilder.setPosition(i)
                        trackEventBuilder.setImageUrl(horizontalVideo.imgVideoVo?.src)
                        trackEventBuilder.track()
                        // Storing the pageId after track() keeps later calls from logging the same
                        // conversation again.
                        trackedModules[element.conversation.pageId] = 0
                    }
                }
                // cooperation pictures, keyed by the first cover image
                element?.type == 2 -> {
                    val view = layoutManager.findViewByPosition(i) ?: continue
                    val rect = Rect()
                    // Any partly visible row counts here, unlike the grid player, which needs a
                    // video's full height on screen.
                    if (view.getLocalVisibleRect(rect)) {
                        val list = element.cooperation.cooperationVoList
                        if (!list.isNullOrEmpty()) {
                            // Only the first cooperation picture supplies the key and image, so
                            // two modules whose first cover image is the same are logged once.
                            val rotatePicVo = list[0]
                            if (!trackedModules.containsKey(rotatePicVo.coverImage)) {
                                val cooperationVoList = element.cooperation.cooperationVoList
                                val eventBuilder = TrackEventBuilder("130124")
                                eventBuilder.setImageUrl(rotatePicVo.coverImage)
                                eventBuilder.setAppUrl(rotatePicVo.appUrl)
                                eventBuilder.setIndex(i)
                                eventBuilder.setFlag(0)
                                eventBuilder.track()
                                trackedModules[rotatePicVo.coverImage] = 0
                            }
                        }
                    }
                }
                // designer dynamic content
                element?.type == 4 -> {
                    val view = layoutManager.findViewByPosition(i) ?: continue
                    val rect = Rect()
                    if (view.getLocalVisibleRect(rect)) {
                        val dynamicInfo = element.designerDynamicInfo
                        // Keyed by contId; a module whose dynamic info is null is skipped.
                        if (dynamicInfo != null && !trackedModules.containsKey(dynamicInfo.contId)) {
                            val builder = TrackEventBuilder("130110")
                            builder.setDesignerUid(dynamicInfo.uid)
                            builder.setContId(dynamicInfo.contId)
                            builder.setVideoType(1)
                            builder.setIndex(i)
                            builder.setFlag(0)
                            val contItems = dynamicInfo.contItems
                            // The image is optional: an empty or null contItems list still sends
                            // the event, just without an image URL.
                            if (!contItems.isNullOrEmpty()) {
                                val contItem = contItems[0]
                                builder.setImageUrl(contItem?.src)
                            }
                            builder.track()
                            trackedModules[dynamicInfo.contId] = 0
                        }
                    }
                }
            }
        }
    }
}
