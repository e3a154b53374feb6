/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, so a coroutine
 * context holding it routes uncaught exceptions here; handleException ignores them, and they are
 * neither logged nor rethrown.
 */
package com.peldavio.featured.model;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable error) {
    }
}
