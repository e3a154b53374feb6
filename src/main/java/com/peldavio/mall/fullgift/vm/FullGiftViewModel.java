/*
 * View model for the full-gift screen. It holds the request parameters, an intent channel and a
 * state flow. On construction it launches a coroutine in viewModelScope that runs
 * FullGiftIntentsKt.collectIntents, so intents are processed until the view model is cleared.
 */
package com.peldavio.mall.fullgift.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.state.UiState;
import app.state.ViewIntent;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the full-gift request parameters, an intent channel and a UI state flow that starts at
 * Idle.
 */
public final class FullGiftViewModel extends ViewModel {
    @NotNull
    public HashMap<String, Object> paramMap;
    @NotNull
    public final Channel<ViewIntent> intentChannel;
    @NotNull
    public final MutableStateFlow<UiState> stateFlow;

    public FullGiftViewModel() {
        new MutableLiveData<>();
        this.paramMap = new HashMap<>();
        // Unlimited capacity, so sending an intent never suspends the screen.
        intentChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        stateFlow = StateFlowKt.MutableStateFlow(UiState.Idle.INSTANCE);
        // The collector lives in viewModelScope, so it is cancelled together with the view model
        // and needs no manual stop.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FullGiftIntentsKt.collectIntents(this, continuation));

    }
}
