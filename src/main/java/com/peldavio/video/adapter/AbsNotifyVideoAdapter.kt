/*
 * Base RecyclerView adapter holding a video helper and an orientation helper; both are lateinit,
 * so reading one before it is assigned throws.
 */
package com.peldavio.video.adapter

import androidx.recyclerview.widget.RecyclerView

import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/**
 * 通用视频适配器
 */

open abstract class AbsNotifyVideoAdapter<VH : RecyclerView.ViewHolder>  : RecyclerView.Adapter<VH>(){
    lateinit var smallVideoHelper: GSYVideoHelper
    lateinit var orientationUtils: OrientationUtils

    /**
     * Does nothing here; the scroll helper's delayed start calls it with the item to play.
     */
    open fun notifyVideo(currentPlayPosition: Int){
    }

    fun tracker() {
    }
}
