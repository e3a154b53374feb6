/*
 * Whenever the style adapter reports a change, asks StyleActivity to refresh its finish button
 * through updateFinishButton.
 */
package com.peldavio.account.login.ui;

import com.peldavio.account.login.adapter.StyleAdapter;

public final class StyleActivityCallback implements StyleAdapter.OnStyleChangeListener {
    public final StyleActivity activity;

    public StyleActivityCallback(StyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStyleChanged() {
        int i = StyleActivity.NO_SOURCE;
        activity.updateFinishButton();
    }
}
