/*
 * View binding for the share detail layout. inflate builds the layout inside a given LinearLayout.
 * It then looks up the image, the bottom ConstraintLayout and four LinearLayout rows by id, and
 * returns a binding holding them. Lookups run in a fixed order and stop at the first id that is
 * not found. That id is reported by resource name in a NullPointerException. The inflated root
 * must be a ConstraintLayout, since it is cast to one and returned by getRoot.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.comment.R;

import views.ViewFinder;

public final class ShareDetailBinding
implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView shareImage;
    public final LinearLayout wechatDownLayout;
    public final LinearLayout wechatFriendCircleLayout;
    public final LinearLayout wechatFriendLayout;
    public final LinearLayout wechatMoreLayout;

    /**
     * The parameter order differs from the field order: image second, bottom layout third, then
     * the down, friend, friend-circle and more rows.
     */
    public ShareDetailBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.rootLayout = constraintLayout;
        this.shareImage = appCompatImageView;
        this.bottomLayout = constraintLayout2;
        this.wechatDownLayout = linearLayout;
        this.wechatFriendLayout = linearLayout2;
        this.wechatFriendCircleLayout = linearLayout3;
        this.wechatMoreLayout = linearLayout4;
    }

    public static ShareDetailBinding inflate(LayoutInflater layoutInflater, LinearLayout linearLayout) {
        // attachToRoot is false, so the parent only supplies layout params; the view is attached
        // by the addView call that follows.
        View view = layoutInflater.inflate(R.layout.activity_share_detail_layout, linearLayout, false);
        // The view is added before any lookup, so it stays in linearLayout even when a lookup
        // fails and the exception is thrown.
        linearLayout.addView(view);
        // n always holds the id being looked up. When a nested check fails, n still names the
        // missing view. For example, if the ll_bottom lookup returns null, the message ends with
        // the resource name of R.id.ll_bottom.
        int n = R.id.iv_share_img;
        Object object = (AppCompatImageView)ViewFinder.findChildViewById(n, view);
        if (object != null) {
            n = R.id.ll_bottom;
            ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findChildViewById(n, view);
            if (constraintLayout != null) {
                n = R.id.ll_wechat_down;
                LinearLayout linearLayout2 = (LinearLayout)ViewFinder.findChildViewById(n, view);
                if (linearLayout2 != null) {
                    n = R.id.ll_wechat_friend;
                    LinearLayout linearLayout3 = (LinearLayout)ViewFinder.findChildViewById(n, view);
                    if (linearLayout3 != null) {
                        n = R.id.ll_wechat_friend_cricle;
                        LinearLayout linearLayout4 = (LinearLayout)ViewFinder.findChildViewById(n, view);
                        if (linearLayout4 != null) {
                            n = R.id.ll_wechat_more;
                            LinearLayout linearLayout5 = (LinearLayout)ViewFinder.findChildViewById(n, view);
                            if (linearLayout5 != null) {
                                return new ShareDetailBinding((ConstraintLayout)view, (AppCompatImageView)object, constraintLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5);
                            }
                        }
                    }
                }
            }
        }
        object = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat((String)object));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
