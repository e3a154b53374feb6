/*
 * Adapts a Kotlin Function1 to a lifecycle Observer. Each changed value is passed, with the stored
 * function, to a static dispatch helper.
 */
package com.peldavio.event.detail.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver2 implements Observer {

  private final Function1 function;

  public FunctionObserver2(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final void onChanged(Object value) {
    LotteryActivity$getActivityDetail$1$1$1$1.dispatch(value, function);
  }
}
