/*
 * Observer that casts each change to a String and checks it against the
 * "event_sscroll_to_designer" event name.
 */
package com.peldavio.purchase.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

public final class ScrollToDesignerObserver implements Observer {
    @Override
    public void onChanged(Object t) {
        // A value that is not a String throws ClassCastException here.
        String event = (String) t;
        TextUtils.equals("event_sscroll_to_designer", event);
    }
}
