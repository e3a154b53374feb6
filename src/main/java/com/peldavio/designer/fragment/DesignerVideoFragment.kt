/*
 * Shows a designer's rich-text items in a vertical RecyclerView whose videos play inline through
 * one shared GSYVideoHelper. initView builds that helper and hands it, and an OrientationUtils
 * with rotation turned off, to the adapter so each row uses the same player. It also creates a
 * VideoScrollCalculatorHelper and registers a SmallVideoScrollListener that receives the fragment
 * itself. initView must run before onPause or releaseVideoAndNotify, because they read the
 * lateinit smallVideoHelper and adapter. When the fragment pauses, a full-screen player is only
 * paused, while inline playback is released.
 */
package com.peldavio.designer.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import app.binding4.DesignerFragmentBinding
import app.base.callback.StateListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.designer.R
import com.peldavio.video.helper.CommonRecyclerVideoHelper
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.peldavio.view.fabs.adapter.RichTextAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DesignerVideoFragment : CommonFragment<androidx.viewbinding.ViewBinding>(), StateListener {

    lateinit var adapter: RichTextAdapter
    lateinit var layoutManager: LinearLayoutManager
    var designerId: String? = null
    lateinit var orientationUtils: OrientationUtils
    var scrollHelper: VideoScrollCalculatorHelper? = null
    var lastVisibleItem: Int = 0
    var firstVisibleItem: Int = 0

    lateinit var smallVideoHelper: GSYVideoHelper

    override fun onStateChanged(state: Boolean) {
    }

    override fun createViewBinding(): ViewBinding {
        return DesignerFragmentBinding.inflate(layoutInflater)
    }

    override fun lazyLoad() {
    }

    override fun initView() {
        // This is null when the fragment has no arguments or no "designerid" key.
        designerId = arguments?.getString("designerid")
        val binding = viewBinding as DesignerFragmentBinding
        (binding.recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        adapter = RichTextAdapter(attachActivity)
        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableAutoLoadMore(false)

        // The adapter gets this exact helper, so every row registers its player with it, and
        // releasing it here stops any row's video.
        smallVideoHelper = CommonRecyclerVideoHelper.buildVideoHelper(attachActivity, 0)
        adapter.smallVideoHelper = smallVideoHelper

        orientationUtils = OrientationUtils(attachActivity, smallVideoHelper.gsyVideoPlayer)
        // While disabled, the helper does not rotate the screen as the device orientation changes.
        orientationUtils.isEnable = false
        adapter.orientationUtils = orientationUtils
        scrollHelper =
            VideoScrollCalculatorHelper(R.id.list_item_btn, smallVideoHelper, adapter)
        binding.recyclerView.addOnScrollListener(SmallVideoScrollListener(this))
    }


    fun releaseVideoAndNotify() {
        // This acts only while the player is playing; otherwise nothing is released and the list
        // is not refreshed.
        if (smallVideoHelper.gsyVideoPlayer.isInPlayingState) {
            smallVideoHelper.releaseVideoPlayer()
            GSYVideoManager.releaseAllVideos()
            // A full refresh lets rows rebind after the player is removed.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // In full screen the video is paused so it can resume later; inline playback is torn down
        // instead.
        if (GSYVideoManager.isFullState(attachActivity)) {
            GSYVideoManager.onPause()
        } else {
            releaseVideoAndNotify()
            (viewBinding as DesignerFragmentBinding).refreshLayout.postDelayed({
            }, 500)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Playback pauses when the fragment is hidden, but becoming visible does not resume it.
        if (!isVisibleToUser) {
            GSYVideoManager.onPause()
        }
    }
}
