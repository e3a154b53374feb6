/*
 * Static, process-wide Qiyu state: a Context, the app key constant and shared YSFOptions.
 */
package com.peldavio.qiyu.helper;

import android.content.Context;

import com.qiyukf.unicorn.api.YSFOptions;

/**
 * 全局缓存
 *
 */
public class QiyuCache {
    public static Context context;
    public static final String YSF_APP_KEY = "YOUR_YSF_APP_KEY";
    public static YSFOptions ysfOptions;
}
