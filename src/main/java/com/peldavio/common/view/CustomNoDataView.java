/*
 * The view builds its message and reload button in code and starts hidden, except in the layout
 * editor. Text is filled only when render() runs, so a type set while hidden takes effect at the
 * next show(). The many show, hide, type and retry-listener methods are aliases that each lead to
 * the same few steps or the same field.
 */
package com.peldavio.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavio.common.R;

/**
 * The page state shown in place of a list: type 0 is the network error with a reload button,
 * any other type the empty state. Screens pick the type, then show() or hide() the view; the
 * reload button calls the retry listener.
 */
public class CustomNoDataView extends LinearLayout {
    /**
     * Only 0 is tested. Any other value, whether TYPE_NO_DATA or not, renders the empty state.
     */
    public static final int TYPE_NETWORK = 0;
    public static final int TYPE_NO_DATA = 2;

    /** What show() displays: 0 network error, else no data (the empty state unless a screen picks 0). */
    public int type = TYPE_NO_DATA;
    private final TextView textView;
    private final TextView retryView;
    /**
     * When non-null, this text replaces the message of both types until setText(null) is called.
     */
    private CharSequence customText;
    private OnClickListener retryListener;

    public CustomNoDataView(Context context) {
        this(context, null);
    }

    public CustomNoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        retryView = new TextView(context);
        retryView.setTextColor(Color.parseColor("#031C24"));
        retryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        retryView.setText(R.string.common_click_reload);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        retryView.setPadding(pad, pad, pad, pad);
        // The click goes through this lambda, so the listener can be set or replaced after
        // construction. With none set, the click does nothing.
        retryView.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
        addView(retryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Nothing is shown until a screen calls show(). The editor preview stays visible.
        if (!isInEditMode()) {
            setVisibility(GONE);
        }
    }

    /**
     * The message and the button's visibility follow the type. For example, type 0 without custom
     * text shows common_network with the reload button, while type 2 shows no_data and hides the
     * button.
     */
    private void render() {
        if (type == TYPE_NETWORK) {
            textView.setText(customText != null ? customText : getContext().getString(R.string.common_network));
            retryView.setVisibility(VISIBLE);
        } else {
            textView.setText(customText != null ? customText : getContext().getString(R.string.no_data));
            retryView.setVisibility(GONE);
        }
    }

    /** Shows the state of the current type. */
    public void show() {
        // Rendering before becoming visible makes the shown text match the current type.
        render();
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showNoNetwork() {
        // The type stays set, so a later plain show() keeps showing the network error until the
        // type is changed.
        type = TYPE_NETWORK;
        show();
    }

    /**
     * These error names, like showError, all lead to showNoNetwork.
     */
    public void showNetworkError() {
        showNoNetwork();
    }

    public void showNetWorkError() {
        showNoNetwork();
    }

    public void showNetError() {
        showNoNetwork();
    }

    public void showNetLoadingError() {
        showNoNetwork();
    }

    /** A failed load: the message with the reload button. */
    public void showError() {
        showNoNetwork();
    }

    public void showNoData() {
        type = TYPE_NO_DATA;
        show();
    }

    /**
     * This keeps the type already set, unlike showNoData and showNoNetwork.
     */
    public void showView() {
        show();
    }

    /** Shows the page content: this view goes away. */
    public void showContent() {
        hide();
    }

    /**
     * There is no loading state here, so loading only hides the view.
     */
    public void showLoading() {
        hide();
    }

    public void hideLoadingView() {
        hide();
    }

    public void hideNoData() {
        hide();
    }

    public void hideView() {
        hide();
    }

    public void dismiss() {
        hide();
    }

    public void setVisible(boolean visible) {
        if (visible) show(); else hide();
    }

    /**
     * This boolean overload sits beside View.setVisibility(int). Showing through it re-renders.
     */
    public void setVisibility(boolean visible) {
        setVisible(visible);
    }

    // ---- the type, under each name the screens use

    public int getType() {
        return type;
    }

    /**
     * Setting the type does not re-render. A visible view keeps its old text until show() or
     * setText() runs.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Each getter and setter from here down to setStyle reads or writes the same type field.
     */
    public int getState() {
        return type;
    }

    public void setState(int type) {
        this.type = type;
    }

    public int getTipType() {
        return type;
    }

    public void setTipType(int type) {
        this.type = type;
    }

    public int getNoDataType() {
        return type;
    }

    public void setNoDataType(int type) {
        this.type = type;
    }

    public int getViewType() {
        return type;
    }

    public void setViewType(int type) {
        this.type = type;
    }

    public int getMStatus() {
        return type;
    }

    public void setMStatus(int type) {
        this.type = type;
    }

    public int getStatus() {
        return type;
    }

    public void setStatus(int type) {
        this.type = type;
    }

    public void setStyle(int type) {
        this.type = type;
    }

    /** Replaces the text of the state; null goes back to the type's own text. */
    public void setText(CharSequence text) {
        customText = text;
        // render runs even while hidden, so the text is ready when shown. It also reapplies the
        // current type's button visibility.
        render();
    }

    public CharSequence getText() {
        // This returns what is displayed now, which may not match a type changed since the last
        // render.
        return textView.getText();
    }

    // ---- the reload button

    public void setOnRetryClickListener(OnClickListener listener) {
        // All five setters write the same field, so the one called last takes effect.
        retryListener = listener;
    }

    public void setOnRetryListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void setRetryListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void setRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void setReloadClickListener(OnClickListener listener) {
        retryListener = listener;
    }
}
