/*
 * Logs each ViewPager2 page selection at debug level under tag "devdev"; selecting position 2 logs
 * "position 2 selected".
 */
package com.peldavio.event.detail.activity;

import androidx.viewpager2.widget.ViewPager2;

import log.Logger;

public final class PageChangeLogger extends ViewPager2.OnPageChangeCallback {
  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    Logger.d("devdev", "position " + position + " selected");
  }
}
