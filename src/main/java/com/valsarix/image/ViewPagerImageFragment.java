/*
 * Shows one page of ImageViewPager: loads the image at its "position" in the "urls" argument and,
 * when tapped, opens the full-screen preview with the whole list, starting at that same index.
 */
package com.valsarix.image;

import android.os.Bundle;
import android.view.View;

import com.valsarix.base.BaseFragment;
import com.valsarix.databinding.LayoutViewpagerImageBinding;

import app.util2.ImageLoader;

import java.util.ArrayList;

public class ViewPagerImageFragment extends BaseFragment<ImageViewModel, LayoutViewpagerImageBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ArrayList<String> urls = this.getArguments().getStringArrayList("urls");
        // Without a list the page stays blank and has no click listener.
        if (urls == null) return;
        int position = this.getArguments().getInt("position");

        binding.image.setOnClickListener(v -> openPreview(position, urls, v));

        ImageLoader.loadImage(urls.get(position), binding.image);
    }

    /**
     * Passes the fragment's activity, which ImagePreHelper casts to Activity for the scene
     * transition.
     */
    private void openPreview(int position, ArrayList<String> urls, View view) {
        ImagePreHelper.with()
                .setIndex(position)
                .setImageList(urls)
                .startPre(activity);
    }
}
