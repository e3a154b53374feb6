/*
 * Handles the search action of a search field on one of two screens, picked by type: 0 for
 * DesignerSingleCooperationSearchFilterActivity, any other value for SearchFilterDesignerActivity.
 * The two branches differ only in which etSearch they hide the keyboard for.
 */
package com.peldavio.designer.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util2.FastClickUtil
import com.peldavio.common.base.CommonActivity
import com.peldavio.search.activity.SearchFilterDesignerActivity

class SearchEditorActionListener(
    private val activity: CommonActivity<*>,
    private val type: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                // A fast repeated action returns false, leaving the event unconsumed.
                return if (FastClickUtil.isFastClick(v)) {
                    return false
                } else {
                    // Only the search action hides the keyboard, but every action that is not a
                    // fast repeat returns true as handled.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput((activity as DesignerSingleCooperationSearchFilterActivity).binding.etSearch)
                    }
                    true
                }
            }

            else -> {
                return if (FastClickUtil.isFastClick(v)) {
                    return false
                } else {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput((activity as SearchFilterDesignerActivity).viewBinding.etSearch)
                    }
                    true
                }
            }
        }


    }
}
