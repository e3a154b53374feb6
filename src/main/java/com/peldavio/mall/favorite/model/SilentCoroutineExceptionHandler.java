/*
 * Coroutine exception handler that discards every uncaught exception it receives, so a coroutine
 * failing in a context holding it is neither logged nor rethrown by this handler.
 */
package com.peldavio.mall.favorite.model;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class SilentCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public SilentCoroutineExceptionHandler() {
        // Registering under the standard Key lets coroutine machinery find this element as the
        // context's exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable throwable) {
        // Uncaught coroutine exceptions are swallowed.
    }
}
