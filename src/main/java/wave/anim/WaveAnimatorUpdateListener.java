/*
 * Copies each animation frame's value into the WaveView's animationProgress and schedules a redraw
 * on the next frame.
 */
package wave.anim;

import android.animation.ValueAnimator;

import com.peldavio.refresh.header.waveswipe.WaveView;

public final class WaveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaveView waveView;

    public WaveAnimatorUpdateListener(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; an int animator would throw ClassCastException.
        float percent = (float) animation.getAnimatedValue();
        waveView.animationProgress = (percent);
        waveView.postInvalidateOnAnimation();
    }
}
