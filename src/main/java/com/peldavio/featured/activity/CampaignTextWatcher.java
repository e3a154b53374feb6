/*
 * Enables the send button and switches its colour only while the input holds at least one
 * non-whitespace character, re-checking on every text change.
 */
package com.peldavio.featured.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.CampaignBinding;

import com.peldavio.featured.R;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class CampaignTextWatcher implements TextWatcher {
    public final CampaignActivity activity;

    public CampaignTextWatcher(CampaignActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens before or after a change; all button state is set in onTextChanged.
     */
    @Override
    public final void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(@Nullable Editable s) {
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        // Whitespace-only input such as "   " has length 3 but trims to 0, so the button stays
        // disabled; colour and enabled state always change together.
        if (charSequence != null && charSequence.length() > 0 && StringsKt.trim(charSequence).length() > 0) {
            activity.viewBinding.tvSend.setTextColor(activity.getResources().getColorStateList(R.color.selector_text_black));
            activity.viewBinding.tvSend.setEnabled(true);
        } else {
            activity.viewBinding.tvSend.setTextColor(activity.getResources().getColorStateList(R.color.selector_text_999999));
            activity.viewBinding.tvSend.setEnabled(false);
        }

    }
}
