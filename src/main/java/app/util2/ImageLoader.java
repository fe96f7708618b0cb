package app.util2;

import android.widget.ImageView;

import com.valsarix.MyApplication;

import d.c.a.b;
import d.c.a.q.f_2;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ImageLoader {
    
    public static void loadImage(String url, ImageView imageView) {
        b.t(imageView.getContext())
            .l(url)
            .c()
            .r0(imageView);
    }

    public static void loadImageCenterCrop(String url, ImageView imageView) {
        d.c.a.m.h_2 glideOption = new d.c.a.m.h_2<>(new d.c.a.m.r.d.i_2(), new d.c.a.m.r.d.k_2());
        b.t(imageView.getContext())
            .l(url)
            .a(f_2.g0(glideOption))
            .r0(imageView);
    }

    /**
     * The corner radius is given in mm and turned into pixels with AutoSizeUtils through the
     * application context, so it follows the screen adaptation.
     */
    public static void loadResourceRounded(int resourceId, ImageView imageView, int corner) {
        d.c.a.m.h_2 glideOption = new d.c.a.m.h_2<>(new d.c.a.m.r.d.i_2(),
                new h.b.a.a.b(AutoSizeUtils.mm2px(MyApplication.getInstance().getApplicationContext(), corner), 0));
        b.t(imageView.getContext())
                .k(resourceId)
                .a(f_2.g0(glideOption))
                .r0(imageView);
    }

    /**
     * Uses the same transformation pair as loadResourceRounded, but loads from a URL instead of a
     * resource id.
     */
    public static void loadImageRounded(String url, ImageView imageView, int corner) {
        d.c.a.m.h_2 glideOption = new d.c.a.m.h_2<>(new d.c.a.m.r.d.i_2(),
                new h.b.a.a.b(AutoSizeUtils.mm2px(MyApplication.getInstance().getApplicationContext(), corner), 0));
        b.t(imageView.getContext())
                .l(url)
                .a(f_2.g0(glideOption))
                .r0(imageView);
    }

}
