/*
 * A ViewModel subclass with no fields or methods, so it holds no state.
 */
package com.peldavio.message.model;

import androidx.lifecycle.ViewModel;

public final class MessageViewModel extends ViewModel {
}
