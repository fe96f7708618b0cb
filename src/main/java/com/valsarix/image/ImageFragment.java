/*
 * Downloads the image named by the "url" argument to a local file through Glide, reads only its
 * header to learn the type and pixel size, then shows GIFs in a separate Glide-bound view and
 * every other format in the zoomable subsampling view. For the zoomable case the starting,
 * minimum, maximum and double-tap scales all come from getInitImageScale. Each scale change is
 * written to the view model as a flag saying whether the image sits above its minimum scale. A tap
 * on the zoomable view triggers the host activity's back handling.
 */
package com.valsarix.image;

import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valsarix.base.BaseFragment;
import com.valsarix.databinding.FragmentImageBinding;

import com.bumptech.glide.request.target.CustomTarget;
import app.util2.RomUtils;

import java.io.File;

public class ImageFragment extends BaseFragment<ImageViewModel, FragmentImageBinding> {

    private String url;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The fragment must be created with an arguments bundle holding "url"; getArguments()
        // returns null otherwise and this line throws.
        url = this.getArguments().getString("url");

        RequestBuilder<File> builder = Glide.with(binding.imageView).downloadOnly();
        builder.load(url);
        // The target receives only the downloaded file and binds no view itself, so clearing it
        // has nothing to release.
        builder.into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                String filePath = resource.getPath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds, decodeFile fills outMimeType, outWidth and outHeight
                // without allocating pixels, so even very large images are cheap to probe.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                String mime = options.outMimeType;
                // If the header cannot be read, outMimeType is not "image/gif" and the file falls
                // through to the zoomable branch.
                if ("image/gif".equals(mime)) {
                    binding.imageView.setVisibility(View.GONE);
                    binding.imageGif.setVisibility(View.VISIBLE);
                    RequestBuilder<GifDrawable> requestBuilder = Glide.with(binding.imageGif).asGif();
                    requestBuilder.load(resource);
                    requestBuilder.into(binding.imageGif);
                } else {
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.imageGif.setVisibility(View.GONE);
                    binding.imageView.setDoubleTapZoomDuration(100);

                    // SCALE_TYPE_CUSTOM makes the view use the setMinScale value below as its
                    // minimum instead of working out its own.
                    binding.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                    float initialScale = getInitImageScale(options);
                    // Example: a 540 px wide image on a 1080 px wide screen gives an initial scale
                    // of 2.0 and a max of 4.0, and a double tap jumps straight to 4.0.
                    float maxScale = initialScale + 2.0f;
                    binding.imageView.setMaxScale(maxScale);
                    binding.imageView.setDoubleTapZoomScale(maxScale);
                    binding.imageView.setMinScale(initialScale);
                    // The restored state starts at initialScale anchored at (0, 0), so an image
                    // taller than the screen opens fitted to width at its top edge.
                    binding.imageView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(initialScale, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_USE_EXIF));
                }
                // The spinner is hidden in both branches, after the right view has been made
                // visible.
                binding.progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });

        binding.imageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {
                // Exact float comparison: the flag is true whenever the new scale differs from the
                // minimum scale, for example after a pinch or double tap.
                mViewModel.setStatus(newScale != binding.imageView.getMinScale());
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {

            }
        });

        binding.imageView.setOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Returns screenWidth / outWidth in every branch except when the image is narrower than the
     * screen and exactly as tall, which lands in the final branch and gives 1.0. Example: a
     * 2160x4000 image on a 1080x1920 screen is larger on both sides and gets 1080 / 2160 = 0.5.
     */
    public float getInitImageScale(BitmapFactory.Options options) {
        float initialScale;
        // 图片宽高
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        // 屏幕宽高
        int screenWidth = RomUtils.getScreenWidth();
        int screenHeight = RomUtils.getScreenHeight();
        if (outWidth > screenWidth && outHeight > screenHeight) {
            initialScale = (float) screenWidth / outWidth;
        } else if (outWidth < screenWidth && outHeight < screenHeight) {
            initialScale = (float) screenWidth / outWidth;
        } else if (outWidth <= screenWidth && outHeight > screenHeight) {
            initialScale = (float) screenWidth / outWidth;
        } else if (outWidth > screenWidth && outHeight <= screenHeight) {
            initialScale = (float) screenWidth / outWidth;
        } else {
            initialScale = 1.0f;
        }
        return initialScale;
    }

    @Override
    public ViewModelStoreOwner getViewModelOwner() {
        // Returns the activity field from the base class, so the view model is taken from the
        // activity's store and shared with other fragments of that activity that use the same
        // class.
        return activity;
    }
}
