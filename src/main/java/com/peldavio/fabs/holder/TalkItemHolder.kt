/*
 * Makes a whole talk row clickable. A click on the root passes the view and whatever talkData
 * holds at that moment to the listener, which gets null if no data was set.
 */
package com.peldavio.fabs.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.fabs.TalkData
import app.binding5.ProfileBinding

class TalkItemHolder(val binding: ProfileBinding, var listener: TalkClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    var talkData: TalkData? = null

    init {
        binding.root.setOnClickListener { v ->
            listener.onTalkClick(v, talkData)
        }
    }

    interface TalkClickListener {
        fun onTalkClick(view: View, data: TalkData?)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
