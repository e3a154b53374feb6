/*
 * Pairs an icon ImageView and a title TextView with their root. The root is a ConstraintLayout for
 * variant 0 and a LinearLayout for any other variant, and getRoot casts container to match.
 */
package app.binding4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** 通用：图标+标题 的条目 */
public final class ImageTextBinding implements ViewBinding {
    // 区分合并进本类的布局：0 为 ConstraintLayout 根，其余为 LinearLayout 根
    public final int variant;
    public final ViewGroup container;
    public final ImageView image;
    public final TextView title;

    public ImageTextBinding(ViewGroup root, ImageView image, TextView title, int variant) {
        this.variant = variant;
        this.container = root;
        this.image = image;
        this.title = title;
    }

    @androidx.annotation.NonNull
    @Override
    public View getRoot() {
        // Any variant other than 0, including negative values, takes the LinearLayout cast. The
        // root passed in must therefore match the variant, or getRoot throws ClassCastException.
        switch (variant) {
            case 0:
                return (ConstraintLayout) container;
            default:
                return (LinearLayout) container;
        }
    }
}
