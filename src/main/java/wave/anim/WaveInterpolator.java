/*
 * Maps time to two parabolic pulses, with zero between and after them.
 */
package wave.anim;

import android.view.animation.Interpolator;

public final class WaveInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float f) {

        if (f < 0.25f) {
            // Peak 0.6 at f = 0.125, zero at 0 and 0.25; the later pulse peaks at 0.3 at 0.625.
            return (float) Math.pow(f - 0.125, 2) * (-0.6f / (0.125f * 0.125f)) + 0.6f;
        }

        if (f < 0.5f) {
            return 0;
        }

        if (f < 0.75f) {
            return (float) Math.pow(f - 0.625, 2) * (-0.3f / (0.125f * 0.125f)) + 0.3f;
        } else {
            return 0;
        }

    }
}
