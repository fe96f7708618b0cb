/*
 * Shows a full-screen, swipeable pager of images whose URLs and start index arrive as the intent
 * extras list and position. initViews builds one ImageFragment per URL, keeps a current/total
 * counter in step with the selected page, and resumes the postponed shared-element enter
 * transition once the pager has been laid out. Every touch goes first to DragCloseHelper, which
 * drags the root and pager and ends the activity through onBackPressed when it closes with
 * animation. The view model holds a flag that is true while the pager is scrolling, and the helper
 * reads it through intercept.
 */
package com.valsarix.image;

import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.valsarix.base.BaseActivity;
import com.valsarix.databinding.LayoutImageBinding;
import com.valsarix.utils.ViewPager2FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity<ImageViewModel, LayoutImageBinding> {
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPager2FragmentAdapter adapter;
    private ArrayList<String> list;
    private int position;
    private int count;
    private DragCloseHelper dragCloseHelper;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events the helper consumes never reach the pager; dragCloseHelper is only assigned in
        // initViews, so that must run before touches arrive.
        if (dragCloseHelper.handleEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //5.0 设置转场动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Slide().setDuration(300));
            getWindow().setExitTransition(new Slide().setDuration(300));
        }
        // Flags and transitions are set before super.onCreate so they are in place before anything
        // the base class does there.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        list = getIntent().getStringArrayListExtra("list");
        position = getIntent().getIntExtra("position", 0);
        // A missing list extra throws here, and position must lie in 0 to size minus 1 for
        // list.get below.
        count = list.size();
        // The index is zero-based, so position 2 in a list of 5 URLs shows 3/5.
        binding.positionCount.setText(String.format("%s/%s", position + 1, count));
        // Naming the pager after the current URL lets a shared-element transition from the caller
        // match this view.
        ViewCompat.setTransitionName(binding.viewpager, list.get(position));
        binding.viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means the transition is resumed only once, on the
                // first layout pass.
                binding.viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                supportStartPostponedEnterTransition();
            }
        });
        // Fragments are added in URL order, so pager index i shows list.get(i).
        for (int i = 0; i < list.size(); i++) {
            Fragment fragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putString("url", list.get(i));
            fragment.setArguments(args);
            fragmentList.add(fragment);
        }
        adapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.setNewData(fragmentList);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setCurrentItem(position);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This position is the callback parameter; the field keeps its starting value.
                binding.positionCount.setText(String.format("%s/%s", position + 1, count));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // True while dragging or settling, false only when the pager is idle.
                mViewModel.setStatus(state != ViewPager2.SCROLL_STATE_IDLE);
            }
        });


        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(binding.rootView, binding.viewpager);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public void dragStart() {
            }

            @Override
            public void dragging(float alpha) {
            }

            @Override
            public void dragCancel() {
            }

            @Override
            public void dragClose(boolean animClose) {
                // A close without animation leaves the activity open here.
                if (animClose) {
                    onBackPressed();
                }
            }

            @Override
            public boolean intercept() {
                // Reports true while the pager is scrolling, so a horizontal swipe can be told
                // apart from a drag-to-close.
                return mViewModel.isStatus();
            }
        });
    }

    @Override
    public void dataObserver() {

    }
}
