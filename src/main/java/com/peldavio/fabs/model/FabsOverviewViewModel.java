/*
 * ViewModel with no members of its own, so it adds nothing to ViewModel.
 */
package com.peldavio.fabs.model;

import androidx.lifecycle.ViewModel;

public final class FabsOverviewViewModel extends ViewModel {
}
