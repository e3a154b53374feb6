/*
 * Declares the only binding-resource id, _all, fixed at zero.
 */
package com.peldavio.umeng;

public class BR {
    public static final int _all = 0;
}
