/*
 * Wraps a Kotlin function as an androidx Observer. It forwards every observed value, null
 * included, straight to that function with no checks or caching.
 */
package com.peldavio.mall.shoppingcart.holder;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CartBindObserver implements Observer {
    public final Function1 function;

    public CartBindObserver(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
