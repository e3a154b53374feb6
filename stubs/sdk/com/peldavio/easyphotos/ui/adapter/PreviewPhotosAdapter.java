// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.peldavio.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Full-size pages of the photos being previewed: long pictures scroll, the others zoom. */
public class PreviewPhotosAdapter extends RecyclerView.Adapter<PreviewPhotosAdapter.PreviewPhotosViewHolder> {

    public interface OnClickListener {
        void onPhotoClick();

        void onPhotoScaleChanged();
    }

    private final Context context;
    private final ArrayList<Photo> photos;
    private final OnClickListener listener;

    public PreviewPhotosAdapter(Context context, ArrayList<Photo> photos, OnClickListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public PreviewPhotosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeLayout root = new RelativeLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SubsamplingScaleImageView longPhoto = new SubsamplingScaleImageView(parent.getContext());
        root.addView(longPhoto, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PhotoView photoView = new PhotoView(parent.getContext());
        root.addView(photoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView play = new ImageView(parent.getContext());
        play.setImageResource(android.R.drawable.ic_media_play);
        RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        playParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(play, playParams);
        root.setGravity(Gravity.CENTER);
        return new PreviewPhotosViewHolder(root, longPhoto, photoView, play);
    }

    @Override
    public void onBindViewHolder(PreviewPhotosViewHolder holder, int position) {
        Photo photo = photos.get(position);
        boolean video = photo.type != null && photo.type.contains("video");
        boolean longPicture = !video && photo.width > 0 && photo.height > photo.width * 3;
        holder.ivPlay.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.ivPlay.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(photo.uri, photo.type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        });
        if (longPicture) {
            holder.ivPhotoView.setVisibility(View.GONE);
            holder.ivLongPhoto.setVisibility(View.VISIBLE);
            holder.ivLongPhoto.setImage(ImageSource.uri(photo.uri));
            holder.ivLongPhoto.setOnClickListener(v -> listener.onPhotoClick());
        } else {
            holder.ivLongPhoto.setVisibility(View.GONE);
            holder.ivPhotoView.setVisibility(View.VISIBLE);
            Glide.with(context).load(photo.uri).into(holder.ivPhotoView);
            holder.ivPhotoView.setOnClickListener(v -> listener.onPhotoClick());
        }
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    public static class PreviewPhotosViewHolder extends RecyclerView.ViewHolder {
        public final SubsamplingScaleImageView ivLongPhoto;
        public final PhotoView ivPhotoView;
        public final ImageView ivPlay;

        PreviewPhotosViewHolder(View itemView, SubsamplingScaleImageView ivLongPhoto, PhotoView ivPhotoView, ImageView ivPlay) {
            super(itemView);
            this.ivLongPhoto = ivLongPhoto;
            this.ivPhotoView = ivPhotoView;
            this.ivPlay = ivPlay;
        }
    }
}
