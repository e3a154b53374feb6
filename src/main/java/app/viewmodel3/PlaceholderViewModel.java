/*
 * ViewModel subclass that adds no state or behaviour of its own.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {}
