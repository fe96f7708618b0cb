/*
 * Handles ItemTouchHelper drags over PhotoViewAdapter's list: getMovementFlags decides which
 * holders may move, onMove reorders the adapter's data in place and tells the adapter, and swiping
 * is switched off.
 */
package com.valsarix.cus;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarix.net_work.bean.PhotoViewBean;

import java.util.Collections;
import java.util.List;

/**
 * Drag to reorder the photos of PhotoView. The "add" tile (type 0) can neither be dragged nor be
 * dropped onto, so it stays last. Drags are started by PhotoView on a long press.
 */
public class PhotoItemTouchCallBack extends ItemTouchHelper.Callback {
    private final PhotoViewAdapter adapter;

    public PhotoItemTouchCallBack(PhotoViewAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean isAddTile(RecyclerView.ViewHolder holder) {
        // Positions outside the data also count as the add tile: NO_POSITION (-1) for a holder
        // without a position, or a slot after the data list.
        int position = holder.getAdapterPosition();
        return position < 0 || position >= adapter.getData().size()
                || adapter.getData().get(position).getType() == 0;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isAddTile(viewHolder)) {
            return 0;
        }
        // Dragging in all four directions suits a grid; the swipe flags are 0, so no swipe starts.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (isAddTile(target)) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<PhotoViewBean> data = adapter.getData();
        // Swapping step by step shifts the items in between: moving from 1 to 4 swaps 1-2, 2-3 and
        // 3-4, so the dragged photo lands at 4 and the three it passed move back one.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // notifyItemMoved describes the same single move just made in data, so the list and the
        // adapter stay in step during the drag.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off so the helper never starts a drag by itself; a drag begins only through an explicit
        // startDrag.
        return false;
    }
}
