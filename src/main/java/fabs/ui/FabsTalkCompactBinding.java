/*
 * Holds direct references to the views of a layout built from six numbered slots plus a label, an
 * extra LinearLayout and a ConstraintLayout root. The constructor only stores its arguments, and
 * getRoot returns the root, which is all ViewBinding asks for.
 */
package fabs.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.fabs.view.FabsTalkView;
import com.peldavio.video.view.EmptyControlVideo;

import androidx.viewbinding.ViewBinding;
public final class FabsTalkCompactBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Icons for slots one to six, in the order RightBig, Top, Bottom, Left, Middle, Right; the
     * cover, container and video fields below follow the same slot order.
     */
    public final AppCompatImageView ivIconVideoRightBig;
    public final AppCompatImageView ivRightIconVideoTop;
    public final AppCompatImageView ivRightIconVideoBottom;
    public final AppCompatImageView ivRightIconVideoLeft;
    public final AppCompatImageView ivRightIconVideoMiddle;
    public final AppCompatImageView ivRightIconVideoRight;
    /**
     * Each ImageView is paired with the LinearLayout declared right after it, and both come from
     * the same slot number.
     */
    public final ImageView ivRightBig;
    public final LinearLayout ivRightBigLl;
    public final ImageView ivImgTop;
    public final LinearLayout ivImgTopLl;
    public final ImageView ivImgBottom;
    public final LinearLayout ivImgBottomLl;
    public final ImageView ivImgLeft;
    public final LinearLayout ivImgLeftLl;
    public final ImageView ivImgMiddle;
    public final LinearLayout ivImgMiddleLl;
    public final ImageView ivImgRight;
    public final LinearLayout ivImgRightLl;
    /**
     * panel7 is not tied to any slot and is stored under its parameter name.
     */
    public final LinearLayout panel7;
    public final AppCompatTextView label;
    /**
     * allTalk1 to allTalk6 take talkView1 to talkView6 unchanged.
     */
    public final FabsTalkView allTalk1;
    public final FabsTalkView allTalk2;
    public final FabsTalkView allTalk3;
    public final FabsTalkView allTalk4;
    public final FabsTalkView allTalk5;
    public final FabsTalkView allTalk6;
    public final EmptyControlVideo videoRightBig;
    public final EmptyControlVideo videoTop;
    public final EmptyControlVideo videoBottom;
    public final EmptyControlVideo videoLeft;
    public final EmptyControlVideo videoMiddle;
    public final EmptyControlVideo videoRight;

    /**
     * Many parameters share a type and sit next to each other, so swapping two of them still
     * compiles and silently binds the wrong view. The number in the parameter name, not its
     * position in the list, decides the slot.
     */
    public FabsTalkCompactBinding(ImageView cover1, ImageView cover2, ImageView cover3, ImageView cover4, ImageView cover5,
                                   ImageView cover6, LinearLayout panel1, LinearLayout panel2, LinearLayout panel3, LinearLayout panel4, LinearLayout panel5, LinearLayout panel6, LinearLayout panel7, AppCompatImageView icon1,
                                   AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5, AppCompatImageView icon6, AppCompatTextView label, ConstraintLayout rootView, FabsTalkView talkView1,
                                   FabsTalkView talkView2, FabsTalkView talkView3, FabsTalkView talkView4, FabsTalkView talkView5, FabsTalkView talkView6, EmptyControlVideo video1, EmptyControlVideo video2, EmptyControlVideo video3, EmptyControlVideo video4,
                                   EmptyControlVideo video5, EmptyControlVideo video6) {
        // No argument is checked, so a null stays null in the matching field.
        this.root = rootView;
        this.ivIconVideoRightBig = icon1;
        this.ivRightIconVideoTop = icon2;
        this.ivRightIconVideoBottom = icon3;
        this.ivRightIconVideoLeft = icon4;
        this.ivRightIconVideoMiddle = icon5;
        this.ivRightIconVideoRight = icon6;
        // Slot one: cover1 and panel1 go to the RightBig pair, just as icon1 and video1 go to the
        // RightBig icon and video.
        this.ivRightBig = cover1;
        this.ivRightBigLl = panel1;
        this.ivImgTop = cover2;
        this.ivImgTopLl = panel2;
        this.ivImgBottom = cover3;
        this.ivImgBottomLl = panel3;
        this.ivImgLeft = cover4;
        this.ivImgLeftLl = panel4;
        this.ivImgMiddle = cover5;
        this.ivImgMiddleLl = panel5;
        this.ivImgRight = cover6;
        this.ivImgRightLl = panel6;
        this.label = label;
        this.allTalk1 = talkView1;
        this.allTalk2 = talkView2;
        this.allTalk3 = talkView3;
        this.allTalk4 = talkView4;
        this.allTalk5 = talkView5;
        this.allTalk6 = talkView6;
        this.videoRightBig = video1;
        this.videoTop = video2;
        this.videoBottom = video3;
        this.videoLeft = video4;
        this.videoMiddle = video5;
        this.videoRight = video6;
        this.panel7 = panel7;
    }

    /**
     * Returns the ConstraintLayout passed as rootView.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
