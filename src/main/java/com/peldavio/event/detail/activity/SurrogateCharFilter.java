package com.peldavio.event.detail.activity;

import android.text.InputFilter;
import android.text.Spanned;

public final class SurrogateCharFilter implements InputFilter {
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
    // Scans only the inserted range from start up to, but not including, end.
    for (int index = start; index < end; index++) {
      int type = Character.getType(source.charAt(index));
      // A single surrogate half, such as part of an emoji above U+FFFF, rejects the whole
      // insertion.
      if (type == Character.SURROGATE) {
        // Returning "" drops the insertion. Returning null keeps the source unchanged.
        return "";
      }
    }
    return null;
  }
}
