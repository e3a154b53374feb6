/*
 * Draws a four-tab bar (home, helper, message, user) inside a LinearLayout and keeps it in step
 * with an optional ViewPager. The constructor inflates the layout, gathers its child views into a
 * binding, wires every tab container to onClick, and reads a cached config to decide whether the
 * user tab shows a remote image or its text label. Each select method records the tab index in
 * currentTab, notifies the listener only when that index changes, restyles all four labels and
 * underlines, swaps the user image source, and moves the ViewPager to the same index. The pager
 * and listener are set after construction; until then the select methods skip those steps.
 */
package com.peldavio.fabrique.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.peldavio.common.bean.common.CommonImageInfo;
import com.peldavio.common.bean.config.ConfigInfo;
import com.peldavio.oss.R;

import app.cache.CacheStoreKt;
import app.common.image.GlideLoader;
import app.ui.tracking.TabSelectionCallback;

import databinding.MainIndicatorBinding;

import compat.ColorResources;

import views.ViewFinder;

public class MainIndicator extends LinearLayout implements View.OnClickListener {
    /**
     * Checked for null before each notification. The select methods cast it to
     * TabSelectionCallback, so any instance set here must also implement that type, or the cast
     * throws ClassCastException.
     */
    public TabSelectedListener listener;
    /**
     * Null until setupWithViewPager runs; while it is null, selecting a tab only updates the bar
     * itself.
     */
    public ViewPager viewPager;
    /**
     * Index of the selected tab: 0 home, 1 helper, 2 message, 3 user. It starts at 0 without a
     * call to selectHomeTab, so a first selectHomeTab call does not notify the listener, but a
     * first call to any other select method does.
     */
    public int currentTab = 0;
    public final Context context;
    public MainIndicatorBinding binding;

    /**
     * Both stay null unless the cached config supplies them; while null, the select methods skip
     * the image reloads.
     */
    public CommonImageInfo unclickedImage = null;
    public CommonImageInfo clickedImage = null;

    public MainIndicator(Context context) {
        this(context, null);
    }

    /**
     * Inflation constructor; passes a zero default style attribute to the three-argument form.
     */
    public MainIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MainIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated with attachToRoot false and then added explicitly, so rootView is the inflated
        // root itself. The binding below casts it to LinearLayout, so the layout root has to be
        // one or construction fails.
        View rootView = LayoutInflater.from(context).inflate(R.layout.main_indicator, this,false);
        addView(rootView);

        // Views are looked up in layout order; the first missing one aborts with its resource name
        View pageHelperLine = requireView(2131362503, rootView);
        TextView pageHelperText = requireView(2131362504, rootView);
        View pageUserLine = requireView(2131362505, rootView);
        TextView pageUserText = requireView(2131362506, rootView);
        View pageMessageLine = requireView(2131362507, rootView);
        TextView pageMessageText = requireView(2131362508, rootView);
        View pageHomeLine = requireView(2131362509, rootView);
        TextView pageHomeText = requireView(2131362510, rootView);
        AppCompatImageView pageUserImage = requireView(2131362596, rootView);
        LinearLayout pageHelperLayout = requireView(R.id.pageHelperLayout, rootView);
        LinearLayout pageUserLayout = requireView(R.id.pageUserLayout, rootView);
        LinearLayout pageMessageLayout = requireView(R.id.pageMessageLayout, rootView);
        LinearLayout pageHomeLayout = requireView(R.id.pageHomeLayout, rootView);

        // The binding takes the views positionally, so swapping two arguments of the same type
        // would still compile but wire the wrong views.
        binding = new MainIndicatorBinding((LinearLayout) rootView, pageHelperLine, pageHelperText, pageUserLine,
                pageUserText, pageMessageLine, pageMessageText, pageHomeLine, pageHomeText, pageUserImage,
                pageHelperLayout, pageUserLayout, pageMessageLayout, pageHomeLayout);

        // All four containers share this listener, and onClick tells them apart by view id.
        binding.pageHomeLayout.setOnClickListener(this);
        binding.pageUserLayout.setOnClickListener(this);
        binding.pageHelperLayout.setOnClickListener(this);
        binding.pageMessageLayout.setOnClickListener(this);

        // Reads the config stored under config_info from the cache store. When nothing is stored,
        // both images stay null and the label branch below is taken.
        ConfigInfo configInfo = (ConfigInfo) CacheStoreKt.getParcelable(ConfigInfo.class, "config_info");
        if (configInfo != null) {
            unclickedImage = configInfo.getActivityTabUnClicked();
            clickedImage = configInfo.getActivityTabClicked();
        }

        // The image replaces the user label only when both sources are present and non-empty; a
        // config with either image missing falls back to text.
        if (unclickedImage != null && clickedImage != null && !TextUtils.isEmpty(clickedImage.getSrc()) && !TextUtils.isEmpty(unclickedImage.getSrc())) {
            binding.pageUserImage.setVisibility(VISIBLE);

            LayoutParams layoutParams = (LayoutParams) binding.pageUserImage.getLayoutParams();
            // radio is height over width and only feeds the else branch. For an 80 by 160 image,
            // radio is 0.5, so the width becomes SizeUtils.dp2px(40) / 0.5, twice SizeUtils.dp2px(40).
            float radio = (float) clickedImage.getHeight() / (float)clickedImage.getWidth();
            // The image scale is read directly off clickedImage. Below SizeUtils.dp2px(40) it keeps its own
            // height and gains SizeUtils.dp2px(30) of width; otherwise it is capped at SizeUtils.dp2px(40)
            // tall.
            if (clickedImage.getHeight() < SizeUtils.dp2px(40)){
                layoutParams.height = clickedImage.getHeight();
                layoutParams.width = clickedImage.getWidth() + SizeUtils.dp2px(30);
                // Splits whatever SizeUtils.dp2px(44) leaves after the image height evenly, so half of it
                // goes above the image.
                layoutParams.topMargin = (SizeUtils.dp2px(44)-clickedImage.getHeight())/2;
            }else{
                layoutParams.height = SizeUtils.dp2px(40);
                layoutParams.width = (int)(SizeUtils.dp2px(40)/radio);
            }
            // The params object is edited in place and then set again so the new size and margin
            // are applied. Only the clicked image's dimensions are used, even though the unclicked
            // source is what loads first.
            binding.pageUserImage.setLayoutParams(layoutParams);
            binding.pageUserText.setVisibility(GONE);
            // Starts with the unclicked source because currentTab is 0 at construction;
            // selectUserTab later swaps in the clicked source.
            GlideLoader.loadPlain(context, binding.pageUserImage, unclickedImage.getSrc());
        }else {
            // Without a usable image pair the label shows and the image is hidden. The select
            // methods still reload whichever image object is non-null, into the hidden view.
            binding.pageUserImage.setVisibility(GONE);
            binding.pageUserText.setVisibility(VISIBLE);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(int id, View rootView) {
        T view = (T) ViewFinder.findChildViewById(id, rootView);
        if (view == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public final void onClick(View view) {
        // Ids other than the four containers fall through every branch, so clicks from any other
        // view using this listener do nothing.
        int viewId = view.getId();
        if (viewId == R.id.pageHelperLayout) {
            selectHelperTab();
        } else if (viewId == R.id.pageUserLayout) {
            selectUserTab();
        } else if (viewId == R.id.pageMessageLayout) {
            selectMessageTab();
        } else if (viewId == R.id.pageHomeLayout) {
            selectHomeTab();
        }
    }

    /**
     * Selects index 3. The listener hears only a change, but the styling and the pager move run on
     * every call, so repeating the call re-applies the same state. This is the only select method
     * that loads clickedImage; the other three restore unclickedImage.
     */
    public final void selectUserTab() {
        if (listener != null) {
            if (currentTab != 3) {
                ((TabSelectionCallback) listener).onTabSelected(3);
            }
        }
        // Assigned after the comparison so the check above sees the previous tab.
        currentTab = 3;
        // The single-argument setTextAppearance overload is an API 23 method. Exactly one label
        // gets the medium style and the other three get the light style.
        binding.pageHomeText.setTextAppearance(R.style.font_light_style);
        binding.pageHelperText.setTextAppearance(R.style.font_light_style);
        binding.pageMessageText.setTextAppearance(R.style.font_light_style);
        binding.pageUserText.setTextAppearance(R.style.font_medium_style);

        if (clickedImage != null) {
            GlideLoader.loadPlain(context, binding.pageUserImage, clickedImage.getSrc());
        }

        // The selected tab is marked only by which underline is visible.
        binding.pageHomeLine.setVisibility(GONE);
        binding.pageHelperLine.setVisibility(GONE);
        binding.pageMessageLine.setVisibility(GONE);
        binding.pageUserLine.setVisibility(VISIBLE);

        // Every underline gets the same drawable whichever tab is chosen, so only the visibility
        // set above tells them apart.
        ViewCompat.setBackground(binding.pageHomeLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageHelperLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageMessageLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageUserLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));

        // All four labels share one color here. selectHomeTab sets every label to white instead,
        // so label color reflects whether home is selected, not which label is the selected one.
        binding.pageHomeText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        binding.pageHelperText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        binding.pageMessageText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        binding.pageUserText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));

        // The pager index equals currentTab, so the adapter's page order must match the tab
        // indices 0 to 3.
        if (null != viewPager) {
            viewPager.setCurrentItem(3);
        }
    }

    /**
     * Same steps as selectUserTab for index 2, with the message label in the medium style and its
     * underline visible.
     */
    public final void selectMessageTab() {
        if (listener != null) {
            if (currentTab != 2) {
                ((TabSelectionCallback) listener).onTabSelected(2);
            }
        }
        currentTab = 2;
        binding.pageHomeText.setTextAppearance(R.style.font_light_style);
        binding.pageHelperText.setTextAppearance(R.style.font_light_style);
        binding.pageMessageText.setTextAppearance(R.style.font_medium_style);
        binding.pageUserText.setTextAppearance(R.style.font_light_style);

        // Puts the unclicked user image back, replacing the clicked one that selectUserTab may
        // have loaded.
        if (unclickedImage != null) {
            GlideLoader.loadPlain(context, binding.pageUserImage, unclickedImage.getSrc());
        }

        binding.pageHomeLine.setVisibility(GONE);
        binding.pageHelperLine.setVisibility(GONE);
        binding.pageMessageLine.setVisibility(VISIBLE);
        binding.pageUserLine.setVisibility(GONE);

        ViewCompat.setBackground(binding.pageHomeLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageHelperLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageMessageLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageUserLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));

        binding.pageHomeText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        binding.pageHelperText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        binding.pageMessageText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        binding.pageUserText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        if (null != viewPager) {
            viewPager.setCurrentItem(2);
        }
    }

    /**
     * Index 0 variant of the same steps. Unlike the other three, it colors every label white.
     */
    public final void selectHomeTab() {
        if (listener != null) {
            if (currentTab != 0) {
                ((TabSelectionCallback) listener).onTabSelected(0);
            }
        }
        currentTab = 0;
        binding.pageHomeText.setTextAppearance(R.style.font_medium_style);
        binding.pageHelperText.setTextAppearance(R.style.font_light_style);
        binding.pageMessageText.setTextAppearance(R.style.font_light_style);
        binding.pageUserText.setTextAppearance(R.style.font_light_style);

        // Restores the unclicked user image when leaving the user tab.
        if (unclickedImage != null) {
            GlideLoader.loadPlain(context, binding.pageUserImage, unclickedImage.getSrc());
        }
        binding.pageHomeLine.setVisibility(VISIBLE);
        binding.pageHelperLine.setVisibility(GONE);
        binding.pageMessageLine.setVisibility(GONE);
        binding.pageUserLine.setVisibility(GONE);

        ViewCompat.setBackground(binding.pageHomeLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageHelperLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageMessageLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageUserLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));

        binding.pageHomeText.setTextColor(context.getResources().getColorStateList(R.color.white));
        binding.pageHelperText.setTextColor(context.getResources().getColorStateList(R.color.white));
        binding.pageMessageText.setTextColor(context.getResources().getColorStateList(R.color.white));
        binding.pageUserText.setTextColor(context.getResources().getColorStateList(R.color.white));
        if (null != viewPager) {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Index 1 variant, otherwise matching selectMessageTab.
     */
    public final void selectHelperTab() {
        if (listener != null) {
            if (currentTab != 1) {
                ((TabSelectionCallback) listener).onTabSelected(1);
            }
        }
        currentTab = 1;
        binding.pageHomeText.setTextAppearance(R.style.font_light_style);
        binding.pageHelperText.setTextAppearance(R.style.font_medium_style);
        binding.pageMessageText.setTextAppearance(R.style.font_light_style);
        binding.pageUserText.setTextAppearance(R.style.font_light_style);

        if (unclickedImage != null) {
            GlideLoader.loadPlain(context, binding.pageUserImage, unclickedImage.getSrc());
        }

        binding.pageHomeLine.setVisibility(GONE);
        binding.pageHelperLine.setVisibility(VISIBLE);
        binding.pageMessageLine.setVisibility(GONE);
        binding.pageUserLine.setVisibility(GONE);

        ViewCompat.setBackground(binding.pageHomeLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageHelperLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageMessageLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));
        ViewCompat.setBackground(binding.pageUserLine, ColorResources.DrawableLoader.getDrawable(context, R.drawable.drawable_tab_line_e88c73));

        binding.pageHomeText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        binding.pageHelperText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        binding.pageMessageText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        binding.pageUserText.setTextColor(context.getResources().getColorStateList(R.color.color_031C24));
        if (null != viewPager) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Declares no methods. Notification goes through TabSelectionCallback, which the select
     * methods cast the listener to.
     */
    public interface TabSelectedListener {
    }

    /**
     * Only stores the pager; no page-change listener is added here, so swiping the pager does not
     * move the highlight. Only the select methods change the bar's state.
     */
    public void setupWithViewPager(ViewPager tabViewPager) {
        viewPager = tabViewPager;
    }

    /**
     * Replaces any earlier listener; passing null turns notification off.
     */
    public void setOnTabSelectedListener(TabSelectedListener listener) {
        this.listener = listener;
    }
}
