/*
 * Loads images into an ImageView with Glide, either by URL or by resource id. Every request is
 * tied to the view's context, and each applies center cropping before any further shaping. The two
 * rounded variants turn a corner size in mm into pixels through AutoSizeUtils and the application
 * context before building the same crop-then-round transformation.
 */
package app.util2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.valsarix.MyApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ImageLoader {
    
    public static void loadImage(String url, ImageView imageView) {
        // Glide.with on the view's context binds the request to that context's lifecycle.
        Glide.with(imageView.getContext())
            .load(url)
            .centerCrop()
            .into(imageView);
    }

    public static void loadCircleImage(String url, ImageView imageView) {
        // The order matters: CenterCrop first fills a square-ish frame, then CircleCrop cuts the
        // circle from it.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
        Glide.with(imageView.getContext())
            .load(url)
            .apply(RequestOptions.bitmapTransform(transformation))
            .into(imageView);
    }

    public static void loadResourceRounded(int resourceId, ImageView imageView, int corner) {
        // corner is given in mm and converted to px; the second argument of 0 means the rounded
        // corners have no margin.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(AutoSizeUtils.mm2px(MyApplication.getInstance().getApplicationContext(), corner), 0));
        Glide.with(imageView.getContext())
                .load(resourceId)
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(imageView);
    }

    public static void loadImageRounded(String url, ImageView imageView, int corner) {
        // Same transformation as loadResourceRounded, applied to a URL instead of a resource id.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(AutoSizeUtils.mm2px(MyApplication.getInstance().getApplicationContext(), corner), 0));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(imageView);
    }

}
