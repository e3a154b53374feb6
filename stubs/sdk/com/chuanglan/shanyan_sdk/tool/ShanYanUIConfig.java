// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Look of the carrier sign-in page: the values the builder was given, by setter name. */
public class ShanYanUIConfig {

    /** A view added to the page, with its click handler. */
    public static final class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final boolean onNavigationBar;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean onNavigationBar, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.onNavigationBar = onNavigationBar;
            this.listener = listener;
        }
    }

    private final Map<String, Object> values;
    private final List<CustomView> customViews;
    private final View privacyAlertView;

    private ShanYanUIConfig(Builder builder) {
        this.values = new HashMap<>(builder.values);
        this.customViews = new ArrayList<>(builder.customViews);
        this.privacyAlertView = builder.privacyAlertView;
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public List<CustomView> getCustomViews() {
        return customViews;
    }

    public View getPrivacyAlertView() {
        return privacyAlertView;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();
        private View privacyAlertView;

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setNavColor(int color) { return put("navColor", color); }
        public Builder setNavText(String text) { return put("navText", text); }
        public Builder setNavTextColor(int color) { return put("navTextColor", color); }
        public Builder setAuthNavHidden(boolean hidden) { return put("authNavHidden", hidden); }
        public Builder setAuthBGImgPath(Drawable drawable) { return put("authBGImg", drawable); }
        public Builder setLogoImgPath(Drawable drawable) { return put("logoImg", drawable); }
        public Builder setLogoWidth(int width) { return put("logoWidth", width); }
        public Builder setLogoHeight(int height) { return put("logoHeight", height); }
        public Builder setLogoOffsetY(int offset) { return put("logoOffsetY", offset); }
        public Builder setLogoOffsetX(int offset) { return put("logoOffsetX", offset); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumFieldOffsetY(int offset) { return put("numFieldOffsetY", offset); }
        public Builder setNumFieldOffsetX(int offset) { return put("numFieldOffsetX", offset); }
        public Builder setNumberSize(int size) { return put("numberSize", size); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnImgPath(Drawable drawable) { return put("logBtnImg", drawable); }
        public Builder setLogBtnOffsetY(int offset) { return put("logBtnOffsetY", offset); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnWidth(int width) { return put("logBtnWidth", width); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return put("appPrivacyColor", new int[]{baseColor, linkColor}); }
        public Builder setPrivacyOffsetBottomY(int offset) { return put("privacyOffsetBottomY", offset); }
        public Builder setCheckBoxHidden(boolean hidden) { return put("checkBoxHidden", hidden); }
        public Builder setOperatorPrivacyAtLast(boolean last) { return put("operatorPrivacyAtLast", last); }
        public Builder setPrivacyText(String first, String second, String third, String fourth, String fifth) {
            return put("privacyText", new String[]{first, second, third, fourth, fifth});
        }
        public Builder setCheckBoxTipDisable(boolean disable) { return put("checkBoxTipDisable", disable); }
        public Builder setUncheckedImgPath(Drawable drawable) { return put("uncheckedImg", drawable); }
        public Builder setCheckedImgPath(Drawable drawable) { return put("checkedImg", drawable); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setcheckBoxOffsetXY(int x, int y) { return put("checkBoxOffsetXY", new int[]{x, y}); }
        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setSloganOffsetY(int offset) { return put("sloganOffsetY", offset); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) {
            return put("activityTranslateAnim", new String[]{enterAnim, exitAnim});
        }

        public Builder addCustomPrivacyAlertView(View view) {
            this.privacyAlertView = view;
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, boolean onNavigationBar, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, finishOnClick, onNavigationBar, listener));
            return this;
        }

        /**
         * In this stub, build() only copies the recorded values and added views into a map and a
         * list, and nothing draws a page from them, since OneKeyLoginManager here never opens one;
         * the real SDK lays out its carrier sign-in page from this config.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
