/*
 * Builds a route to /app/main with the clear-top flag, the caller's extras bundle, a jump type and
 * an optional one-element params array, then navigates with false.
 */
package app.route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.router.Router;
import kotlin.jvm.JvmStatic;
import router.RouteBuilder;

import org.jetbrains.annotations.Nullable;

/** 跳转首页（/app/main），并清除其上的 Activity */
public final class HomeRouter {

    @JvmStatic
    public static void openHome(@Nullable Integer type, @Nullable String params, @Nullable Bundle extras) {
        RouteBuilder b = Router.route("/app/main");
        // The OR keeps any flags already set on the builder and adds clear-top.
        b.flags |= Intent.FLAG_ACTIVITY_CLEAR_TOP;
        b.ensureExtras();
        b.extras = extras;
        b.withObject("home_jump_type", type);
        // 空串时传 null，否则包装成单元素数组
        b.withObject("home_jump_params", TextUtils.isEmpty(params) ? null : new String[]{params});
        b.navigate(false);
    }

    // 按 mask 的各位使用默认参数：1 -> type，2 -> params，4 -> extras
    public static void openHome$default(Integer type, String params, Bundle extras, int mask) {
        // For example, mask 5 with type 7 keeps params but calls openHome with type 0 and extras
        // null; mask 0 passes all three arguments through unchanged.
        openHome((mask & 1) != 0 ? Integer.valueOf(0) : type, (mask & 2) != 0 ? "" : params,
                (mask & 4) != 0 ? null : extras);
    }
}
