/*
 * Empty lifecycle-aware ViewModel with no fields, methods or custom state.
 */
package com.peldavio.designer.model;

import androidx.lifecycle.ViewModel;

public final class DesignerViewModelThree extends ViewModel {
}
