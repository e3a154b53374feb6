package fabs.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.fabs.view.FabsTalkView;
import com.peldavio.video.view.EmptyControlVideo;

import t1.a_2;

/**
 * Has the same fields and the same constructor order as FabsTalkLayoutBinding. It has six slots of
 * icon, cover, panel, talk view and video, plus a seventh panel, a label and the root. Views are
 * stored as given, with no lookup or null check.
 */
public final class FabsTalkCompactBinding implements a_2 {
    public final ConstraintLayout root;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final ImageView cover1;
    public final LinearLayout panel1;
    public final ImageView cover2;
    public final LinearLayout panel2;
    public final ImageView cover3;
    public final LinearLayout panel3;
    public final ImageView cover4;
    public final LinearLayout panel4;
    public final ImageView cover5;
    public final LinearLayout panel5;
    public final ImageView cover6;
    public final LinearLayout panel6;
    public final LinearLayout panel7;
    public final AppCompatTextView label;
    public final FabsTalkView talkView1;
    public final FabsTalkView talkView2;
    public final FabsTalkView talkView3;
    public final FabsTalkView talkView4;
    public final FabsTalkView talkView5;
    public final FabsTalkView talkView6;
    public final EmptyControlVideo video1;
    public final EmptyControlVideo video2;
    public final EmptyControlVideo video3;
    public final EmptyControlVideo video4;
    public final EmptyControlVideo video5;
    public final EmptyControlVideo video6;

    /**
     * Arguments go by type group, not by slot: covers, panels one to seven, icons, label, root,
     * talk views, then videos. Adjacent parameters of one type are not told apart by the compiler,
     * so an argument that is off by one binds every later slot of that type wrongly.
     */
    public FabsTalkCompactBinding(ImageView cover1, ImageView cover2, ImageView cover3, ImageView cover4, ImageView cover5,
                                   ImageView cover6, LinearLayout panel1, LinearLayout panel2, LinearLayout panel3, LinearLayout panel4, LinearLayout panel5, LinearLayout panel6, LinearLayout panel7, AppCompatImageView icon1,
                                   AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5, AppCompatImageView icon6, AppCompatTextView label, ConstraintLayout rootView, FabsTalkView talkView1,
                                   FabsTalkView talkView2, FabsTalkView talkView3, FabsTalkView talkView4, FabsTalkView talkView5, FabsTalkView talkView6, EmptyControlVideo video1, EmptyControlVideo video2, EmptyControlVideo video3, EmptyControlVideo video4,
                                   EmptyControlVideo video5, EmptyControlVideo video6) {
        this.root = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.cover1 = cover1;
        this.panel1 = panel1;
        this.cover2 = cover2;
        this.panel2 = panel2;
        this.cover3 = cover3;
        this.panel3 = panel3;
        this.cover4 = cover4;
        this.panel4 = panel4;
        this.cover5 = cover5;
        this.panel5 = panel5;
        this.cover6 = cover6;
        this.panel6 = panel6;
        this.label = label;
        this.talkView1 = talkView1;
        this.talkView2 = talkView2;
        this.talkView3 = talkView3;
        this.talkView4 = talkView4;
        this.talkView5 = talkView5;
        this.talkView6 = talkView6;
        this.video1 = video1;
        this.video2 = video2;
        this.video3 = video3;
        this.video4 = video4;
        this.video5 = video5;
        this.video6 = video6;
        // panel7 is assigned after the videos even though it is listed among the panels.
        this.panel7 = panel7;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout that was received as rootView.
        return root;
    }
}
