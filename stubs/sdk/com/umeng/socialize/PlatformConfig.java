// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a target app is there when the device's package manager has its package.
package com.umeng.socialize;

/** App keys of the share targets, kept as given. */
public class PlatformConfig {
    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String weixinFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }
}
