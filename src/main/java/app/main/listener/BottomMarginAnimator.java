/*
 * Moves the clLogin view of the main activity by setting its bottom margin from an animator's
 * float value on each update frame. The activity's tab state flag decides whether the margin
 * shrinks or grows as the value rises.
 */
package app.main.listener;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.peldavio.fabrique.main.activity.MainActivity;

import databinding.MainActivityBinding;

public final class BottomMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;
    public final CoordinatorLayout.LayoutParams params;
    public final int bottomOffset;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MainActivity mainActivity = activity;
        if (mainActivity.getTabStateEnabled()) {
            // With the flag set, the margin shrinks as the value rises: an offset of 200 at value
            // 0.25 gives 150.
            params.bottomMargin = (int) (bottomOffset * (1.0f - ((Float) valueAnimator.getAnimatedValue()).floatValue()));
            mainActivity.viewBinding.clLogin.setLayoutParams(params);
            return;
        }
        // Otherwise the margin grows with the value: an offset of 200 at 0.25 gives 50. The int
        // cast drops the fraction, and a value that is not a Float fails the cast.
        params.bottomMargin = (int) (bottomOffset * ((Float) valueAnimator.getAnimatedValue()).floatValue());
        mainActivity.viewBinding.clLogin.setLayoutParams(params);
    }

    public BottomMarginAnimator(MainActivity mainActivity, CoordinatorLayout.LayoutParams layoutParams, int i) {
        activity = mainActivity;
        params = layoutParams;
        bottomOffset = i;
    }
}
