/*
 * Flow collector for the full-gift view model. Each emitted value is cast to FullGiftBean, pushed
 * onto the view model's state flow as a Data state, and then immediately followed by Complete.
 */
package com.peldavio.mall.fullgift.vm;

import com.peldavio.common.bean.mall.FullGiftBean;

import app.state.UiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FullGiftStateCollector implements FlowCollector {
    public final FullGiftViewModel viewModel;

    public FullGiftStateCollector(FullGiftViewModel fullGiftViewModel) {
        this.viewModel = fullGiftViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.viewModel.stateFlow.setValue(new UiState.Data((FullGiftBean) value));
        // Complete is set right after Data, so a state flow observer that is slow to collect may
        // only see Complete.
        this.viewModel.stateFlow.setValue(UiState.Complete.INSTANCE);
        return Unit.INSTANCE;
    }
}
