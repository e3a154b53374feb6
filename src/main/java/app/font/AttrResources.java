package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import compat.ColorResources;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Each getter first resolves the attribute's resource ID through the app's resource helpers. It
 * falls back to the array's own lookup when the attribute holds a literal value (ID 0) or the
 * helper returns null.
 */
public final class AttrResources {

    /**
     * Method to obtain a {@link ColorStateList} from the resource referenced by the given
     * attribute, otherwise obtaining it from {@link TypedArray#getColorStateList}.
     *
     * @param context The Context the widget is running in, through which it can access the current
     * theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param index The attribute index to load the color from
     * @return A ColorStateList if it could be loaded, {@code null} otherwise
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attrs, int index) {
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ColorResources.getColorStateList(resourceId,context);
                if (value != null) {
                    return value;
                }
            }
        }
        // Also reached when the attribute is absent. In that case TypedArray returns null.
        return attrs.getColorStateList(index);
    }

    public static ColorStateList getColorStateListFromAppCompat(Context context, TintTypedArray attrs, int index) {
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ColorResources.getColorStateList(resourceId, context);
                if (value != null) {
                    return value;
                }
            }
        }
        // As above, but reads from a TintTypedArray.
        return attrs.getColorStateList(index);
    }

    public static Drawable getDrawable(Context context, TypedArray attrs, int index){
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attrs.getDrawable(index);
    }
}
