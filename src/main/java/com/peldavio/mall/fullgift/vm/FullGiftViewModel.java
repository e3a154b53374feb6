package com.peldavio.mall.fullgift.vm;

import androidx.compose.ui.node.t_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.state.UiState;

import java.util.HashMap;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.f_2;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.internal.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the full-gift request parameters, an intent channel and a UI state flow that starts at
 * Initial.
 */
public final class FullGiftViewModel extends ViewModel {
    @NotNull
    public HashMap<String, Object> paramMap;
    @NotNull
    public final AbstractChannel intentChannel;
    @NotNull
    public final StateFlowImpl stateFlow;

    public FullGiftViewModel() {
        new MutableLiveData<>();
        this.paramMap = new HashMap<>();
        intentChannel = t_2.d(Integer.MAX_VALUE, null, 6);
        Object initialState = UiState.Initial.INSTANCE;
        // A null initial value is stored as the flow's null placeholder
        stateFlow = new StateFlowImpl<>(initialState == null ? l_2.a : initialState);
        // The intent handler is started from the constructor in the view model's scope, so it
        // stops when the view model is cleared.
        f_2.c(ViewModelKt.getViewModelScope(this), null, null, new FullGiftViewModel$handleIntent$1(this, null), 3);
    }
}
