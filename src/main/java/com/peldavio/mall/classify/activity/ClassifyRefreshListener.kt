package com.peldavio.mall.classify.activity

import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.R
import com.peldavio.pay.activity.PayResultActivity2
import network.NetworkUtils2
import ub.i_2
import app.click2.ToastUtils2
import app.refresh.b_2

//对应类: ClassifyLevelOneSpuActivity  ,DesignerSingleSpuActivity  ,PayResultActivity2
class ClassifyRefreshListener(val activity: CommonActivity<*>, val type: Int) : b_2 {

    override fun h(refreshLayout: i_2) {
        when (type) {
            0 -> {
                val act = activity as ClassifyLevelOneSpuActivity
                if (!NetworkUtils2.isAvailable()) {
                    ToastUtils2.show(act, act.getString(R.string.common_network))
                    act.viewBinding.smartRefresh.l()
                } else {
                    act.refreshOneCategory()
                }
            }
            1 -> {
                val act = activity as DesignerSingleSpuActivity
                if (!NetworkUtils2.isAvailable()) {
                    ToastUtils2.show(act, act.getString(R.string.common_network))
                    act.viewBinding.smartRefresh.l()
                } else {
                    act.spuRefreshOption()
                }
            }
            else -> {
                PayResultActivity2.spuRefreshOption(activity as PayResultActivity2, refreshLayout)
            }
        }
    }
}
