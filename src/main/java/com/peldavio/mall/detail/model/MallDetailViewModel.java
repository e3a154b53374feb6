/*
 * ViewModel with no fields or methods; it adds nothing to the base class.
 */
package com.peldavio.mall.detail.model;

import androidx.lifecycle.ViewModel;

public final class MallDetailViewModel extends ViewModel {
}
