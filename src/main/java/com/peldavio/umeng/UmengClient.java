/*
 * Wraps the Umeng SDK and the WeChat open SDK behind static methods for configuration, login,
 * sharing, mini-program launches and page analytics. preInit and init both read UMENG_APPKEY from
 * the application's manifest meta-data. init also registers the WeChat credentials and sets page
 * collection to manual, which is why onResume and onPause report page start and end themselves.
 * Login and sharing first check through the package manager that the target app is installed. The
 * results of their activities come back through onActivityResult to UMShareAPI.
 */
package com.peldavio.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.umeng.commonsdk.utils.UMUtils;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/**
 * 对外的调用入口
 */
public final class UmengClient {

    /**
     * 应用是否安装
     *
     * @param platform 平台
     * @return 是否安装
     */
    public static boolean isAppInstalled(Context context, Platform platform) {
        // Resolves through the platform's package name. The lookup itself uses the application
        // returned by Utils.getApp().
        return isAppInstalled(context, platform.getPackageName());
    }

    /**
     * 应用是否安装
     *
     * @param context     Context
     * @param packageName 包名
     * @return 是否安装
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        boolean isAppInstalled;
        // getApplicationInfo with flag 0 throws NameNotFoundException when the package cannot be
        // found, which is the only path to false.
        try {
            Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        return isAppInstalled;
    }

    /**
     * 从Manifest文件中获取数据
     *
     * @param key 数据
     * @return 获取数据
     */
    public static String getManifestPlaceholdersParam(String key) {
        try {
            // Reads the key from the application's meta-data bundle fetched with GET_META_DATA. A
            // key absent from the bundle gives null from getString, while a failed package lookup
            // gives an empty string.
            return Utils.getApp().getPackageManager().getApplicationInfo(
                    Utils.getApp().getPackageName(), PackageManager.GET_META_DATA
            ).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 预初始化
     *
     * @param context Context
     */
    public static void preInit(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            String channel = UMUtils.getChannel(context);
            // A null channel from UMUtils falls back to "default", so UMConfigure.preInit always
            // receives a channel name.
            if (channel == null) {
                channel = "default";
            }
            // String.valueOf turns a missing UMENG_APPKEY entry into the text "null" instead of
            // throwing.
            UMConfigure.preInit(context, String.valueOf(bundle.get("UMENG_APPKEY")), channel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     *
     * @param application Application
     * @param channel     渠道
     * @param isDebug     是否调试模式
     */
    public static void init(Application application, String channel, boolean isDebug) {
        try {
            // Unlike preInit, the channel comes from the caller and is passed on unchanged.
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            // Registers as a phone device with an empty push secret. The app key is read from the
            // same meta-data entry as in preInit.
            UMConfigure.init(
                    application,
                    String.valueOf(bundle.get("UMENG_APPKEY")),
                    channel,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
            );
            // 微信
            PlatformConfig.setWeixin(String.valueOf(bundle.get("WX_APPID")), String.valueOf(bundle.get("WX_APPKEY")));
            // In manual mode, page views are recorded only through the onPageStart and onPageEnd
            // calls made in onResume and onPause below.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            // SDK logging follows the isDebug flag, so it is silent in non-debug runs.
            UMConfigure.setLogEnabled(isDebug);
            // 微信 FileProvider
            PlatformConfig.setWXFileProvider(Utils.getApp().getPackageName() + ".provider");
            // 微信小程序
            if (isDebug) {
                Config.setMiniPreView();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开微信小程序
     *
     * @param miniId 小程序ID(userName参数)
     * @param path   跳转页面(path 参数)
     */
    public static void jump2WxMini(Context context, String miniId, String path) {
        LogUtils.dTag("cjycjy", "miniId = " + miniId + ", path = " + path);
        // The WeChat API is created with WX_APPID read from meta-data, the same key init gives to
        // PlatformConfig.
        IWXAPI api = WXAPIFactory.createWXAPI(context, getManifestPlaceholdersParam("WX_APPID"));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniId;
        req.path = path;
        // Always targets the release build of the mini program, whatever debug flag init received.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * 平台登录
     *
     * @param activity Activity
     * @param platform 平台
     * @param listener 响应
     */
    public static void login(Activity activity, Platform platform, UmengLogin.OnLoginListener listener) {
        if (isAppInstalled(activity, platform)) {
            try {
                // Removes any stored authorization for the platform first, so the getPlatformInfo
                // call that follows cannot reuse it.
                UMShareAPI.get(activity).deleteOauth(activity, platform.getThirdParty(), null);
                // The 200 ms pause separates the two SDK calls. If the thread is interrupted,
                // getPlatformInfo is skipped and the listener hears nothing.
                Thread.sleep(200);
                // A null listener becomes a null callback. Otherwise the wrapper carries the
                // platform's SHARE_MEDIA value along with the listener.
                UMShareAPI.get(activity).getPlatformInfo(activity, platform.getThirdParty(), listener == null ? null : new UmengLogin.LoginListenerWrapper(platform.getThirdParty(), listener));
            } catch (InterruptedException e) {
            }
        } else if (listener != null) {
            // When the app is missing, the listener receives a NameNotFoundException. With no
            // listener, the call does nothing.
            listener.onError(platform, new PackageManager.NameNotFoundException("Is not installed"));
        }
    }

    /**
     * Activity Result
     *
     * @param activity    Activity
     * @param requestCode Request Code
     * @param resultCode  Result Code
     * @param data        Intent Data
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Passes the activity result to UMShareAPI, which completes the login and share flows
        // started by the methods here.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 友盟分享
     *
     * @param activity Activity
     * @param platform 平台
     * @param data     分享数据
     * @param listener 响应
     */
    public static void share(Activity activity, Platform platform, UmengShare.ShareData data, UmengShare.OnShareListener listener) {
        if (isAppInstalled(activity, platform.getPackageName())) {
            // data.create() builds the media object, and the callback is wrapped the same way as
            // in login.
            new ShareAction(activity)
                    .setPlatform(platform.getThirdParty())
                    .withMedia(data.create())
                    .setCallback(listener == null ? null : new UmengShare.ShareListenerWrapper(platform.getThirdParty(), listener))
                    .share();
        } else if (listener != null) {
            listener.onError(platform, new PackageManager.NameNotFoundException("Is not installed"));
        }
    }

    public static void shareImage(Activity activity, Platform platform, Bitmap bit, UmengShare.OnShareListener listener) {
        if (isAppInstalled(activity, platform.getPackageName())) {
            // The bitmap serves both as the shared image and as its own thumbnail.
            UMImage image = new UMImage(activity, bit);
            image.setThumb(image);
            new ShareAction(activity)
                    .setPlatform(platform.getThirdParty())
                    .withMedia(image)
                    .setCallback(listener == null ? null : new UmengShare.ShareListenerWrapper(platform.getThirdParty(), listener))
                    .share();
        } else if (listener != null) {
            listener.onError(platform, new PackageManager.NameNotFoundException("Is not installed"));
        }
    }

    public static void onPause(Activity activity) {
        // The activity title names the page, so the title must be the same in onResume and onPause
        // for page start and end to match.
        MobclickAgent.onPageEnd(activity.getTitle().toString());
        MobclickAgent.onPause(activity);
    }

    public static void onResume(Activity activity) {
        MobclickAgent.onPageStart(activity.getTitle().toString());
        MobclickAgent.onResume(activity);
    }

    public static void onResume(Fragment fragment) {
        // Fragments report only session resume and pause for their context, with no page start or
        // end.
        MobclickAgent.onResume(fragment.getContext());
    }

    public static void onPause(Fragment fragment) {
        MobclickAgent.onPause(fragment.getContext());
    }

    /**
     * 友盟分享 微信小程序
     *
     * @param activity     Activity
     * @param url          网页链接
     * @param thumbUrl     小程序缩略图Url
     * @param title        小程序标题
     * @param description  小程序描述
     * @param miniHomePage 小程序主页
     * @param miniUserName 小程序原始id(userName)
     * @param listener     响应
     */
    public static void shareWithWeixinMini(Activity activity, String url, String thumbUrl, String title, String description, String miniHomePage, String miniUserName, UmengShare.OnShareListener listener) {
        // Only WeChat is targeted. Unlike share, nothing reaches the listener when WeChat is not
        // installed.
        if (isAppInstalled(activity, Platform.WECHAT.getPackageName())) {
            // url is passed as the web-page link, while setPath and setUserName choose the mini
            // program and its page.
            UMMin min = new UMMin(url);
            // UMImage receives the thumbnail as a URL string.
            min.setThumb(new UMImage(activity, thumbUrl));
            min.setTitle(title);
            min.setDescription(description);
            min.setPath(miniHomePage);
            min.setUserName(miniUserName);
            new ShareAction(activity)
                    .withMedia(min)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(listener == null ? null : new UmengShare.ShareListenerWrapper(SHARE_MEDIA.WEIXIN, listener))
                    .share();
        }
    }

    public static void shareWithWeixinMiniByBitmap(Activity activity, String url, Bitmap thumbUrlRes, String title, String description, String miniHomePage, String miniUserName, UmengShare.OnShareListener listener) {
        if (isAppInstalled(activity, Platform.WECHAT.getPackageName())) {
            UMMin min = new UMMin(url);
            // Works the same as shareWithWeixinMini except that the thumbnail comes from a Bitmap
            // instead of a URL.
            UMImage image = new UMImage(activity, thumbUrlRes);
            min.setThumb(image);
            min.setTitle(title);
            min.setDescription(description);
            min.setPath(miniHomePage);
            min.setUserName(miniUserName);
            // The callback is wrapped with SHARE_MEDIA.WEIXIN rather than a Platform value,
            // matching the fixed target.
            new ShareAction(activity)
                    .withMedia(min)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(listener == null ? null : new UmengShare.ShareListenerWrapper(SHARE_MEDIA.WEIXIN, listener))
                    .share();
        }
    }
}
