/*
 * Builds a designer avatar: a ConstraintLayout that inflates an avatar image, a second image
 * exposed as binding.bottomView and a title text. It sizes the avatar from the avatar_size
 * attribute and starts with no background on bottomView and the title hidden. setAuthMarkStyle
 * later draws a title chip and an oval ring from two hex colours. setAvatarBgVisible switches
 * between a fixed ring drawable plus the title, and neither. Both methods rely on binding, which
 * only a successful constructor sets.
 */
package com.peldavio.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.peldavio.common.R;

import app.binding6.GoodsDetailBinding;

public class CommonDesignerAvatarImageView extends ConstraintLayout {

    public GoodsDetailBinding binding;
    public final Context context;

    public CommonDesignerAvatarImageView(Context context) {
        this(context, null);
    }

    public CommonDesignerAvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonDesignerAvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageView);
        // Read as a plain int and treated as dp: the default 60 becomes dp2px(60), which is 120 px
        // at density 2, for both width and height.
        int avatarSize = typedArray.getInt(R.styleable.AvatarImageView_avatar_size, 60);
        typedArray.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.common_designer_view_avatar_image, this, false);
        addView(view);
        // i tracks the id looked up last, so the exception below names the first of the three
        // views that is missing.
        int i = R.id.iv_authMark;
        AppCompatImageView ivAuthMark = (AppCompatImageView) views.ViewFinder.findChildViewById(i, view);
        if (ivAuthMark != null) {
            i = R.id.iv_avatar;
            AppCompatImageView ivAvatar = (AppCompatImageView) views.ViewFinder.findChildViewById(i, view);
            if (ivAvatar != null) {
                i = R.id.tv_new;
                AppCompatTextView tvAuthTitle = (AppCompatTextView) views.ViewFinder.findChildViewById(i, view);
                if (tvAuthTitle != null) {
                    binding = new GoodsDetailBinding((ConstraintLayout) view, ivAuthMark, ivAvatar, tvAuthTitle, 0);
                    ConstraintLayout.LayoutParams authMarkLayoutParams = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
                    authMarkLayoutParams.width = SizeUtils.dp2px(avatarSize);
                    authMarkLayoutParams.height = SizeUtils.dp2px(avatarSize);
                    authMarkLayoutParams.setMargins(0, 0, 0, 0);
                    ((AppCompatImageView) binding.bottomView).setBackground(null);
                    binding.titleText.setVisibility(GONE);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceType"})
    public final void setAuthMarkStyle(String showColor, String fontColor) {
        // Does nothing unless both strings are non-empty; a null argument throws on isEmpty.
        if (!fontColor.isEmpty() && !showColor.isEmpty()) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // A '#' is prefixed, so the strings must be bare 6- or 8-digit hex, otherwise
            // Color.parseColor throws IllegalArgumentException. fontColor fills the chip and
            // showColor colours its text.
            gradientDrawable.setColor(Color.parseColor("#" + fontColor));
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(2f));
            binding.titleText.setBackground(gradientDrawable);
            binding.titleText.setTextColor(Color.parseColor("#" + showColor));

            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setShape(GradientDrawable.OVAL);
            // A stroke width of 2 is raw pixels. The fill set below is transparent, so only the
            // oval outline shows.
            gradientDrawable2.setStroke(2, Color.parseColor("#" + fontColor));
            // GradientDrawable.setPadding exists only from API 29, so older devices get the ring
            // without the 4 dp inner padding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                gradientDrawable2.setPadding(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), SizeUtils.dp2px(4f));
            }
            gradientDrawable2.setColor(Color.TRANSPARENT);
            ((AppCompatImageView) binding.bottomView).setBackground(gradientDrawable2);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setAvatarBgVisible(boolean visible) {
        // Each branch changes the ring and the title together, so they never get out of step
        // through this method.
        if (visible) {
            ((AppCompatImageView) binding.bottomView).setBackground(getResources().getDrawable(R.drawable.common_avatar_bg_e88c73_padding_4));
            binding.titleText.setVisibility(VISIBLE);
        } else {
            ((AppCompatImageView) binding.bottomView).setBackground(null);
            binding.titleText.setVisibility(GONE);
        }
    }

}
