/*
 * Receives the chosen day type and slot index; the default body does nothing.
 */
package com.peldavio.mall.refund.dialog;

import app.click2.CommonDialog;

public interface LogisticsTimeSelectListener<T> {

    default void onTimeSelected(CommonDialog commonDialog, int dayType, int selectedIndex) {
    }
}
