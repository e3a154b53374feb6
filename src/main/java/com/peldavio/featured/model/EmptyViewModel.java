/*
 * A ViewModel with no fields or methods of its own.
 */
package com.peldavio.featured.model;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
