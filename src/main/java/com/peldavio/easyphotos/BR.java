/*
 * Holds the single binding id constant, _all, whose value is zero.
 */
package com.peldavio.easyphotos;

public class BR {
  public static final int _all = 0;
}
