/*
 * Shows the image URLs from its arguments as a swipeable pager of zoomable images, with a
 * one-based "current/total" counter and an optional download button. initView reads the arguments
 * and wires up the counter, the download click and the pager. A page listener keeps
 * currentPosition in step with the visible page. ImagePagerAdapter builds one PinchImageView per
 * URL and loads it through Glide. SaveClickListener and the permission callbacks read imageUrls
 * and currentPosition to pick the image to save.
 */
package com.peldavio.purchase.fragment;

import com.peldavio.purchase.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peldavio.common.base.CommonFragment;
import com.peldavio.common.view.PinchImageView;

import java.util.ArrayList;
import java.util.List;

import binding.PurchaseFragmentImagePreviewBinding;
import views.ViewFinder;

public class ImagePreviewFragment extends CommonFragment {
    /**
     * Replaced by the argument list in initView; the permission callbacks index it with
     * currentPosition.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Index of the visible page, updated on every page selection; the save path reads it when
     * permission is granted.
     */
    public int currentPosition;
    /**
     * Cached list size, used for the counter text and for the bounds check in onPageSelected.
     */
    public int imageCount;
    public boolean showDownload = true;

    @Override
    public final void lazyLoad() {

    }

    @Override
    public final androidx.viewbinding.ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.purchase_fragment_image_preview, null, false);
        int id = R.id.count_num;
        TextView countNum = (TextView) ViewFinder.findChildViewById(id, view);
        if (countNum != null) {
            id = R.id.iv_down;
            AppCompatImageView ivDown = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
            if (ivDown != null) {
                id = R.id.pager;
                ViewPager pager = (ViewPager) ViewFinder.findChildViewById(id, view);
                if (pager != null) {
                    return new PurchaseFragmentImagePreviewBinding((FrameLayout) view, countNum, ivDown, pager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Arguments must be set, as the activity's addImage does. A missing "index" reads as 0,
        // and a missing "show_download" reads as false.
        int position = getArguments().getInt("index");
        showDownload = getArguments().getBoolean("show_download");
        currentPosition = position;
        ((PurchaseFragmentImagePreviewBinding) viewBinding).countNum.setVisibility(View.VISIBLE);
        // "img_list" must be present, because size is called on it without a null check.
        imageUrls = getArguments().getStringArrayList("img_list");
        imageCount = imageUrls.size();
        ((PurchaseFragmentImagePreviewBinding) viewBinding).countNum.setText((position + 1) + "/" + imageCount);
        ((PurchaseFragmentImagePreviewBinding) viewBinding).ivDown.setVisibility(!showDownload ? View.GONE : View.VISIBLE);
        ((PurchaseFragmentImagePreviewBinding) viewBinding).ivDown.setOnClickListener(new SaveClickListener(this));
        ImagePagerAdapter imageAdapter = new ImagePagerAdapter(imageUrls);
        ((PurchaseFragmentImagePreviewBinding) viewBinding).pager.setAdapter(imageAdapter);
        ((PurchaseFragmentImagePreviewBinding) viewBinding).pager.setCurrentItem(position);
        ((PurchaseFragmentImagePreviewBinding) viewBinding).pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The guard keeps the counter from showing a value beyond the total.
                if (position < imageCount) {
                    ((PurchaseFragmentImagePreviewBinding) viewBinding).countNum.setText((position + 1) + "/" + imageCount);
                }
                // Updated even outside the guard, so the save path always follows the pager.
                currentPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Creates pages directly from the URL list; each page view is also the key object returned to
     * ViewPager.
     */
    public final class ImagePagerAdapter extends PagerAdapter {
        public final List<String> urls;

        public ImagePagerAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PinchImageView imageView = new PinchImageView(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            com.bumptech.glide.request.RequestOptions baseOptions = new com.bumptech.glide.request.RequestOptions();
            int placeholder = R.drawable.ic_launcher_background;
            // The same drawable serves as the placeholder while loading and as the error image.
            com.bumptech.glide.request.RequestOptions requestOptions = baseOptions.placeholder(placeholder).error(placeholder);
            // Loads the URL as a bitmap into the zoomable view, using the fragment's context.
            com.bumptech.glide.Glide.with(getContext()).asBitmap().load(urls.get(position))
                    .apply(requestOptions).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishActivity();
                }
            });
            // The view must be added to the container here, because ViewPager only keeps the
            // returned key.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, matched through the identity check
            // in isViewFromObject.
            container.removeView((PinchImageView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return urls.size();
        }
    }
}
