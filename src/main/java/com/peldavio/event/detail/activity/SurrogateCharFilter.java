package com.peldavio.event.detail.activity;

import android.text.InputFilter;
import android.text.Spanned;

public final class SurrogateCharFilter implements InputFilter {
  @Override
  public CharSequence filter(CharSequence source, int i, int i1, Spanned spanned, int i2, int i3) {
    // Scans only the inserted range from i up to, but not including, i1.
    for (int index = i; index < i1; index++) {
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
