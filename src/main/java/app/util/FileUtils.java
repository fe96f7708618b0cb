/*
 * Small file helpers on the Application context: fresh photo paths, deletion followed by a media
 * rescan, and the path of a file URI.
 */
package app.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.valsarix.MyApplication;

import java.io.File;

public class FileUtils {

    /**
     * A new, not yet existing .jpg path in the app's picture folder (files folder when no external
     * storage).
     */
    public static String newPhotoPath() {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // internal fallback folder with the same name.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // The mkdirs result is ignored; a folder that already exists is fine.
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * Deletes the file and tells the media scanner, so galleries drop it.
     */
    public static void deleteAndScan(File file) {
        // The delete result is not checked, so the scan runs whether or not the file was removed.
        file.delete();
        MediaScannerConnection.scanFile(MyApplication.getInstance(), new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * File path of a file: URI (UCrop writes its output to one).
     */
    public static String getPathFromUri(Uri uri) {
        return uri.getPath();
    }
}
