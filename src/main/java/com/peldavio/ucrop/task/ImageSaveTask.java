/*
 * Saves an image given by a Uri into the gallery under a sub-album on a background thread, then
 * hands the outcome to a listener. The context is held weakly. If it is gone before the save, the
 * result is null. The file name is built in doInBackground and read later in onPostExecute, so the
 * two share that field.
 */
package com.peldavio.ucrop.task;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.yalantis.ucrop.util.FileUtils;
import com.peldavio.ucrop.util.ImageSaveUtils;

import java.lang.ref.WeakReference;

/**
 * save file task
 */
public class ImageSaveTask extends AsyncTask<Void, Void, Uri> {
    private static final String TAG = "ImageSaveTask";
    /**
     * The weak reference keeps a pending task from holding the context alive.
     */
    private final WeakReference<Context> mContext;
    private final Uri mOrgUri;
    private final String mSubAlbumName;
    private final OnFileSavedListener mListener;
    /**
     * This is not final because it is set during the background step and passed to the listener
     * afterward.
     */
    private String mCropImageName;

    public ImageSaveTask(Context context, Uri srcUri, String subAlbumName, OnFileSavedListener l) {
        super();
        mContext = new WeakReference<>(context);
        mOrgUri = srcUri;
        mSubAlbumName = subAlbumName;
        mListener = l;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public Uri doInBackground(Void... params) {

        // A null source returns before the name is built, so the listener receives a null name as
        // well as a null Uri.
        if (mOrgUri == null) {
            return null;
        }
        // For example, time 123 and last segment "crop.jpg" give "123_crop.jpg".
        mCropImageName = System.currentTimeMillis() + "_" + mOrgUri.getLastPathSegment();
        Context context = mContext.get();
        if (context == null) {
            return null;
        }
        // Only the path part of the source Uri is passed, not the Uri itself.
        return ImageSaveUtils.saveImageToGallery(context, mOrgUri.getPath(), mSubAlbumName, mCropImageName);
    }

    @Override
    public void onPostExecute(Uri result) {
        if (mListener != null) {
            String absPath = null;
            // If the context has been collected, absPath stays null but the listener is still
            // called.
            if (mContext.get() != null) {
                absPath = FileUtils.getPath(mContext.get(), result);
            }
            mListener.onMediaSaved(result, mCropImageName, absPath);
        }
    }

    public interface OnFileSavedListener {
        void onMediaSaved(Uri uri, String name, String absPath);
    }
}
