/*
 * Holds references to the views of a left-hand variant of the six-slot talk layout: six cover and
 * container pairs, six icons, six talk views, six videos, a label, an extra LinearLayout and a
 * ConstraintLayout root. Its constructor takes the same parameter list as FabsTalkCompactBinding,
 * so both can be built from one set of arguments. getRoot hands back the root.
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
public final class FabsTalkLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Slot order for icons, covers, containers and videos is LeftBig, Top, Bottom, Left, Middle,
     * Right, matching parameter numbers one to six.
     */
    public final AppCompatImageView ivIconVideoLeftBig;
    public final AppCompatImageView ivIconVideoTop;
    public final AppCompatImageView ivIconVideoBottom;
    public final AppCompatImageView ivIconVideoLeft;
    public final AppCompatImageView ivIconVideoMiddle;
    public final AppCompatImageView ivIconVideoRight;
    public final ImageView ivLeftBig;
    public final LinearLayout ivLeftBigLl;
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
     * llSame receives panel7, the only container without a slot number.
     */
    public final LinearLayout llSame;
    public final AppCompatTextView label;
    public final FabsTalkView allTalk1;
    public final FabsTalkView allTalk2;
    public final FabsTalkView allTalk3;
    public final FabsTalkView allTalk4;
    public final FabsTalkView allTalk5;
    public final FabsTalkView allTalk6;
    public final EmptyControlVideo videoLeftBigView;
    public final EmptyControlVideo leftVideoTop;
    public final EmptyControlVideo leftVideoBottom;
    public final EmptyControlVideo leftVideoLeft;
    public final EmptyControlVideo leftVideoMiddle;
    public final EmptyControlVideo leftVideoRight;

    /**
     * As in the compact binding, neighbouring parameters of one type can be swapped without a
     * compile error; each field depends on the number in the parameter name.
     */
    public FabsTalkLayoutBinding(ImageView cover1, ImageView cover2, ImageView cover3, ImageView cover4, ImageView cover5,
                                  ImageView cover6, LinearLayout panel1, LinearLayout panel2, LinearLayout panel3, LinearLayout panel4, LinearLayout panel5, LinearLayout panel6, LinearLayout panel7, AppCompatImageView icon1,
                                  AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5, AppCompatImageView icon6, AppCompatTextView label, ConstraintLayout rootView, FabsTalkView talkView1,
                                  FabsTalkView talkView2, FabsTalkView talkView3, FabsTalkView talkView4, FabsTalkView talkView5, FabsTalkView talkView6, EmptyControlVideo video1, EmptyControlVideo video2, EmptyControlVideo video3, EmptyControlVideo video4,
                                  EmptyControlVideo video5, EmptyControlVideo video6) {
        // Arguments are stored as given, with no null checks.
        this.root = rootView;
        this.ivIconVideoLeftBig = icon1;
        this.ivIconVideoTop = icon2;
        this.ivIconVideoBottom = icon3;
        this.ivIconVideoLeft = icon4;
        this.ivIconVideoMiddle = icon5;
        this.ivIconVideoRight = icon6;
        // cover1, panel1, icon1 and video1 all land on the LeftBig fields, so a change to one slot
        // has to keep these four in step.
        this.ivLeftBig = cover1;
        this.ivLeftBigLl = panel1;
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
        this.videoLeftBigView = video1;
        this.leftVideoTop = video2;
        this.leftVideoBottom = video3;
        this.leftVideoLeft = video4;
        this.leftVideoMiddle = video5;
        this.leftVideoRight = video6;
        // panel7 is assigned last, but field order does not matter because each assignment is
        // independent.
        this.llSame = panel7;
    }

    /**
     * Returns the stored ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
