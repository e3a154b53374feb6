/*
 * Binding id table whose only entry is _all, with id 0.
 */
package com.peldavio.webview;

public class BR {
  public static final int _all = 0;
}
