package com.peldavio.featured.fragment

// Ignores the result of the config update.
internal object UpdateConfigCallback : (Any?) -> Unit {
    /**
     * Body is empty, so a failed update is dropped as well.
     */
    override fun invoke(bean: Any?) {}
}
