/*
 * Holds the single binding id, _all = 0, that InnerBrLookup names.
 */
package com.peldavio.video;

public class BR {
  public static final int _all = 0;
}
