// Stand-in for uCrop 2.2.x's UCropActivity (not served here): decodes the source image (turned upright
// by its EXIF orientation), crops the centre to the requested aspect ratio, scales it down to the
// maximum result size and shows it; 完成 writes it to the destination Uri in the requested format and
// quality and returns RESULT_OK with the output Uri, 取消 (or back) cancels. A failure returns
// UCrop.RESULT_ERROR.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no extra the status bar gets colour 0, which is transparent; the library falls back
        // to its own status bar colour.
        getWindow().setStatusBarColor(intent.getIntExtra(UCrop.Options.EXTRA_STATUS_BAR_COLOR, 0));
        try {
            cropped = crop(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            // No Throwable is put in the result, only the RESULT_ERROR code, while the library
            // adds the error as an extra.
            setResult(UCrop.RESULT_ERROR);
            finish();
            return;
        }

        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setImageBitmap(cropped);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.BLACK));
        bar.addView(button("取消", v -> finish()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("完成", v -> save()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(listener);
        return view;
    }

    private Bitmap crop(Uri source, float aspectX, float aspectY, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int rotation;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        }
        // Decode at the smallest power-of-two reduction that keeps the short side above the size cap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        int shortSide = Math.min(options.outWidth, options.outHeight);
        while (shortSide / (options.inSampleSize * 2) >= Math.max(maxWidth, maxHeight)) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + source);
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (width * aspectY > height * aspectX) {
            cropWidth = Math.max(1, Math.round(height * aspectX / aspectY));
        } else {
            cropHeight = Math.max(1, Math.round(width * aspectY / aspectX));
        }
        bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        if (cropWidth > maxWidth || cropHeight > maxHeight) {
            float scale = Math.min((float) maxWidth / cropWidth, (float) maxHeight / cropHeight);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
        }
        return bitmap;
    }

    private void save() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // Without a compression format extra, valueOf(null) throws and the result is
            // RESULT_ERROR, where the library falls back to JPEG; the quality falls back to 90 in
            // both.
            cropped.compress(Bitmap.CompressFormat.valueOf(intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME)),
                    intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90), out);
            // The library also puts the crop aspect ratio, output width, height and offsets into
            // this Intent; here it holds only the output Uri.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR);
        }
        finish();
    }
}
