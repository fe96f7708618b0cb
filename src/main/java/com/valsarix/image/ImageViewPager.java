/*
 * A FrameLayout wrapping a ViewPager2 and a text indicator that shows "page/total". XML attributes
 * set the indicator's alignment and bottom margin, and these are applied as the layout is
 * inflated. setAdapter must be called before setNewData or any page change, since both use the
 * adapter field. setNewData builds one ViewPagerImageFragment per URL, and each one receives the
 * full list and its own index.
 */
package com.valsarix.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.valsarix.R;
import com.valsarix.databinding.ImageViewpagerBinding;
import com.valsarix.utils.ViewPager2FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ImageViewPager extends FrameLayout {

    private ImageViewpagerBinding binding;
    /**
     * Only "left", "center" and "right" are acted on; any other value, or none, leaves the
     * indicator where the layout places it.
     */
    private String indicatorGravity;
    /**
     * Read as a plain integer and turned from mm into px with AutoSizeUtils when applied; it
     * defaults to 0.
     */
    private int marginBottom;
    private ViewPager2FragmentAdapter adapter;

    public ImageViewPager(@NonNull Context context) {
        super(context);
        // The code-only constructor reads no attributes, so indicatorGravity stays null and init
        // keeps the layout's default indicator position.
        init(context);
    }

    public ImageViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read before init because init uses both fields to place the
        // indicator; recycle hands the TypedArray back once it has been read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageViewPager);
        indicatorGravity = ta.getString(R.styleable.ImageViewPager_indicator_gravity);
        marginBottom = ta.getInteger(R.styleable.ImageViewPager_indicator_marginBottom,0);
        ta.recycle();
        init(context);
    }

    public ImageViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageViewPager);
        indicatorGravity = ta.getString(R.styleable.ImageViewPager_indicator_gravity);
        marginBottom = ta.getInteger(R.styleable.ImageViewPager_indicator_marginBottom,0);
        ta.recycle();
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ImageViewpagerBinding.inflate(inflater, this, true);
        FrameLayout.LayoutParams params = (LayoutParams) binding.indicator.getLayoutParams();
        // 未设置位置属性时保持布局默认值
        switch (indicatorGravity == null ? "" : indicatorGravity) {
            case "left":
                // A 32 mm inset on the start side; "right" mirrors this on the end side, and
                // "center" uses no side inset.
                params.setMargins(AutoSizeUtils.mm2px(context, 32f), 0, 0, AutoSizeUtils.mm2px(context, marginBottom));
                params.gravity = Gravity.START | Gravity.BOTTOM;
                break;
            case "center":
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                params.setMargins(0, 0, 0, AutoSizeUtils.mm2px(context, marginBottom));
                break;
            case "right":
                params.gravity = Gravity.BOTTOM | Gravity.END;
                params.setMargins(0, 0, AutoSizeUtils.mm2px(context, 32f), AutoSizeUtils.mm2px(context, marginBottom));
                break;
        }
        binding.indicator.setLayoutParams(params);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is zero-based, so selecting the third of five pages shows "3/5".
                binding.indicator.setText(String.format("%s/%s",position + 1,adapter.getItemCount()));
            }
        });
    }

    public void setAdapter(ViewPager2FragmentAdapter adapter) {
        this.adapter = adapter;
        binding.viewpager.setAdapter(adapter);
    }

    /**
     * Every page gets the same list plus its own index; an empty list gives the adapter no
     * fragments and sets the indicator to "1/0".
     */
    public void setNewData(ArrayList<String> urls) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            Fragment fragment = new ViewPagerImageFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("urls", urls);
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        adapter.setNewData(fragments);
        // Resets the indicator to page 1 of the new size right away instead of waiting for a page
        // callback.
        binding.indicator.setText(String.format("%s/%s",1,urls.size()));
    }
}
