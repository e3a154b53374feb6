// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peldavio.easyphotos.models.album.entity.Photo;
import com.peldavio.easyphotos.setting.Setting;

/** A strip of the picked photos; a tap tells the host which one to show. */
public class PreviewFragment extends Fragment {

    public interface OnPreviewFragmentClickListener {
        void onPreviewPhotoClick(int position);
    }

    private OnPreviewFragmentClickListener listener;
    private RecyclerView strip;
    private int checked = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnPreviewFragmentClickListener) {
            listener = (OnPreviewFragmentClickListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        strip = new RecyclerView(inflater.getContext());
        strip.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.HORIZONTAL, false));
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        strip.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(4, 4, 4, 4);
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Photo photo = Setting.selectedPhotos.get(position);
                ImageView image = (ImageView) holder.itemView;
                Glide.with(image).load(photo.uri).into(image);
                image.setBackgroundColor(position == checked ? Color.WHITE : Color.TRANSPARENT);
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onPreviewPhotoClick(holder.getBindingAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return Setting.selectedPhotos.size();
            }
        });
        return strip;
    }

    /** Marks the photo shown now, or none (-1). */
    public void setSelectedPosition(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (strip != null && strip.getAdapter() != null) {
            strip.getAdapter().notifyDataSetChanged();
        }
    }
}
