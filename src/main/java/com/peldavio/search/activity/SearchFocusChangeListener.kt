/*
 * When the search box gains focus, shows the scroll view, hides the other content through
 * switchContentVisibility(false) and reloads the search history; losing focus changes nothing.
 */
package com.peldavio.search.activity

import android.view.View
import ext.visible

class SearchFocusChangeListener(private val activity: SearchActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if(hasFocus){
            activity.viewBinding.scrollview.visible(true)
            activity.switchContentVisibility(false)
            activity.loadSearchHistory(true)
        }
    }
}
