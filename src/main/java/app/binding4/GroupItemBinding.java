/*
 * Keeps a title text and three other views of an item layout. The root is held in one ViewGroup
 * field and may be a LinearLayout (variant 0) or a ConstraintLayout (any other variant). getRoot
 * uses variant to decide which cast to apply.
 */
package app.binding4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GroupItemBinding implements ViewBinding {
    // 区分合并进本类的布局：0 为 LinearLayout 根，其余为 ConstraintLayout 根
    public final int variant;

    public final ViewGroup container;

    public final View bottomLine;

    public final View centerLayout;

    public final View rightLayout;

    public final AppCompatTextView tvTitle;

    public GroupItemBinding(ViewGroup container, View bottomLine, View centerLayout,
            AppCompatTextView tvTitle, View rightLayout, int variant) {
        this.variant = variant;
        this.container = container;
        this.bottomLine = bottomLine;
        this.centerLayout = centerLayout;
        this.tvTitle = tvTitle;
        this.rightLayout = rightLayout;
    }

    /**
     * Casts container to ConstraintLayout, so it fits only variants other than 0; with a
     * LinearLayout root the cast throws ClassCastException.
     */
    public ConstraintLayout getContainer() {
        return (ConstraintLayout) container;
    }

    @Override
    public View getRoot() {
        // Variant 0 returns the container as a LinearLayout; 1 and any other value go through
        // getContainer.
        switch (variant) {
            case 0:
                return (LinearLayout) container;
            case 1:
                return getContainer();
            default:
                return getContainer();
        }
    }

}
