/*
 * Holds app-wide mutable state in static fields: the cart list as LiveData together with its
 * count, session and user strings, the server base URL, shared drawables and assorted flags. The
 * agreement page URLs are built from baseUrl on each call, so they follow any later change to it.
 */
package app.util2;

import android.graphics.drawable.StateListDrawable;

import androidx.lifecycle.MutableLiveData;

import com.peldavio.common.bean.cart.ShoppingCartGoodsCard;

import java.util.ArrayList;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AgreementConfig {
    @JvmField
    @NotNull
    public static final MutableLiveData<ArrayList<ShoppingCartGoodsCard>> cartGoodsLiveData = new MutableLiveData<>(new ArrayList<>());

    @JvmField
    @NotNull
    public static String appVersion = "";

    @JvmField
    public static int cartCount = 0;

    @JvmField
    public static boolean enabledByDefault = true;

    @NotNull
    public static String sessionToken = "";

    @NotNull
    public static String userId = "";

    @NotNull
    public static String baseUrl = "";

    @NotNull
    public static String phoneNumber = "";

    @NotNull
    public static String deviceId = "";

    public static boolean isLoggedIn = false;

    /** The customer service chat's avatar: the stylist avatar that the message tab's data gives. */
    public static String serviceAvatar;

    /**
     * postValue can be called from any thread. cartCount resets at once, while observers see the
     * empty list only after the posted update runs.
     */
    public static void clearCartGoods() {
        cartGoodsLiveData.postValue(new ArrayList<>());
        cartCount = 0;
    }

    @JvmField
    @Nullable
    public static StateListDrawable selectedIconDrawable = null;

    @JvmField
    @Nullable
    public static StateListDrawable normalIconDrawable = null;

    @JvmField
    @Nullable
    public static StateListDrawable pressedBackgroundDrawable = null;

    @JvmField
    @Nullable
    public static StateListDrawable disabledBackgroundDrawable = null;

    @JvmField
    @Nullable
    public static StateListDrawable checkedDrawable = null;

    @JvmField
    public static int pageType = 1;

    public static boolean isEnabled = false;

    static {
        new ArrayList<>();
    }

    public static boolean isFirstLaunch = true;

    @NotNull
    public static String lastUrl = "";

    @NotNull
    public static String lastTitle = "";

    public static boolean isUpdating = false;

    /** Set when the user logs out, so the login view is shown again. */
    public static boolean loginViewState = false;

    /** Debug mode, switched on from the settings screen; screenshot listening stays off in it. */
    public static boolean isDebug = false;

    @JvmStatic
    @NotNull
    public static final String getUserAgreementUrl() {
        // Removes every api/fbapp/ segment and appends the page: a baseUrl of "x/api/fbapp/" gives
        // "x/agree/user.html". An empty baseUrl yields only the relative page path.
        return baseUrl.replace("api/fbapp/", "") + "agree/user.html";
    }

    @JvmStatic
    @NotNull
    public static final String getPrivacyUrl() {
        return baseUrl.replace("api/fbapp/", "") + "agree/privacy.html";
    }

    @JvmStatic
    @NotNull
    public static final String getGiftUrl() {
        return baseUrl.replace("api/fbapp/", "") + "agree/gift.html";
    }
}
