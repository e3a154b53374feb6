/*
 * Builds a centered dialog from one shared layout holding a title, a content container, a cancel
 * button, a confirm button and a divider. Subclasses add their own layout through addContent and
 * set the button texts and color through the setters. The constructor looks up every view once and
 * keeps it in a final field, so a subclass can use them right after super(context). B is the
 * subclass's own type, passed on to ActionDialog.
 */
package com.peldavio.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.peldavio.common.R;
import app.click2.CommonDialog;

public class ButtonsDialog<B extends ButtonsDialog> extends CommonDialog.ActionDialog<B> {

    public final TextView titleView;
    public final TextView cancelView;
    public final TextView confirmView;
    public final ViewGroup container;
    public final View dividerView;

    public ButtonsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_ui);
        setGravity(Gravity.CENTER);
        container = (ViewGroup) findViewById(R.id.ll_ui_container);
        titleView = (TextView) findViewById(R.id.tv_ui_title);
        cancelView = (TextView) findViewById(R.id.tv_ui_cancel);
        dividerView = findViewById(R.id.v_ui_line);
        confirmView = (TextView) findViewById(R.id.tv_ui_confirm);
        // Both button ids go to the base class's click handling; MessageDialog and
        // ScrollMessageDialog tell them apart by id in their onClick overrides.
        setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);
    }

    public final void setCancelRes(@StringRes int id) {
        setCancelText(getString(id));
    }

    public final void setCancelText(String text) {
        cancelView.setText(text);
        int visibility;
        // The divider is hidden for null or empty text and shown otherwise; the cancel button
        // itself stays visible either way.
        if (text == null || "".equals(text.toString())) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        dividerView.setVisibility(visibility);
    }

    public final void setCancelColor(@ColorRes int id) {
        @ColorInt int color = getContext().getResources().getColor(id);
        cancelView.setTextColor(color);
    }

    /**
     * Sets the confirm button text.
     */
    public final void setConfirmRes(@StringRes int id) {
        final String text = getString(id);
        confirmView.setText(text);
    }

    public final void addContent(@LayoutRes int id) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inserts at index 1, after the container's first child, so the container must already
        // hold at least one child or addView throws IndexOutOfBoundsException.
        container.addView(inflater.inflate(id, container, false), 1);
    }
}
