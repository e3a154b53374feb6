/*
 * Empty ViewModel: adds no state or methods to the base class.
 */
package user.viewmodel;

import androidx.lifecycle.ViewModel;

public final class UserViewModel extends ViewModel {
}
