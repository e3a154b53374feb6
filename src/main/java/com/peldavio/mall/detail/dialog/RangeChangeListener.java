/*
 * Callback reporting a new range as its minimum and maximum ints.
 */
package com.peldavio.mall.detail.dialog;

public interface RangeChangeListener {
    void onRangeChanged(int min, int max);
}
