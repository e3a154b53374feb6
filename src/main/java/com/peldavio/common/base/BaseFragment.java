package com.peldavio.common.base;

import androidx.viewbinding.ViewBinding;

import com.peldavio.common.listener.IHomePageChangeListener;

/**
 * A CommonFragment whose binding type is left open. Subclasses give their binding through
 * inflateBinding (or by overriding createViewBinding), and hear of each visibility change through
 * onStateChanged.
 */
public abstract class BaseFragment extends CommonFragment<ViewBinding> implements IHomePageChangeListener {

    /** The binding of the fragment's view; null until it is created. */
    public ViewBinding getBinding() {
        return viewBinding;
    }

    public ViewBinding inflateBinding() {
        return null;
    }

    @Override
    public ViewBinding createViewBinding() {
        return inflateBinding();
    }

    /** Called each time the fragment is shown to or hidden from the user. */
    @Override
    public void onStateChanged(boolean isVisibleToUser) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onStateChanged(isVisibleToUser);
    }
}
