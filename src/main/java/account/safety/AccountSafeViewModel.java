/*
 * Empty ViewModel subclass that adds no state or behaviour to what ViewModel provides.
 */
package account.safety;

import androidx.lifecycle.ViewModel;

public final class AccountSafeViewModel extends ViewModel {
}
