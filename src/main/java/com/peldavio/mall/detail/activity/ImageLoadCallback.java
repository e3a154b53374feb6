/*
 * Screenshot listener for ImageFullActivity. 300 ms after a screenshot path is reported, it
 * decodes the file, crops off the bottom, shows the result in the overlay image and makes the
 * overlay visible.
 */
package com.peldavio.mall.detail.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import com.peldavio.easyphotos.utils.bitmap.BitmapUtils;

import java.io.File;

import screenshot.MediaHelper;
import org.jetbrains.annotations.NotNull;
import ui.binding.ActivityImageVideoPreviewBinding;

public final class ImageLoadCallback implements MediaHelper.MediaListener{
    private final ImageFullActivity activity;
    public ImageLoadCallback(final ImageFullActivity activity){
        this.activity=activity;
    }
    @Override
    public void onScreenShot(@NotNull String path) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A missing or undecodable file leaves loadedBitmap null and returns before the
                // overlay is touched.
                activity.loadedBitmap = new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
                if (activity.loadedBitmap == null) {
                    return;
                }
                // Removes 64 dp and the navigation bar height from the bottom. Example: a 2400 px
                // screenshot at density 3 with a 126 px bar gives 2400 - 192 - 126 = 2082.
                int cropHeight = activity.loadedBitmap.getHeight() - com.blankj.utilcode.util.SizeUtils.dp2px(64.0F) - ImageFullActivity.getNavigationBarHeight(activity.getActivity());
                activity.croppedBitmap = BitmapUtils.cropBitmapRect(activity.loadedBitmap, cropHeight, activity.loadedBitmap.getWidth());
                ((ActivityImageVideoPreviewBinding) activity.viewBinding).ivScreenShot.setImageBitmap(activity.croppedBitmap);
                ((ActivityImageVideoPreviewBinding) activity.viewBinding).clBg.setVisibility(View.VISIBLE);
            }
        };
        // Handed to the activity's postDelayed, so the decode and view updates happen 300 ms after
        // the callback, not inside it.
        activity.postDelayed(runnable,300L);
    }
}
