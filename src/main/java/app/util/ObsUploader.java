/*
 * Uploads local files one by one through put, each a synchronous OkHttp PUT to a fresh random URL
 * under the upload_url resource. The flags set by setCompress and setDeleteOriginal are read by
 * put while it runs, so set them before starting an upload. upload feeds the paths through
 * map(put) under IoMainTransformer and turns the stream's events into UploadCallback calls;
 * disposing the returned Disposable stops further callbacks.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valsarix.MyApplication;
import com.valsarix.R;

import app.base.http.HttpManager;
import app.net.IoMainTransformer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local files to the object storage (string resource upload_url) with plain HTTP PUTs,
 * one after the other, and hands back their URLs. Callbacks run on the main thread.
 */
public class ObsUploader {
    /**
     * Upper bound for the longer side after sampling in compress.
     */
    private static final int MAX_SIDE = 1600;
    private boolean compress;
    private boolean deleteOriginal;

    public static ObsUploader create() {
        return new ObsUploader();
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setDeleteOriginal(boolean deleteOriginal) {
        this.deleteOriginal = deleteOriginal;
    }

    public Disposable uploadForAi(String localPath, UploadCallback callback) {
        return upload("ai", Collections.singletonList(localPath), callback);
    }

    public Disposable uploadOdmFiles(List<String> localPaths, UploadCallback callback) {
        return upload("odm", localPaths, callback);
    }

    /**
     * onProgress gets the number of files uploaded so far; onSuccess all URLs in the given order.
     */
    private Disposable upload(String dir, List<String> localPaths, UploadCallback callback) {
        // A new list per call, so two uploads from the same uploader never mix their URLs.
        List<String> urls = new ArrayList<>();
        // map handles one path at a time, so files go up in list order and the URLs keep the input
        // order.
        return Observable.fromIterable(localPaths)
                .map(path -> put(dir, path))
                .compose(new IoMainTransformer<>())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String url) {
                        urls.add(url);
                        // Progress is a count: with three paths it reports 1, 2 and 3 before
                        // onSuccess.
                        callback.onProgress(urls.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The first error stops the rest of the list; files already uploaded stay
                        // on the server and their URLs are not passed on.
                        callback.onFailure();
                    }

                    @Override
                    public void onComplete() {
                        callback.onSuccess(urls);
                    }
                });
    }

    private String put(String dir, String localPath) throws IOException {
        File original = new File(localPath);
        File file = compress ? compress(original) : original;
        String name = file.getName();
        // The extension is lower-cased, e.g. "A.JPG" gives ".jpg" and "scan" gives "", in which
        // case the remote name is the UUID alone.
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')).toLowerCase();
        String url = MyApplication.getInstance().getString(R.string.upload_url) + dir + "/"
                + UUID.randomUUID().toString().replace("-", "") + ext;
        // Only png, jpg and jpeg get an image type; a compressed copy always ends in .jpg and so
        // is sent as image/jpeg.
        String type = ext.equals(".png") ? "image/png" : ext.equals(".jpg") || ext.equals(".jpeg") ? "image/jpeg" : "application/octet-stream";
        Request request = new Request.Builder().url(url).put(RequestBody.create(MediaType.parse(type), file)).build();
        try (Response response = HttpManager.getClient().newCall(request).execute()) {
            // A non-2xx answer becomes an IOException, so it reaches onError the same way a
            // network failure does.
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
        } finally {
            // The temporary compressed copy is removed whether the PUT worked or not; the original
            // is not touched here.
            if (file != original) {
                file.delete();
            }
        }
        // Reached only after a successful PUT, so a failed upload keeps its original file.
        if (deleteOriginal) {
            original.delete();
        }
        return url;
    }

    /**
     * A JPEG copy at most MAX_SIDE pixels on its longer side, or the original when it is no image.
     */
    private File compress(File original) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(original.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits: 4000x3000 gives 4000, 2000, then
        // 1000, so inSampleSize ends at 4 and the bitmap is about 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(original.getPath(), options);
        // A file that is not a decodable image has bounds of -1, skips the loop and decodes to
        // null, so it is sent as it is.
        if (bitmap == null) {
            return original;
        }
        File out = File.createTempFile("upload", ".jpg", MyApplication.getInstance().getCacheDir());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Re-encoded as JPEG at quality 80 even when the source is a PNG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        bitmap.recycle();
        return out;
    }

    public interface UploadCallback {
        void onSuccess(List<String> remoteUrls);

        void onFailure();

        void onProgress(int progress);
    }
}
