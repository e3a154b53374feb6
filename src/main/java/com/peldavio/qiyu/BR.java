/*
 * Holds the one binding-resource id here, _all, valued 0.
 */
package com.peldavio.qiyu;

public class BR {
  public static final int _all = 0;
}
