package com.peldavio.designer.model;

import androidx.lifecycle.ViewModel;

/**
 * The designer home screen's ViewModel. Like its siblings it has no fields or methods, so it
 * holds no state.
 */
public final class DesignerViewModel extends ViewModel {
}
