package androidx.compose.ui.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.goods.GoodsItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's helpers for the common goods card and its log lines.
 */
public final class GoodsCardHelper {

    /**
     * Inflates a goods card (common_goods_item_layout) for a list; message names the call if the
     * inflate gives nothing back.
     */
    public static GoodsItemBinding inflateGoodsCard(Context context, ViewGroup parent, boolean attachToParent, String message) {
        GoodsItemBinding binding = GoodsItemBinding.inflate(LayoutInflater.from(context), parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, message);
        return binding;
    }

    /**
     * Appends the three parts to builder and gives its text.
     */
    public static String appendParts(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
