/*
 * Replaces an ImageView's drawable with a TransitionDrawable that fades from the old image to the
 * new one over durationMillis. The resource must be a Drawable, the adapter an e_2 and its field b
 * an ImageView; otherwise the casts throw.
 */
package app.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import y4.e_2;
import y4.j_2;

import app.transition.d_2;

public final class CrossFadeTransition implements d_2 {

    public final int durationMillis;
    public final boolean crossFade;

    public CrossFadeTransition(int durationMillis, boolean crossFade) {
        this.durationMillis = durationMillis;
        this.crossFade = crossFade;
    }

    @Override
    public final boolean a(Object currentResource, d_2.a_2 viewAdapter) {
        Drawable newDrawable = (Drawable) currentResource;

        j_2 target = (e_2) viewAdapter;
        Drawable previous = ((ImageView) target.b).getDrawable();

        // With no previous image, the fade starts from a transparent layer, so the new drawable
        // fades in from nothing.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[] { previous, newDrawable });
        // With cross-fade disabled, TransitionDrawable keeps the first layer opaque and only fades
        // the new one in over it.
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.durationMillis);
        ((ImageView) target.b).setImageDrawable(transitionDrawable);
        // Returns true, whereas NoTransition.a returns false.
        return true;
    }
}
