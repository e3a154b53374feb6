/*
 * Bottom popup with up to three wheel columns and a submit/cancel bar, built entirely in the
 * constructor from a PickerConfig. The constructor inflates the shell layout and
 * config.layoutResId, and wires the buttons and an outside touch to dismissal. It then creates a
 * PickerWheelOptions and pushes the config's styling onto its wheels. Type 3 uses kgWheel as the
 * first column; any other type uses wheel1. setPickerData fills a single column and hides the
 * other two. On submit, onClick works out indices for all three columns but reports only the first
 * column's index to config.callback, then dismisses.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.layout.TextViewHelper;

import app.picker.wheel.FirstLevelSelectListener;
import app.picker.wheel.PickerWheelOptions;
import app.picker.wheel.SecondLevelSelectListener;

import com.peldavio.picker.R;
import com.peldavio.picker.kgwheel.KgWheelView;
import com.contrarywind.view.WheelView;

import com.contrarywind.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public final class OptionsPickerPopup<T>
extends BasePickerPopup
implements View.OnClickListener {
    /**
     * Set once in the constructor; its type decides which widget every first-column call goes to.
     */
    public PickerWheelOptions<T> wheelGroup;

    /**
     * When config.decorContainer is null, pickerConfig.context must be an Activity, because it is
     * cast to reach the window's decor view.
     */
    public OptionsPickerPopup(PickerConfig pickerConfig, int type) {
        super(pickerConfig.context);
        Context context = pickerConfig.context;
        this.config = pickerConfig;
        // Match-parent width, wrap-content height and bottom gravity (80 is Gravity.BOTTOM),
        // applied to rootContainer so the picker sits at the bottom edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, 80);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (this.config.decorContainer == null) {
            // The decor view is written back into the config, so later popups built from the same
            // config reuse it.
            this.config.decorContainer = (ViewGroup)((Activity)context).getWindow().getDecorView();
        }
        // The decor container is passed as parent only to build layout params. attachToRoot is
        // false, and attachment happens later in showWithAnimation.
        this.contentContainer = (ViewGroup)inflater.inflate(R.layout.layout_basepickerview, this.config.decorContainer, false);
        this.contentContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.rootContainer = (ViewGroup)this.contentContainer.findViewById(R.id.content_container);
        this.rootContainer.setLayoutParams(params);
        View container = this.contentContainer;
        // Focusable in touch mode, so the container can hold focus and keyListener gets the back
        // key.
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener(this.keyListener);
        this.inAnimation = AnimationUtils.loadAnimation(context, R.anim.window_ios_in);
        this.outAnimation = AnimationUtils.loadAnimation(context, R.anim.window_ios_out);
        // The chosen picker layout goes inside rootContainer. Every id looked up next must exist
        // in it, or the calls on the result throw NullPointerException.
        LayoutInflater.from(context).inflate(this.config.layoutResId, this.rootContainer);
        TextView titleView = (TextView)this.rootContainer.findViewById(R.id.tvTitle);
        RelativeLayout topBar = (RelativeLayout)this.rootContainer.findViewById(R.id.rv_topbar);
        Button submitButton = (Button)this.rootContainer.findViewById(R.id.btnSubmit);
        Button cancelButton = (Button)this.rootContainer.findViewById(R.id.btnCancel);
        // The tags let onClick tell the two buttons apart; onClick casts the tag to String.
        submitButton.setTag("submit");
        cancelButton.setTag("cancel");
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // A null or empty submit or cancel text falls back to a string resource; the title falls
        // back to an empty string.
        submitButton.setText(TextUtils.isEmpty(this.config.submitText) ? context.getResources().getString(R.string.pickerview_submit) : this.config.submitText);
        cancelButton.setText(TextUtils.isEmpty(this.config.cancelText) ? context.getResources().getString(R.string.pickerview_cancel) : this.config.cancelText);
        titleView.setText(TextUtils.isEmpty(this.config.titleText) ? "" : this.config.titleText);
        submitButton.setTextColor(Color.parseColor("#031C24"));
        cancelButton.setTextColor(Color.parseColor("#999999"));
        titleView.setTextColor(Color.BLACK);
        topBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // setTextSize(float) takes scaled pixels, so the bar text is 14sp.
        float barTextSize = 14.0f;
        submitButton.setTextSize(barTextSize);
        cancelButton.setTextSize(barTextSize);
        titleView.setTextSize(barTextSize);
        TextViewHelper.setMediumFont(titleView);
        LinearLayout optionsLayout = (LinearLayout)this.rootContainer.findViewById(R.id.optionspicker);
        optionsLayout.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)optionsLayout.getLayoutParams();
        // LayoutParams margins are raw pixels, so this is 20px rather than 20dp.
        layoutParams.topMargin = 20;
        optionsLayout.setLayoutParams(layoutParams);
        this.wheelGroup = new PickerWheelOptions<>(type, optionsLayout, this.config.cyclic);
        PickerWheelOptions<T> wheels = this.wheelGroup;
        int textSize = this.config.textSize;
        // Each setting below follows one pattern: the first column is kgWheel when type is 3,
        // otherwise wheel1. wheel2 and wheel3 always get the same value.
        if (wheels.type == 3) {
            wheels.kgWheel.setTextSize(textSize);
        } else {
            wheels.wheel1.setTextSize(textSize);
        }
        float wheelTextSize = textSize;
        wheels.wheel2.setTextSize(wheelTextSize);
        wheels.wheel3.setTextSize(wheelTextSize);
        int itemsVisibleCount = this.config.itemsVisibleCount;
        if (wheels.type == 3) {
            wheels.kgWheel.setItemsVisibleCount(itemsVisibleCount);
        } else {
            wheels.wheel1.setItemsVisibleCount(itemsVisibleCount);
        }
        wheels.wheel2.setItemsVisibleCount(itemsVisibleCount);
        wheels.wheel3.setItemsVisibleCount(itemsVisibleCount);
        boolean alphaGradient = this.config.alphaGradient;
        if (wheels.type == 3) {
            wheels.kgWheel.setAlphaGradient(alphaGradient);
        } else {
            wheels.wheel1.setAlphaGradient(alphaGradient);
        }
        wheels.wheel2.setAlphaGradient(alphaGradient);
        wheels.wheel3.setAlphaGradient(alphaGradient);
        String label1 = this.config.label1;
        String label2 = this.config.label2;
        String label3 = this.config.label3;
        // Each label is applied only when non-null; a null label leaves that wheel's label
        // untouched.
        if (label1 != null) {
            if (wheels.type == 3) {
                wheels.kgWheel.setLabel(label1);
            } else {
                wheels.wheel1.setLabel(label1);
            }
        }
        if (label2 != null) {
            wheels.wheel2.setLabel(label2);
        }
        if (label3 != null) {
            wheels.wheel3.setLabel(label3);
        }
        if (wheels.type == 3) {
            wheels.kgWheel.setTextXOffset(0);
        } else {
            wheels.wheel1.setTextXOffset(0);
        }
        wheels.wheel2.setTextXOffset(0);
        wheels.wheel3.setTextXOffset(0);
        // All three wheels are set non-cyclic here, whatever config.cyclic held when it was passed
        // to PickerWheelOptions.
        if (wheels.type == 3) {
            wheels.kgWheel.setCyclic(false);
        } else {
            wheels.wheel1.setCyclic(false);
        }
        wheels.wheel2.setCyclic(false);
        wheels.wheel3.setCyclic(false);
        Typeface typeface = this.config.typeface;
        if (wheels.type == 3) {
            wheels.kgWheel.setTypeface(typeface);
        } else {
            wheels.wheel1.setTypeface(typeface);
        }
        wheels.wheel2.setTypeface(typeface);
        wheels.wheel3.setTypeface(typeface);
        View outerView = this.contentContainer;
        if (outerView != null) {
            // A touch down anywhere on the outermost container dismisses the popup through
            // touchListener.
            outerView.findViewById(R.id.outmost_container).setOnTouchListener(this.touchListener);
        }
        if (wheels.type == 3) {
            // The divider color and the outer and center text colors are fixed ints here;
            // PickerConfig has no fields for them.
            wheels.kgWheel.setDividerColor(-2763307);
        } else {
            wheels.wheel1.setDividerColor(-2763307);
        }
        wheels.wheel2.setDividerColor(-2763307);
        wheels.wheel3.setDividerColor(-2763307);
        WheelView.DividerType dividerType = this.config.dividerType;
        if (wheels.type == 3) {
            wheels.kgWheel.setDividerType(dividerType);
        } else {
            wheels.wheel1.setDividerType(dividerType);
        }
        wheels.wheel2.setDividerType(dividerType);
        wheels.wheel3.setDividerType(dividerType);
        float lineSpacingMultiplier = this.config.lineSpacingMultiplier;
        if (wheels.type == 3) {
            wheels.kgWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        } else {
            wheels.wheel1.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
        wheels.wheel2.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheels.wheel3.setLineSpacingMultiplier(lineSpacingMultiplier);
        if (wheels.type == 3) {
            wheels.kgWheel.setTextColorOut(-5723992);
        } else {
            wheels.wheel1.setTextColorOut(-5723992);
        }
        wheels.wheel2.setTextColorOut(-5723992);
        wheels.wheel3.setTextColorOut(-5723992);
        if (wheels.type == 3) {
            wheels.kgWheel.setTextColorCenter(-14013910);
        } else {
            wheels.wheel1.setTextColorCenter(-14013910);
        }
        wheels.wheel2.setTextColorCenter(-14013910);
        wheels.wheel3.setTextColorCenter(-14013910);
        boolean centerLabelEnabled = this.config.centerLabelEnabled;
        if (wheels.type == 3) {
            wheels.kgWheel.centerLabelEnabled = centerLabelEnabled;
        } else {
            wheels.wheel1.g = centerLabelEnabled;
        }
        wheels.wheel2.g = centerLabelEnabled;
        wheels.wheel3.g = centerLabelEnabled;
    }

    /**
     * Loads single-level data. arrayList becomes the first column's items, and the second and
     * third levels are cleared, so only one column shows. Call after construction, since
     * wheelGroup must exist.
     */
    public final void setPickerData(ArrayList arrayList) {
        PickerWheelOptions<T> wheels = this.wheelGroup;
        wheels.options1Items = arrayList;
        wheels.options2Items = null;
        wheels.options3Items = null;
        KgWheelView kgWheelView = wheels.kgWheel;
        WheelView wheelView = wheels.wheel1;
        int wheelType = wheels.type;
        if (wheelType == 3) {
            kgWheelView.setAdapter(new ArrayWheelAdapter(arrayList));
            // Starts at the first item; initialPosition is applied near the end of the method.
            kgWheelView.setCurrentItem(0);
            kgWheelView.setIsOptions(true);
        } else {
            wheelView.setAdapter(new ArrayWheelAdapter(arrayList));
            wheelView.setCurrentItem(0);
            wheelView.setIsOptions(true);
        }
        List<List<T>> secondItems = wheels.options2Items;
        WheelView wheelView2 = wheels.wheel2;
        // options2Items was just set to null, so this branch and the third-level one never run
        // from this method, and wheel2 and wheel3 keep their current adapters.
        if (secondItems != null) {
            wheelView2.setAdapter(new ArrayWheelAdapter(secondItems.get(0)));
        }
        wheelView2.setCurrentItem(wheelView2.getCurrentItem());
        List<List<List<T>>> thirdItems = wheels.options3Items;
        WheelView wheelView3 = wheels.wheel3;
        if (thirdItems != null) {
            wheelView3.setAdapter(new ArrayWheelAdapter(thirdItems.get(0).get(0)));
        }
        wheelView3.setCurrentItem(wheelView3.getCurrentItem());
        wheelView2.setIsOptions(true);
        wheelView3.setIsOptions(true);
        if (wheels.options2Items == null) {
            // GONE, so the hidden wheel takes no space.
            wheelView2.setVisibility(View.GONE);
        } else {
            wheelView2.setVisibility(View.VISIBLE);
        }
        if (wheels.options3Items == null) {
            wheelView3.setVisibility(View.GONE);
        } else {
            wheelView3.setVisibility(View.VISIBLE);
        }
        // The first-level listener is attached to the first column only when data is non-null. The
        // second-level one is stored in wheels.selectListener rather than set on a wheel here.
        FirstLevelSelectListener firstLevelSelectListener = new FirstLevelSelectListener(wheels);
        wheels.selectListener = new SecondLevelSelectListener(wheels);
        if (arrayList != null) {
            if (wheelType == 3) {
                kgWheelView.setOnItemSelectedListener(firstLevelSelectListener);
            } else {
                wheelView.setOnItemSelectedListener(firstLevelSelectListener);
            }
        }
        PickerWheelOptions<T> current = this.wheelGroup;
        if (current != null) {
            // initialPosition defaults to 0. For example, with five items and initialPosition 2,
            // the first column opens on the third item.
            int initialPosition = this.config.initialPosition;
            if (current.options1Items != null) {
                if (current.type == 3) {
                    current.kgWheel.setCurrentItem(initialPosition);
                } else {
                    current.wheel1.setCurrentItem(initialPosition);
                }
            }
            List<List<T>> currentSecond = current.options2Items;
            // The second and third levels would use initialPosition as the parent index and start
            // at their first child. Both are null after this method's reset.
            if (currentSecond != null) {
                ArrayWheelAdapter adapter = new ArrayWheelAdapter(currentSecond.get(initialPosition));
                WheelView wheelView4 = current.wheel2;
                wheelView4.setAdapter(adapter);
                wheelView4.setCurrentItem(0);
            }
            List<List<List<T>>> currentThird = current.options3Items;
            if (currentThird != null) {
                ArrayWheelAdapter adapter = new ArrayWheelAdapter(currentThird.get(initialPosition).get(0));
                WheelView wheelView5 = current.wheel3;
                wheelView5.setAdapter(adapter);
                wheelView5.setCurrentItem(0);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // The cast relies on the String tags set on both buttons in the constructor.
        String tag = (String)view.getTag();
        if (tag.equals("submit")) {
            // With no callback nothing is reported, but the popup still dismisses below.
            if (this.config.callback != null) {
                PickerWheelOptions<T> wheels = this.wheelGroup;
                int[] nArray = new int[3];
                if (wheels.type == 3) {
                    nArray[0] = wheels.kgWheel.getCurrentItem();
                } else {
                    nArray[0] = wheels.wheel1.getCurrentItem();
                }
                List<List<T>> secondItems = wheels.options2Items;
                WheelView wheelView = wheels.wheel2;
                if (secondItems != null && secondItems.size() > 0) {
                    // A second-column index beyond the chosen parent's child list is reset to 0.
                    // For example, with parent 1 having 3 children and wheel2 at 4, 4 > 2, so the
                    // index becomes 0.
                    nArray[1] = wheelView.getCurrentItem() > wheels.options2Items.get(nArray[0]).size() - 1 ? 0 : wheelView.getCurrentItem();
                } else {
                    nArray[1] = wheelView.getCurrentItem();
                }
                List<List<List<T>>> thirdItems = wheels.options3Items;
                WheelView wheelView3 = wheels.wheel3;
                if (thirdItems != null && thirdItems.size() > 0) {
                    // The same reset applies to the third column, checked against the list under
                    // the selected first and second indices.
                    nArray[2] = wheelView3.getCurrentItem() > wheels.options3Items.get(nArray[0]).get(nArray[1]).size() - 1 ? 0 : wheelView3.getCurrentItem();
                } else {
                    nArray[2] = wheelView3.getCurrentItem();
                }
                // Only the first column's index is reported; the other two are computed but not
                // passed on.
                this.config.callback.onSelected(nArray[0]);
            }
        }
        // Runs for both submit and cancel.
        this.dismissWithAnimation();
    }
}
