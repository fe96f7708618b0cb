/*
 * Keeps a single shared image list and start index, then launches ImageActivity with them as the
 * "list" and "position" extras and a scene-transition animation. Because the state lives in one
 * process-wide instance, the setters and startPre are meant to be chained in one call; values set
 * earlier stay in place for the next caller.
 */
package com.valsarix.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;

public class ImagePreHelper {
    private ArrayList<String> list;
    private int index;

    public static ImagePreHelper with() {
        return ImagePreHelper.SingletonHolder.instance;
    }

    public ImagePreHelper setImageList(ArrayList<String> list) {
        this.list = list;
        return this;
    }

    /**
     * Replaces the list with a single URL and resets the index to 0, while setImageList leaves the
     * index as it was.
     */
    public ImagePreHelper setImageUrl(String url) {
        list = new ArrayList<>();
        list.add(url);
        this.index = 0;
        return this;
    }

    public ImagePreHelper setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreHelper startPre(Context context) {
        // The context is cast to Activity for the transition, so a non-Activity context throws
        // ClassCastException here.
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context);
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putStringArrayListExtra("list", list);
        intent.putExtra("position", index);
        context.startActivity(intent, compat.toBundle());
        return this;
    }

    private ImagePreHelper() {
    }

    /**
     * The holder class is initialized on the first with() call, which creates the one instance.
     */
    public static class SingletonHolder {
        private final static ImagePreHelper instance = new ImagePreHelper();

        private SingletonHolder() {
        }
    }
}
