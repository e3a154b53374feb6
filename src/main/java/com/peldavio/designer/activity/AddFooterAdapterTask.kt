/*
 * Runnable that builds a footer adapter from the activity's context and the given title list, then
 * attaches it to the cooperation activity's designer layout when it is run.
 */
package com.peldavio.designer.activity

import com.peldavio.designer.adapter.DesignerCooperationFooterAdapter

class AddFooterAdapterTask(
    private val activity: DesignerCooperationActivity,
    private val titleList: ArrayList<String>,
) :
    Runnable {
    override fun run() {
        val footerList = ArrayList<String>()
        footerList.add("")
        val footerAdapter = DesignerCooperationFooterAdapter(
            activity.activity,
            titleList
        )
        activity.viewBinding.designerLayout.addFooterAdapter(footerAdapter)
    }
}
