/*
 * Shows upload entries as rows, one for each UploadStatus in items. onCreateViewHolder looks up
 * the row layout's children by id to build a FollowItemBinding. Binding loads the upload's first
 * photo with Glide and maps the numeric state to a status text. Retry and remove controls appear
 * only for failed states, and a progress bar only for in-progress states. Clicks on those controls
 * go to the ItemClickListener set through setOnItemClickListener, if there is one.
 */
package app.feed.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.peldavio.oss.bean.UPPhoto;
import com.peldavio.oss.bean.UploadStatus;
import com.peldavio.user.R;

import java.io.File;
import java.util.ArrayList;

import views.ViewFinder;

import ui.binding.FollowItemBinding;

public final class UploadStatusAdapter extends RecyclerView.Adapter<UploadStatusAdapter.UploadStatusViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; indexOfStatus searches it by
     * uploadId.
     */
    public final ArrayList<UploadStatus> items = new ArrayList<>();

    public final Context context;

    /**
     * May be null, and then clicks do nothing. The click lambdas read this field when clicked, so
     * setting it later also affects rows that are already bound.
     */
    public ItemClickListener listener;

    public UploadStatusAdapter(Context context) {
        this.context = context;
    }

    /**
     * Matches on uploadId equality, not object identity, so a new UploadStatus object for the same
     * upload still finds its row. Returns the first match, or -1 when none matches.
     */
    public final int indexOfStatus(UploadStatus status) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).uploadId.equals(status.uploadId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UploadStatusViewHolder holder, int position) {
        final UploadStatus status = items.get(position);
        // Both click handlers are reassigned on every bind, so a recycled holder always acts on
        // the status at its current position.
        holder.binding.ivCover.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetryClick(v, status);
            }
        });
        holder.binding.tvNickname.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRemoveClick(v, status);
            }
        });
        // All three optional controls are hidden first, so a recycled row never keeps visibility
        // from an earlier state. The switch below shows only what the current state needs.
        holder.binding.ivCover.setVisibility(View.GONE);
        holder.binding.tvNickname.setVisibility(View.GONE);
        holder.binding.btnFollow.setVisibility(View.GONE);
        // Requires at least one photo in params, because get(0) throws on an empty list. Only the
        // first photo is used.
        Uri uri = Uri.fromFile(new File(status.params.getPhotos().get(0).getPath()));
        UPPhoto upImgPhoto = status.params.getPhotos().get(0);
        // The cast to double prevents integer division. Example: 1920x1080 gives about 1.78 and
        // takes the cross-fade branch, while 1080x1920 gives 0.56 and takes the bitmap branch.
        double v = (upImgPhoto.getWidth() / (double) (upImgPhoto.getHeight()));
        // This height is used for both override dimensions, so the decoded bitmap is square at the
        // view's current height.
        int height = holder.binding.ivAvatar.getHeight();
        // Landscape photos fade in center-cropped; others load as a square bitmap sized by the view height
        if (v > 1.0) {
            Glide.with(context)
                    .load(uri)
                    .centerCrop()
                    .placeholder(R.color.white_70)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into((ImageView) holder.binding.ivAvatar);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .override(height, height)
                    .placeholder(R.color.white_70)
                    .into(new CutBitmapImageTarget((ImageView) holder.binding.ivAvatar));
        }
        // Stays null for any state code not listed below, and setText(null) then shows empty text.
        String text = null;
        // States 203 and 302 show the retry and remove controls. States 201, 202 and 300 show the
        // progress bar, set from totalProgress.
        switch (status.state) {
            case 100:
            case 101:
            case 200:
                text = context.getString(R.string.status_up_loading);
                break;
            case 203:
            case 302:
                text = StringUtils.getString(R.string.upload_fail);
                holder.binding.ivCover.setVisibility(View.VISIBLE);
                holder.binding.tvNickname.setVisibility(View.VISIBLE);
                break;
            case 201:
            case 202:
            case 300:
                text = context.getString(R.string.state_desc_uploading);
                holder.binding.btnFollow.setVisibility(View.VISIBLE);
                ((ProgressBar) holder.binding.btnFollow).setProgress(status.totalProgress);
                break;
            case 301:
                text = StringUtils.getString(R.string.upload_success);
                break;
        }
        ((TextView) holder.binding.ivBadge).setText(text);
    }

    @NonNull
    @Override
    public UploadStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_upload_status, parent, false);
        // id always holds the most recent lookup, so if a lookup returns null the exception can
        // name the missing view.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, view);
        if (ivClose != null) {
            id = R.id.iv_img;
            ImageView ivImg = (ImageView) ViewFinder.findChildViewById(id, view);
            if (ivImg != null) {
                id = R.id.iv_refresh;
                ImageView ivRefresh = (ImageView) ViewFinder.findChildViewById(id, view);
                if (ivRefresh != null) {
                    id = R.id.line_1;
                    View line1 = ViewFinder.findChildViewById(id, view);
                    if (line1 != null) {
                        id = R.id.tv_status_desc;
                        TextView tvStatusDesc = (TextView) ViewFinder.findChildViewById(id, view);
                        if (tvStatusDesc != null) {
                            id = R.id.upload_progress;
                            ProgressBar uploadProgress = (ProgressBar) ViewFinder.findChildViewById(id, view);
                            if (uploadProgress != null) {
                                // Construction happens only when all six nested lookups found
                                // their views.
                                FollowItemBinding binding = new FollowItemBinding((FrameLayout) view, ivImg, ivRefresh,
                                        ivClose, line1, tvStatusDesc, uploadProgress, 2);
                                return new UploadStatusViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. Example: a layout without line_1 fails with
        // that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the clicked view and the status that was bound to that row.
     */
    public interface ItemClickListener {

        void onRetryClick(View view, UploadStatus status);

        void onRemoveClick(View view, UploadStatus status);
    }

    public static final class UploadStatusViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding's root becomes the item view. The holder keeps the binding so
         * onBindViewHolder can reach the row's children without new lookups.
         */
        public UploadStatusViewHolder(@NonNull FollowItemBinding binding) {
            super((FrameLayout) binding.getRoot());
            this.binding = binding;
        }

        public final FollowItemBinding binding;
    }
}
