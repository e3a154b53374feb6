/*
 * Base fragment that holds its CommonActivity host, builds its view binding in onCreateView and
 * runs initView and then initData before returning the binding's root. lazyLoad runs once, the
 * first time the host activity has been created while the fragment is visible to the user, in
 * whichever of onActivityCreated or setUserVisibleHint first sees both conditions. The loading
 * dialog helpers forward to the host's counted showDialog and hideDialog.
 */
package com.peldavio.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.callback.BaseFragment2;
import app.callback.ActivityCallbacks;

public abstract class CommonFragment<V extends androidx.viewbinding.ViewBinding>
extends Fragment implements BaseFragment2, ActivityCallbacks {

    /**
     * Set in onAttach and cleared in onDetach; showLoadingDialog and hideLoadingDialog use it
     * without a null check, so call them only while attached.
     */
    public CommonActivity activity;
    public boolean lazyLoaded;

    public V viewBinding;
    public boolean activityCreated;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host of another type throws ClassCastException here.
        activity = (CommonActivity) requireActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewBinding = createViewBinding();

        initView();
        initData();

        return viewBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint turns true before onActivityCreated, this branch is skipped and
        // onActivityCreated does the load. This class never resets lazyLoaded, so later visibility
        // changes do not reload.
        if (isVisibleToUser && getUserVisibleHint() && activityCreated && !lazyLoaded) {
            lazyLoad();
            lazyLoaded = true;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activityCreated = true;
        if (getUserVisibleHint() && activityCreated && !lazyLoaded) {
            lazyLoad();
            lazyLoaded = true;
        }
    }

    public void lazyLoad() {
    }

    /** The CommonActivity the fragment is attached to; null once detached. */
    public CommonActivity getAttachActivity() {
        return activity;
    }

    public CommonActivity getHostActivity() {
        return activity;
    }

    @Override
    public final void onDetach() {
        removeCallbacks();
        activity = null;
        super.onDetach();
    }

    public abstract V createViewBinding();

    public abstract void initView();

    public void initData() {
    }

    public final void showLoadingDialog() {
        activity.showDialog();
    }

    public final void hideLoadingDialog() {
        activity.hideDialog();
    }

    public final void finishActivity() {
        // Does nothing when detached or when the host is already finishing, so repeated calls
        // finish the activity at most once.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
