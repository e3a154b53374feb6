/*
 * Builds a reusable title bar: a ConstraintLayout that inflates a back button, a title, a
 * right-side container and a default right text button. By default, tapping back finishes the
 * hosting Activity. The setters read binding, so they work only after the constructor has found
 * all four views. The many alias methods in the lower half route to a few core setters on the
 * title, the back button, the right container or the bar itself. setBottomLineVisibility creates
 * the bottom divider the first time it is called.
 */
package com.peldavio.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.SizeUtils;

import com.peldavio.common.R;

import app.binding6.ItemFoldBinding;

public class CommonTitleBar extends ConstraintLayout {
    public final Context context;
    public ItemFoldBinding binding;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_titlebar, this, false);
        addView(view);
        // i always holds the id searched last, so the exception at the end names the first of the
        // four views that was missing.
        int i = R.id.iv_left_back;
        ImageButton ivLeftBack = (ImageButton) views.ViewFinder.findChildViewById(i, view);
        if (ivLeftBack != null) {
            i = R.id.ll_right_root;
            LinearLayout llRightRoot = (LinearLayout) views.ViewFinder.findChildViewById(i, view);
            if (llRightRoot != null) {
                i = R.id.tv_right_text_btn;
                TextView tvRight = (TextView) views.ViewFinder.findChildViewById(i, view);
                if (tvRight != null) {
                    i = R.id.tv_title;
                    TextView tvTitle = (TextView) views.ViewFinder.findChildViewById(i, view);
                    if (tvTitle != null) {
                        binding = new ItemFoldBinding((ConstraintLayout) view, ivLeftBack, llRightRoot, tvRight, tvTitle);
                        // This is the default back action; when context is not an Activity the tap
                        // does nothing. setLeftBackClickListener replaces it, because a view keeps
                        // only one click listener.
                        ivLeftBack.setOnClickListener(v -> {
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        });
                        return;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final View b(int id) {
        return findViewById(id);
    }

    /**
     * Widens the touch area of the child with the given id by dp on every side, through its
     * parent's TouchDelegate. Call it once the bar is laid out.
     */
    public final void addItemFrame(int id, int dp) {
        // An id not found in this bar's tree gives null, and the next line then throws
        // NullPointerException.
        View child = findViewById(id);
        Rect rect = new Rect();
        // getHitRect reports bounds in the parent's coordinates, which is the space TouchDelegate
        // expects.
        child.getHitRect(rect);
        int extra = SizeUtils.dp2px(dp);
        // A negative inset grows the rect: with dp 10 at density 2, extra is 20 px, so a 100x40
        // rect becomes 140x80. The parent holds a single TouchDelegate, so a later call for a
        // sibling replaces this one.
        rect.inset(-extra, -extra);
        ((View) child.getParent()).setTouchDelegate(new TouchDelegate(rect, child));
    }

    /**
     * Hides the default text button, then appends v after any views already in the right
     * container.
     */
    public final void addRightView(View v) {
        binding.tvRightTextBtn.setVisibility(View.GONE);
        binding.llRightRoot.addView(v);
    }

    public TextView getDefultRightTextView() {
        return binding.tvRightTextBtn;
    }

    public int getRightViewCount() {
        return binding.llRightRoot.getChildCount();
    }

    /**
     * Counts only VISIBLE children and skips INVISIBLE and GONE ones, so three children with one
     * GONE gives 2.
     */
    public int getRightViewVisibleCount() {
        int count = 0;
        for (int i = 0, childCount = binding.llRightRoot.getChildCount(); i < childCount; i++) {
            View childView = binding.llRightRoot.getChildAt(i);
            if (childView.getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    public final void setLeftBackClickListener(OnClickListener onClickListener) {
        binding.ivLeftBack.setOnClickListener(onClickListener);
    }

    /**
     * The listener is set on the container itself, so clickable children handle their own taps.
     */
    public final void setRightViewClickListener(OnClickListener onClickListener) {
        binding.llRightRoot.setOnClickListener(onClickListener);
    }

    public final void setDefaultRightTextColor(int color) {
        // color is a colour resource id, not a colour value; an id that does not exist makes
        // getColorStateList throw.
        binding.tvRightTextBtn.setTextColor(context.getResources().getColorStateList(color));
    }

    /**
     * The enabled state and the text colour always change together, so a disabled button also
     * looks greyed.
     */
    public final void setDefaultRightTextEnabled(boolean enabled) {
        binding.tvRightTextBtn.setEnabled(enabled);
        if (enabled) {
            setDefaultRightTextColor(R.color.selector_text_black);
        } else {
            setDefaultRightTextColor(R.color.color_999999);
        }
    }

    public final void showDefaultRightText() {
        binding.tvRightTextBtn.setVisibility(VISIBLE);
    }

    public final void setRightViewVisibility(int visibility) {
        binding.llRightRoot.setVisibility(visibility);
    }

    public final void setTitleResource(int titleResId) {
        binding.tvTitle.setText(titleResId);
    }

    public final void setTitle(int titleResId) {
        setTitleResource(titleResId);
    }

    public final void setTitle(CharSequence charSequence) {
        binding.tvTitle.setText(charSequence);
    }

    /**
     * Sets the ellipsize mode later, on the title's message queue, rather than during this call.
     */
    public final void postTitleRefresh() {
        binding.tvTitle.post(() -> binding.tvTitle.setEllipsize(TextUtils.TruncateAt.END));
    }

    public final void setTitleVisibility(int visibility) {
        binding.tvTitle.setVisibility(visibility);
    }

    // ---- the same settings under the names the screens use

    public final CharSequence getTitle() {
        return binding.tvTitle.getText();
    }

    public final void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public final void setTitleText(int titleResId) {
        setTitleResource(titleResId);
    }

    public final int getTitleVisibility() {
        return binding.tvTitle.getVisibility();
    }

    public final void setTitleVisible(int visibility) {
        setTitleVisibility(visibility);
    }

    public final void setBackVisibility(int visibility) {
        binding.ivLeftBack.setVisibility(visibility);
    }

    public final void setOnBackClickListener(OnClickListener onClickListener) {
        setLeftBackClickListener(onClickListener);
    }

    public final void setBackClickListener(OnClickListener onClickListener) {
        setLeftBackClickListener(onClickListener);
    }

    public final void setOnRightClickListener(OnClickListener onClickListener) {
        setRightViewClickListener(onClickListener);
    }

    public final void setRightVisibility(int visibility) {
        setRightViewVisibility(visibility);
    }

    /**
     * true maps to VISIBLE and false to GONE, so a hidden right side frees its space.
     */
    public final void setRightVisibility(boolean visible) {
        setRightViewVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * This method, setMenuVisibility and setShareVisibility all change the whole right container,
     * not one icon.
     */
    public final void setRightIconVisibility(int visibility) {
        setRightViewVisibility(visibility);
    }

    /**
     * Unlike the other right-side setters, this changes only the default text button.
     */
    public final void setRightTextVisibility(int visibility) {
        binding.tvRightTextBtn.setVisibility(visibility);
    }

    public final void setMenuVisibility(int visibility) {
        setRightViewVisibility(visibility);
    }

    public final void setShareVisibility(int visibility) {
        setRightViewVisibility(visibility);
    }

    public final void setRightEnable(boolean enabled) {
        setDefaultRightTextEnabled(enabled);
    }

    public final void setSubmitEnabled(boolean enabled) {
        setDefaultRightTextEnabled(enabled);
    }

    /**
     * This method and setShow change the visibility of the whole bar.
     */
    public final void setBarVisibility(int visibility) {
        setVisibility(visibility);
    }

    public final void setShow(int visibility) {
        setVisibility(visibility);
    }

    /** The 1 px divider along the bottom of the bar, added on first use. */
    private View bottomLine;

    /**
     * The first call creates a 1 px line constrained to the parent's start, end and bottom; a
     * width of 0 means match constraints, so it spans the full bar. Later calls only change its
     * visibility.
     */
    public final void setBottomLineVisibility(int visibility) {
        if (bottomLine == null) {
            bottomLine = new View(getContext());
            bottomLine.setBackgroundColor(0xFFEDF0F0);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 1);
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            addView(bottomLine, params);
        }
        bottomLine.setVisibility(visibility);
    }
}

