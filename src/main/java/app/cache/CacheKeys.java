/*
 * Keeps a fixed list of cache key strings in a public, mutable, ordered list. The list is filled
 * once, when the class is first loaded.
 */
package app.cache;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CacheKeys {
    @NotNull
    public static final ArrayList<String> keys = new ArrayList<>();

    static {
        // The entries keep the order in which they are added, so index lookups match the order
        // below.
        keys.add("qrcode");
        keys.add("main_index");
        keys.add("config_navigation_bar_type");
        keys.add("comment_content_cache_key");
        keys.add("subject_content_cache_key");
        keys.add("FABS_LIST_LOCATION");
        keys.add("FABS_SIGN_LIST_LOCATION");
        keys.add("tracker_data_key");
        keys.add("fb_tracker_json_data_key");
        keys.add("designer_share_model");
        keys.add("config_event_tab_switch");
        keys.add("link_goods_list");
        keys.add("cart_location_id");
    }
}
