/*
 * Glide target that puts a loaded marker icon into an inflated icon view and asks the fragment to
 * add a marker at the point with that view. renderMapIcons builds one target per record, holding
 * the fragment, the view binding, the position, the list and the record's index.
 */
package com.valsarix.core.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.valsarix.databinding.ItemMapIconBinding;
import com.valsarix.net_work.bean.MapBean;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class MarkerIconTarget  extends CustomTarget<Drawable> {

    final DistributionMapFrag frag;
    final  ItemMapIconBinding binding;
    final LatLng point;
    /**
     * The whole list is kept and read at index only once the icon is ready.
     */
    final List<MapBean> points;
    final int index;

    public MarkerIconTarget(DistributionMapFrag frag, ItemMapIconBinding binding, LatLng point, List<MapBean> points, int index) {
        this.frag = frag;
        this.binding = binding;
        this.point = point;
        this.points = points;
        this.index = index;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        binding.view.setImageDrawable(resource);
        // Attaches the item id as a string; onMarkerClick reads it back to load details. index
        // picks from the list passed in at construction.
        frag.addMarkerAt(point, binding.getRoot(), String.valueOf(points.get(index).getItemId()));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
