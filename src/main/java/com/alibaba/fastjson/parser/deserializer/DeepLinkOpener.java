package com.alibaba.fastjson.parser.deserializer;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.peldavio.account.dispatch.DeepLinkDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's link helper (not part of fastjson): opens uri from the context of the clicked view.
 */
public final class DeepLinkOpener {

    public static void openFromView(View view, String contextName, Uri uri) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        DeepLinkDispatcher.handleUri(context, uri);
    }
}
