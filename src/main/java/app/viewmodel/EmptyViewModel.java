/*
 * ViewModel that holds no state and adds nothing to the androidx base class.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel
extends ViewModel {
}
