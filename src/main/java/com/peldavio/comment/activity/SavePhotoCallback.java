/*
 * Reports the outcome of saving a picture with a toast, using a success or failure string from the
 * comment module's resources. The toast's context comes from activity.getActivity().
 */
package com.peldavio.comment.activity;

import com.peldavio.comment.R;

import app.screenshot.SaveCallback;

import app.click2.ToastUtils2;

/**
 * desc   : 保存到相册的保存回调
 *
 */
public final class SavePhotoCallback implements SaveCallback {

    public final MoreGoodsShareActivity activity;

    public SavePhotoCallback(MoreGoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSaveSuccess() {
        ToastUtils2.show(activity.getActivity(), activity.getString(R.string.picture_already_save_photos));
    }

    @Override
    public final void onSaveFailure() {
        ToastUtils2.show(activity.getActivity(), activity.getString(R.string.picture_already_save_photos_fail));
    }
}
