package com.peldavio.featured.fragment

import com.peldavio.base.bean.CommonBaseBean

// Ignores the result of the config update.
private object UpdateConfigCallback : (CommonBaseBean) -> Unit {
    /**
     * Body is empty, so a failed update is dropped as well.
     */
    override fun invoke(bean: CommonBaseBean) {}
}
