/*
 * Click handler that reruns the fragment's searchGoods with the page, sortIndex and keyword fixed
 * at construction.
 */
package com.peldavio.search.fragment

import android.view.View

class SingleTagClickListener(private val fragment: SearchSingleFragment, private val keyword: String, private val page: Int, private val sortIndex: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.searchGoods(page, sortIndex, keyword)
    }
}
