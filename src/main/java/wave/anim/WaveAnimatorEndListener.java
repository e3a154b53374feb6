/*
 * Animator end callback that tells the WaveView to finish, then clears its animating flag.
 */
package wave.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.peldavio.refresh.header.waveswipe.WaveView;

public final class WaveAnimatorEndListener extends AnimatorListenerAdapter {
    public final WaveView waveView;

    public WaveAnimatorEndListener(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // finishAnimation runs while animating is still true.
        waveView.finishAnimation();
        waveView.animating = false;

    }
}
