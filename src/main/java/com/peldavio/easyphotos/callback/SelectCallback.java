/*
 * Abstract callback that receives the chosen photos and whether original-quality output was
 * selected.
 */
package com.peldavio.easyphotos.callback;

import com.peldavio.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean selectedOriginal);
}
