/*
 * Static helpers that request camera and storage permissions, open the Matisse image picker (with
 * or without camera capture) and can pass the first pick to UCrop for a square crop. Results come
 * back through ActivityLauncher callbacks: picker results as the raw Intent plus file paths, crop
 * results as one file path given to a ResultCallback. The crop helpers chain the steps: a picker
 * limited to one image, then cropImage on the first returned Uri.
 */
package com.valsarix.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.fragment.app.FragmentActivity;

import com.yalantis.ucrop.UCrop;
import com.valsarix.R;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.callback.ResultCallback;
import app.callback.SelectResultCallback;
import app.launcher.ActivityLauncher;
import app.util.FileUtils;
import app.util2.ColorUtils;
import app.util2.ToastUtils;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MatisseUtil {
    public static void cropImage(FragmentActivity context, Uri uri, Size cropSize, ResultCallback callback) {
        // UCrop writes the cropped JPEG to a new path from FileUtils, and that path is converted
        // back and handed to the callback.
        Uri destinationUri = Uri.fromFile(new File(FileUtils.newPhotoPath()));
        UCrop uCrop = UCrop.of(uri, destinationUri);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setAllowedGestures(1, 2, 3);
        options.setHideBottomControls(true);
        options.setToolbarColor(ColorUtils.getColor(R.color.colorPrimary));
        options.setStatusBarColor(ColorUtils.getColor(R.color.dark_primary));
        // Maximum JPEG quality; the output size is limited instead by withMaxResultSize below.
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);


        uCrop.withOptions(options);
        // A fixed 1:1 ratio with free-style cropping turned off forces a square crop, which is
        // then capped at cropSize, for example 400x400.
        uCrop.withAspectRatio(1, 1);
        uCrop.withMaxResultSize(cropSize.getWidth(), cropSize.getHeight());

        Intent intent = uCrop.getIntent(context);
        // Only RESULT_OK and UCrop.RESULT_ERROR are handled; if the user cancels, nothing is shown
        // and the callback is not called.
        ActivityLauncher.of(context).launch(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.get(FileUtils.getPathFromUri(UCrop.getOutput(data)));
            } else if (resultCode == UCrop.RESULT_ERROR) {
                ToastUtils.showErrorToast("裁剪出错，请重试");
            }
        });
    }

    public static void startSelectOneOfCrop(FragmentActivity activity, Size cropSize, ResultCallback callback) {
        startSelectPhotoOrCamera(activity, 1, (data, paths) -> {
            List<Uri> list = Matisse.obtainResult(data);
            // An empty result ends the flow without cropping and without calling the callback.
            if (list.size() == 0) {
                return;
            }

            cropImage(activity, Matisse.obtainResult(data).get(0), cropSize, callback);
        });
    }

    public static void startSelectOneOfCropFromAlbum(FragmentActivity activity, Size cropSize, ResultCallback callback) {
        // Works like startSelectOneOfCrop, except the picker offers no camera capture.
        startSelectPhoto(activity, 1, (data, paths) -> {
            List<Uri> list = Matisse.obtainResult(data);
            if (list.size() == 0) {
                return;
            }
            cropImage(activity, Matisse.obtainResult(data).get(0), cropSize, callback);
        });
    }

    /**
     * 从相册中选择照片
     */
    public static void startSelectPhoto(FragmentActivity activity, int count, SelectResultCallback resultCallback) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The combined request emits true only if all three permissions are granted; otherwise a
        // toast is shown and the picker is not opened.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ActivityLauncher activityLauncher = ActivityLauncher.of(activity);
                // 配置图片选择器
                SelectionCreator creator = Matisse.from(activityLauncher.getFragment()).choose(MimeType.ofImage(), true);
                creator.countable(true);
                creator.maxSelectable(count);
                // The expected grid cell size of 178 is given in mm and converted to px for the
                // current screen.
                creator.gridExpectedSize(AutoSizeUtils.mm2px(activity, 178));
                creator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                creator.theme(R.style.Matisse_Dracula);
                creator.thumbnailScale(0.85f);
                creator.imageEngine(new GlideEngine());
                activityLauncher.launch(creator.createIntent(), (resultCode, data) -> {
                    // A cancelled pick or missing result data never reaches the callback.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        List<String> pathList = Matisse.obtainPathResult(data);
                        resultCallback.onResult(data, pathList);
                    }
                });
            } else {
                ToastUtils.showErrorToast("您已拒绝相册权限，请重新进入或至设置打开");
            }
        });
    }

    /**
     * 从相册中选择照片或拍照
     */
    public static void startSelectPhotoOrCamera(FragmentActivity activity, int count, SelectResultCallback selectResultCallback) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // If permission is denied here, no toast is shown and the callback is not called.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ActivityLauncher activityLauncher = ActivityLauncher.of(activity);
                // 配置图片选择器，并允许拍照
                SelectionCreator creator = Matisse.from(activityLauncher.getFragment()).choose(MimeType.ofImage(), true);
                creator.countable(true);
                creator.maxSelectable(count);
                creator.gridExpectedSize(AutoSizeUtils.mm2px(activity, 178));
                creator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                creator.theme(R.style.Matisse_Dracula);
                creator.thumbnailScale(0.85f);
                creator.capture(true);
                // The authority string must match a FileProvider the app declares, so the camera
                // gets a writable content Uri for the photo.
                creator.captureStrategy(new CaptureStrategy(true, "com.valsarix.utils.MFileProvider"));
                creator.imageEngine(new GlideEngine());

                activityLauncher.launch(creator.createIntent(), (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        List<String> pathList = Matisse.obtainPathResult(data);
                        selectResultCallback.onResult(data, pathList);
                    }
                });
            }
        });
    }
}
