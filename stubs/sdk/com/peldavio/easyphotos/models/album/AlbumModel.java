// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.models.album;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.peldavio.easyphotos.models.album.entity.Photo;
import com.peldavio.easyphotos.setting.Setting;

import java.util.ArrayList;
import java.util.List;

/** The pictures (and videos, when asked) on the device, newest first. */
public class AlbumModel {

    /** The album of the picker now open; null when none is. */
    public static AlbumModel instance;

    public final List<Photo> photos = new ArrayList<>();

    public static AlbumModel getInstance() {
        if (instance == null) {
            instance = new AlbumModel();
        }
        return instance;
    }

    /** Reads the media store; call off the main thread. */
    public void query(Context context) {
        // This stub fills one flat list on the calling thread, whereas the EasyPhotos album model
        // runs its query on a thread of its own and sorts the media into folder albums.
        photos.clear();
        queryUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        if (Setting.showVideo) {
            queryUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
        photos.sort((a, b) -> Long.compare(b.time, a.time));
    }

    private void queryUri(Context context, Uri contentUri, boolean video) {
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION};
        try (Cursor cursor = context.getContentResolver().query(contentUri, columns,
                MediaStore.MediaColumns.SIZE + " >= ?", new String[]{String.valueOf(Setting.minSize)},
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String type = cursor.getString(7);
                if (!Setting.showGif && type != null && type.endsWith("gif")) {
                    continue;
                }
                long id = cursor.getLong(0);
                Photo photo = new Photo(cursor.getString(1), ContentUris.withAppendedId(contentUri, id), cursor.getString(2),
                        cursor.getLong(3), cursor.getInt(4), cursor.getInt(5), 0, cursor.getLong(6),
                        video ? cursor.getLong(8) : 0, type);
                photos.add(photo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
