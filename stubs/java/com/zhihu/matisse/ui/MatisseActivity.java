// Stand-in for Matisse's MatisseActivity (a fork of zhihu Matisse 0.5.x, not served here): a plain
// picker over the device's MediaStore images of the chosen MIME types, newest first, in a grid sized
// by gridExpectedSize. Tapping selects up to maxSelectable images (countable shows their order);
// 确定 returns them. With capture on, 拍照 takes a photo through the camera app into the app's
// external Pictures directory, shared through the capture strategy's FileProvider authority (a
// public strategy also scans it into the MediaStore), and returns it at once. The result carries the
// content Uris and file paths that Matisse.obtainResult / obtainPathResult read.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.ui.widget.MediaGrid;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Settings come from intent extras here, while Matisse reads them from its SelectionSpec singleton
 * and adds album switching and a preview screen.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_CAPTURE = "extra_capture";
    public static final String EXTRA_CAPTURE_PUBLIC = "extra_capture_public";
    public static final String EXTRA_CAPTURE_AUTHORITY = "extra_capture_authority";
    public static final String EXTRA_COUNTABLE = "extra_countable";
    public static final String EXTRA_GRID_EXPECTED_SIZE = "extra_grid_expected_size";
    public static final String EXTRA_IMAGE_ENGINE = "extra_image_engine";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_ORIENTATION = "extra_orientation";
    public static final String EXTRA_THEME = "extra_theme";
    public static final String EXTRA_THUMBNAIL_SCALE = "extra_thumbnail_scale";
    private static final int REQUEST_CODE_CAPTURE = 24;

    private final List<Uri> uris = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    /** Positions in uris, in the order they were picked. */
    private final List<Integer> selected = new ArrayList<>();
    private int maxSelectable;
    private boolean countable;
    private int thumbnailSize;
    private ImageEngine engine;
    private BaseAdapter adapter;
    private TextView applyButton;
    private Uri captureUri;
    private String capturePath;

    /**
     * The saved state is never read, so recreation starts with no selection, while Matisse
     * restores its selection from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        setTheme(intent.getIntExtra(EXTRA_THEME, 0));
        super.onCreate(savedInstanceState);
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        maxSelectable = intent.getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        countable = intent.getBooleanExtra(EXTRA_COUNTABLE, false);
        // The engine is built by reflection from a class name, so it needs a public no-argument
        // constructor, while Matisse is handed an engine object.
        engine = createEngine(intent.getStringExtra(EXTRA_IMAGE_ENGINE));
        int width = getResources().getDisplayMetrics().widthPixels;
        int expectedSize = intent.getIntExtra(EXTRA_GRID_EXPECTED_SIZE, 0);
        // Integer division floors the column count, e.g. 1080 px over 300 gives 3 columns where
        // Matisse rounds to 4; with no size, both use 3.
        int spanCount = expectedSize > 0 ? Math.max(1, width / expectedSize) : 3;
        thumbnailSize = Math.max(1, (int) (width / spanCount * intent.getFloatExtra(EXTRA_THUMBNAIL_SCALE, 0.5f)));
        loadImages(intent.getStringArrayExtra(EXTRA_MIME_TYPES));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(barText("图片", null), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (intent.getBooleanExtra(EXTRA_CAPTURE, false)) {
            bar.addView(barText("拍照", v -> capture()));
        }
        applyButton = barText("确定", v -> finishWithResult());
        bar.addView(applyButton);

        GridView grid = new GridView(this);
        grid.setNumColumns(spanCount);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        // A tap anywhere toggles the cell, while Matisse opens a preview from the thumbnail and
        // toggles only on its check mark.
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        TextView empty = new TextView(this);
        empty.setText("暂无图片");
        empty.setGravity(Gravity.CENTER);
        FrameLayout content = new FrameLayout(this);
        content.addView(grid);
        content.addView(empty);
        grid.setEmptyView(empty);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateApply();
    }

    private ImageEngine createEngine(String className) {
        try {
            return (ImageEngine) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create image engine " + className, e);
        }
    }

    /**
     * Only the Images table across all buckets is queried, so video MIME types match nothing,
     * while Matisse also lists videos and filters by album.
     */
    private void loadImages(String[] mimeTypes) {
        String selection = MediaStore.Images.Media.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.length, "?")) + ")";
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                selection, mimeTypes, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                paths.add(cursor.getString(1));
            }
        }
    }

    private TextView barText(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(listener);
        return view;
    }

    private void toggle(int position) {
        int order = selected.indexOf(position);
        if (order >= 0) {
            selected.remove(order);
        } else if (maxSelectable == 1) {
            selected.clear();
            selected.add(position);
        } else if (selected.size() < maxSelectable) {
            selected.add(position);
        } else {
            Toast.makeText(this, "最多只能选择" + maxSelectable + "张图片", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        updateApply();
    }

    private void updateApply() {
        applyButton.setEnabled(!selected.isEmpty());
        applyButton.setText(selected.isEmpty() ? "确定" : "确定(" + selected.size() + "/" + maxSelectable + ")");
    }

    private void finishWithResult() {
        ArrayList<Uri> resultUris = new ArrayList<>();
        ArrayList<String> resultPaths = new ArrayList<>();
        for (int position : selected) {
            resultUris.add(uris.get(position));
            resultPaths.add(paths.get(position));
        }
        finishWithResult(resultUris, resultPaths);
    }

    private void finishWithResult(ArrayList<Uri> resultUris, ArrayList<String> resultPaths) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, resultUris);
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, resultPaths);
        setResult(RESULT_OK, data);
        finish();
    }

    private void capture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        // The photo always goes to the app's own Pictures directory, while with a public capture
        // strategy Matisse writes to the shared external Pictures directory.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : getFilesDir(),
                "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        capturePath = file.getAbsolutePath();
        captureUri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_CAPTURE_AUTHORITY), file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAPTURE || resultCode != RESULT_OK) {
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_CAPTURE_PUBLIC, false)) {
            MediaScannerConnection.scanFile(this, new String[]{capturePath}, null, null);
        }
        finishWithResult(new ArrayList<>(Collections.singletonList(captureUri)),
                new ArrayList<>(Collections.singletonList(capturePath)));
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public Object getItem(int position) {
            return uris.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MediaGrid cell = (MediaGrid) convertView;
            if (cell == null) {
                cell = new MediaGrid(MatisseActivity.this);
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                TextView check = new TextView(MatisseActivity.this);
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(0xFF1E8AE8);
                check.setGravity(Gravity.CENTER);
                int size = (int) (24 * getResources().getDisplayMetrics().density);
                cell.addView(check, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            }
            engine.loadThumbnail(MatisseActivity.this, thumbnailSize, new ColorDrawable(0xFFEEEEEE),
                    (ImageView) cell.getChildAt(0), uris.get(position));
            TextView check = (TextView) cell.getChildAt(1);
            int order = selected.indexOf(position);
            check.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
            check.setText(countable ? String.valueOf(order + 1) : "✓");
            return cell;
        }
    }
}
