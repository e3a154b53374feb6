/*
 * Hides the heart animation view of a LikeButton once its animator finishes.
 */
package likebutton;

import android.animation.Animator;
import android.view.View;

import com.peldavio.view.like.LikeButton;

public final class LikeAnimatorListener implements Animator.AnimatorListener {

    public final LikeButton button;

    public LikeAnimatorListener(LikeButton likeButton) {
        this.button = likeButton;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE also frees the view's layout space, and a cancelled animator reaches onAnimationEnd
        // too, so a cancel hides the view as well.
        button.holder.heartAnimal.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
