/*
 * Wraps a Kotlin one-argument function as an androidx LiveData Observer, passing each emitted
 * value to that function and ignoring its Unit result.
 */
package com.peldavio.mall.refund.fragment;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataCallbackObserver<T> implements Observer<T> {
    public final Function1<? super T, Unit> callback;

    public LiveDataCallbackObserver(Function1<? super T, Unit> callback) {
        this.callback = callback;
    }
    @Override
    public final void onChanged(T t) {
        callback.invoke(t);
    }
}
