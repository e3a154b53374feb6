package com.peldavio.common.constant

/**
 * Shared constants: web pages the app opens and the keys of the values screens pass each other.
 */
object Constant {

    /** The gift card rules page, served beside the other rule pages (SSHost). */
    const val BINDING_GIFT_CARD_EXPLANATION = "http://127.0.0.1:8080/agree/gift_card_explanation.html"

    /** Keys of the filter selection posted on "event_search_filter_params". */
    object IntentData {
        const val SEARCH_FILTER_ACTIVITY_IDS = "cactivity_id_list"
        const val SEARCH_FILTER_SPECIFICATIONS_IDS = "specsval_id_list"
        const val SEARCH_FILTER_COLOR_IDS = "color_id_list"
        const val SEARCH_FILTER_DESIGNER_IDS = "designer_uid_list"
        const val SEARCH_FILTER_CATEGORY_IDS = "category_id_list"
        const val SEARCH_FILTER_FABRIC_IDS = "fabric_list"
        const val SORT_CHANGE_FLAG = "sort_change_flag"
    }
}
