/*
 * Adapts a Kotlin one-argument function to an androidx Observer. Each change notification hands
 * the new value, as received and possibly null, to the wrapped function.
 */
package com.peldavio.mall.shoppingcart.adapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CartAdapterObserver implements Observer {
    public final Function1 function;

    public CartAdapterObserver(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
