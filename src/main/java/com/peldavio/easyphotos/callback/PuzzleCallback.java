/*
 * Abstract callback that receives one Photo when a puzzle result is delivered.
 */
package com.peldavio.easyphotos.callback;

import com.peldavio.easyphotos.models.album.entity.Photo;

public abstract class PuzzleCallback {
    public abstract void onResult(Photo photo);
}
