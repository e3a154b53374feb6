/*
 * ViewModel whose constructor creates a MutableLiveData and a CoroutineErrorHandler but stores
 * neither.
 */
package com.peldavio.featured.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FeaturedViewModel extends ViewModel {

    public FeaturedViewModel() {
        new MutableLiveData<>();
        new CoroutineErrorHandler();
    }
}
