/*
 * Shows a three-column grid of picked photos (type 1 items) followed by a single "add" item (type
 * 0), which disappears once the photo count reaches maxCount. Tapping the add item opens the photo
 * or camera picker for the remaining slots. Its callback inserts the new photos before the add
 * item, and then changeCount rebalances the trailing item and reports the count. Tapping a photo
 * opens a preview of all photo paths, the delete child button removes that photo, and a long press
 * starts a drag through the attached ItemTouchHelper.
 */
package com.valsarix.cus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsarix.R;
import com.valsarix.image.ImagePreHelper;
import com.valsarix.image.MatisseUtil;
import com.valsarix.net_work.bean.PhotoViewBean;

import app.common.listener.OnCountChangeListener;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhotoView extends RecyclerView implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Upper limit on photos, not counting the add item; the default is 9.
     */
    private int maxCount = 9;
    private PhotoViewAdapter photoViewAdapter;
    private ItemTouchHelper itemTouchHelper;
    private FragmentActivity activity;
    private OnCountChangeListener countListener;

    public PhotoView(@NonNull Context context) {
        super(context);
        init();
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Wraps each chosen path in a type 1 bean. The intent argument is not read.
     */
    private void addSelectedPhotos(Intent intent, List<String> pathList) {
        List<PhotoViewBean> beanList = new ArrayList<>();
        for (String path : pathList) {
            beanList.add(new PhotoViewBean(1, path));
        }
        // insert before the trailing "add" item
        int addPosition = photoViewAdapter.getData().size() - 1;
        photoViewAdapter.addData(addPosition, beanList);
        changeCount();
    }

    /**
     * Reports the photo count first, then keeps the add-item rule. Example with maxCount 9: after
     * inserting up to 9 photos the list holds 10 items, so the trailing add item is removed.
     * Deleting one of those 9 leaves 8 items whose last is type 1, so an add item is appended
     * again.
     */
    private void changeCount() {
        if (countListener != null) {
            countListener.onCountChange(getNowImageUrl().size());
        }
        if (photoViewAdapter.getData().size() - 1 == maxCount) {
            photoViewAdapter.remove(photoViewAdapter.getData().size() - 1);
        } else {
            // The size check avoids calling get(-1) when the list is empty.
            if (photoViewAdapter.getData().size() == 0 || photoViewAdapter.getData().get(photoViewAdapter.getData().size() - 1).getType() != 0) {
                photoViewAdapter.addData(new PhotoViewBean(0));
            }
        }
    }

    private void init() {
        // Clicks are ignored unless the resolved Activity is a FragmentActivity, because the
        // picker and the preview both need one.
        Activity activity = AppUtils.findActivity(this);

        if (activity instanceof FragmentActivity) {
            this.activity = (FragmentActivity) activity;
        }
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        photoViewAdapter = new PhotoViewAdapter();
        photoViewAdapter.setOnItemClickListener(this);
        photoViewAdapter.setOnItemChildClickListener(this);
        setAdapter(photoViewAdapter);
        addItemDecoration(new GridItemDecoration(6));
        ((SimpleItemAnimator) Objects.requireNonNull(getItemAnimator())).setSupportsChangeAnimations(false);
        itemTouchHelper = new ItemTouchHelper(new PhotoItemTouchCallBack(photoViewAdapter));
        itemTouchHelper.attachToRecyclerView(this);
        addOnItemTouchListener(new OnRecyclerItemClickListener(this) {
            @Override
            public void onItemLongPress(ViewHolder vh) {
                // The last position is excluded from dragging because the add item sits there
                // whenever photos are below the limit.
                if (vh.getLayoutPosition() != photoViewAdapter.getData().size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        // Starts with only the add item, so an empty grid still offers a way to pick.
        photoViewAdapter.addData(new PhotoViewBean(0));
    }

    /**
     * Builds a new list on each call, in adapter order, and skips the add item.
     */
    public ArrayList<String> getNowImageUrl() {
        ArrayList<String> paths = new ArrayList<>();
        for (PhotoViewBean photoViewBean : photoViewAdapter.getData()) {
            if (photoViewBean.getType() == 1) {
                paths.add(photoViewBean.getImgUrl());
            }
        }
        return paths;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is removed before changeCount so the count and the trailing-item check see the
        // shortened list.
        if (view.getId() == R.id.delete) {
            photoViewAdapter.remove(position);
            changeCount();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity == null) return;
        if (photoViewAdapter.getData().get(position).getType() == 0) {
            // The adapter size includes the add item, so the free slots are maxCount + 1 - size;
            // for example, 3 photos plus the add item give 9 + 1 - 4 = 6.
            MatisseUtil.startSelectPhotoOrCamera(activity, maxCount + 1 - photoViewAdapter.getData().size(),
                    (data, pathList) -> addSelectedPhotos(data, pathList));
        } else {
            // The adapter position is used as the index into the photo-only list, which lines up
            // while every photo precedes the add item.
            ImagePreHelper.with().setIndex(position).setImageList(getNowImageUrl()).startPre(activity);
        }
    }

    public void setCountListener(OnCountChangeListener countListener) {
        this.countListener = countListener;
    }

    /**
     * Only stores the limit; the trailing add item is re-checked at the next changeCount, and the
     * next picker launch uses the new value.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
