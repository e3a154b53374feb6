/*
 * Reads a text-appearance style resource once into final size, color, style, font and shadow
 * values, then applies them to a TextPaint. updateDrawState first applies a typeface resolved on
 * the spot by ensureTypeface, then asks fetchFont for the font resource. fetchFont answers through
 * the callback, either immediately when there is nothing to load or when FontUtil reports a
 * result, and TextAppearanceCallback re-applies the loaded font to the same paint. The mutable
 * font and fontLoaded fields are shared by these methods and the loader callbacks; once fontLoaded
 * is set, later fetches return the stored font without loading again.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import com.google.android.material.resources.TextAppearanceFontCallback;

import com.google.android.material.R;

import app.ui.callback.FontUtil;

public final  class TextAppearance {
    /**  字体大小*/
    public final float textSize;

    /**  字体颜色*/
    public final ColorStateList textColor;

    /**  字体样式*/
    public final int textStyle;

    /**  字体*/
    public final int typefaceStyle;

    /**  字体资源Id*/
    public final int fontResId;

    /**  字体名*/
    public final String fontFamily;

    /**  阴影颜色ColorStateList*/
    public final ColorStateList shadowColor;

    /**  阴影X方向偏移量*/
    public final float shadowDx;

    /**  阴影Y方向偏移*/
    public final float shadowDy;

    /**  阴影半径*/
    public final float shadowRadius;

    /**  字体是否已加载完成*/
    public boolean fontLoaded = false;

    /**  字体*/
    public Typeface font;

    /**
     * Defaults: size 0, style 0, typeface 1 (sans in ensureTypeface), shadow offsets and radius 0;
     * colors come back null when the attribute is absent.
     */
    public TextAppearance(Context context, int id) {

        //获取TextAppearance样式的属性数据
        TypedArray a =
                context.obtainStyledAttributes(id, R.styleable.TextAppearance);

        //字体大小
        textSize = a.getDimension(R.styleable.TextAppearance_android_textSize, 0);
        //字体颜色
        textColor = AttrResources.getColorStateList(
                context,
                a,
                R.styleable.TextAppearance_android_textColor
        );
        //字体颜色提示
        AttrResources.getColorStateList(
                context,
                a,
                R.styleable.TextAppearance_android_textColorHint
        );
        //字体连接色
        AttrResources.getColorStateList(
                context,
                a,
                R.styleable.TextAppearance_android_textColorLink
        );
        //文字样式
        textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        //字体
        typefaceStyle = a.getInt(R.styleable.TextAppearance_android_typeface, 1);

        // 字体样式
        int fontFamilyId = R.styleable.TextAppearance_fontFamily;
        // The app-namespace fontFamily wins; android:fontFamily is used only when the former is
        // absent, and both the resource ID and the name are read from whichever index is chosen.
        int androidFontFamilyId = R.styleable.TextAppearance_android_fontFamily;
        if (!a.hasValue(fontFamilyId)){
            fontFamilyId = androidFontFamilyId;
        }

        //获取字体资源id 字体样式名称
        fontResId = a.getResourceId(fontFamilyId, 0);
        fontFamily = a.getString(fontFamilyId);

        //是否全部大写
        a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);

        //阴影颜色
        shadowColor = AttrResources.getColorStateList(
                context,
                a,
                R.styleable.TextAppearance_android_shadowColor
        );
        //阴影 X Y 偏移量 和偏移半径参数
        shadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);

        // The TypedArray must be recycled after the last read; every field is assigned by now, so
        // nothing reads it later.
        a.recycle();
    }

    /**
     * 文字应用到TextPaint上，并填充字体样式，颜色，大小，阴影。
     */
    public void updateDrawState(Context context, TextPaint tp, TextAppearanceFontCallback callback) {

        /** 设置字体样式*/
        ensureTypeface();
        // The fallback typeface is applied before fetchFont, so the paint is usable even if
        // loading finishes later or fails.
        applyToPaint(tp, font);

        /** 加载字体*/
        fetchFont(context, new TextAppearanceCallback(this, tp, callback));


        /** 设置文本着色*/
        ColorStateList color = textColor;
        // Picks the color for the paint's drawable state, falling back to the list's default
        // color, or black when no textColor was set.
        int colorInt = color != null ? color.getColorForState(tp.drawableState, color.getDefaultColor()) : Color.BLACK;
        tp.setColor(colorInt);

        /** 获取文字阴影颜色*/
        ColorStateList shadowColorStateList = this.shadowColor;
        // Transparent when no shadow color is set, so the shadow layer draws nothing visible.
        int shadowColor =
                shadowColorStateList != null
                        ? shadowColorStateList.getColorForState(
                        tp.drawableState, shadowColorStateList.getDefaultColor())
                        : Color.TRANSPARENT;

        /** 设置阴影的效果半径 X Y 偏移量*/
        tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    /**
     * 获取typeface，执行oncallback结果。
     */
    public void fetchFont(Context context, TextAppearanceFontCallback callback) {
        //给font字体赋值
        ensureTypeface();
        // A zero resource ID means there is no font resource to load, so the typeface from
        // ensureTypeface is final.
        if (fontResId == 0) {
            fontLoaded = true;
        }

        /** fontLoaded为true时已获取过typeface，不需要重新获取*/
        if (fontLoaded) {
            // fromCache is true here because no load took place.
            callback.onFontRetrieved(font, true);
            return;
        }

        try {
            /** 通过FontUtil加载字体资源*/
            FontUtil.FontLoadCallback loadCallback = new FontUtil.FontLoadCallback() {
                @Override
                public void onFailed(int reason) {
                        // Setting fontLoaded on failure stops later calls from retrying; they
                        // return the ensureTypeface font instead.
                        fontLoaded = true;
                        callback.onFontRetrievalFailed(reason);
                }

                @Override
                public void onLoaded(Typeface typeface) {
                        // The loaded typeface is re-created with textStyle so a requested bold or
                        // italic style still applies.
                        font = Typeface.create(typeface, textStyle);
                        fontLoaded = true;
                        callback.onFontRetrieved(font, false);
                    }
            };
            final TypedValue value = new TypedValue();

            // A restricted Context skips loading and fails with reason -4 through the loader
            // callback.
            if (context.isRestricted()) {
                //受限的Context不能加载字体
                loadCallback.callbackFail(-4);
            }else {
                FontUtil.loadFont(context, fontResId, value, 0, loadCallback, false);
            }
        } catch (Resources.NotFoundException e) {
            // Exceptions while starting the load map to reason 1 for a missing resource and -3 for
            // anything else, and also mark the font as loaded.
            fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * 设置字体加粗或者倾斜的效果
     */
    public void applyToPaint(TextPaint paint, Typeface tf) {
        paint.setTypeface(tf);
        // Only style bits the typeface lacks are faked. Example: textStyle BOLD_ITALIC (3) with a
        // BOLD typeface (1) gives need = 3 & ~1 = 2, so only italic is simulated with a -0.25 skew
        // and fake bold stays off.
        int need = textStyle & ~tf.getStyle();
        paint.setFakeBoldText((need & Typeface.BOLD) != 0);
        paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        paint.setTextSize(textSize);
    }
    /**
     * 校正font 的style.
     */
    public void ensureTypeface() {
        /** 校正字体的格式*/
        //有字体名时按名称创建字体
        if (font == null && fontFamily != null) {
            // A named family is tried first; the typeface switch below runs only while font is
            // still null, and once font is set later calls change nothing.
            font = Typeface.create(fontFamily, textStyle);
        }

        if (font == null) {
            //按typeface属性选择字体，其他值用DEFAULT字体
            switch (typefaceStyle) {
                case 1: // sans
                    font = Typeface.SANS_SERIF;
                    break;

                case 2: // serif
                    font = Typeface.SERIF;
                    break;

                case 3: // monospace
                    font = Typeface.MONOSPACE;
                    break;

                default:
                    font = Typeface.DEFAULT;
                    break;
            }
            // The chosen base family is then styled with textStyle.
            font = Typeface.create(font, textStyle);
        }
    }
}
