package com.peldavio.search.activity

/**
 * Names the filter screen reports its clicks under, and the result code it answers its caller
 * with.
 */
object SearchConstant {
    /** The filter screen, as the page of its click events. */
    const val PAGE_FILTER = "search_filter"

    const val BTN_CONFIRM = "confirm"

    const val BTN_RESET = "reset"

    /** The result code of a confirmed filter; the filter screens answer 201 for it. */
    const val FILTER_DATA_RETURN = 201
}
