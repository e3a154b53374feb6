package com.peldavio.search.activity

import com.peldavio.common.view.CommonBottomView

/**
 * The designer picker's two bottom buttons. Reset clears every selection and the search text;
 * confirm answers result code 202 with the chosen uids under "designer_uid_list", as the filter
 * screen reads them.
 */
class SearchFilterDesignerListener(private val activity: SearchFilterDesignerActivity) :
    CommonBottomView.ButtonListener {

    override fun onLeftClick() {
        for (designer in activity.allDesigners) {
            designer.isSelect = false
        }
        activity.selectedDesigners.clear()
        // Clearing the text runs the input watcher, which shows the full list again.
        activity.viewBinding.etSearch.setText("")
        activity.mDesignerAdapter.setDatas(activity.allDesigners)
        activity.updateSelectedView()
    }

    override fun onRightClick() {
        val uids = ArrayList<String>()
        for (designer in activity.selectedDesigners) {
            uids.add(designer.uid)
        }
        activity.intent.putStringArrayListExtra("designer_uid_list", uids)
        activity.setResult(202, activity.intent)
        activity.finish()
    }
}
