// Stand-in for FishBun's picker screens (com.sangcomz.fishbun, not served on Maven Central): one screen,
// built in code, that lists the device's images (MediaStore) in a grid, starts with the preselected
// ones chosen, lets the user choose up to the maximum, and on Done returns the chosen URIs under
// FishBun.INTENT_PATH with RESULT_OK.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sangcomz.fishbun.adapter.image.ImageAdapter;

import java.util.ArrayList;

public class AlbumPickerActivity extends Activity {

    static final String EXTRA_IMAGE_ADAPTER = "fishbun_image_adapter";
    static final String EXTRA_SPAN_COUNT = "fishbun_span_count";
    static final String EXTRA_ACTION_BAR_COLOR = "fishbun_action_bar_color";
    static final String EXTRA_STATUS_BAR_COLOR = "fishbun_status_bar_color";
    static final String EXTRA_STATUS_BAR_LIGHT = "fishbun_status_bar_light";
    static final String EXTRA_TITLE_COLOR = "fishbun_title_color";
    static final String EXTRA_MAX_COUNT = "fishbun_max_count";
    static final String EXTRA_AUTO_CLOSE = "fishbun_auto_close";
    static final String EXTRA_TITLE = "fishbun_title";
    static final String EXTRA_LIMIT_MESSAGE = "fishbun_limit_message";
    static final String EXTRA_SELECTED = "fishbun_selected";

    /** The grid of images: tap one with performItemClick(view, position, id). */
    public static final int GRID_ID = View.generateViewId();
    /** The Done button. */
    public static final int DONE_ID = View.generateViewId();

    private final ArrayList<Uri> images = new ArrayList<>();
    private ArrayList<Uri> selected;
    private ImageAdapter imageAdapter;
    private int maxCount;
    private Button done;
    private BaseAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 1);
        selected = intent.getParcelableArrayListExtra(EXTRA_SELECTED);
        if (selected == null) selected = new ArrayList<>();
        try {
            // Unlike FishBun, which keeps the adapter object passed to setImageAdapter, this stub
            // makes a new instance from its class name. Any state set on the passed object is lost
            // here, and a class without a public no-argument constructor ends in this exception.
            imageAdapter = (ImageAdapter) Class.forName(intent.getStringExtra(EXTRA_IMAGE_ADAPTER))
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the image adapter", e);
        }

        // Preselected images that the device list lacks (a camera shot, say) still show, first.
        for (Uri uri : selected) {
            if (!images.contains(uri)) images.add(uri);
        }
        loadDeviceImages();

        getWindow().setStatusBarColor(intent.getIntExtra(EXTRA_STATUS_BAR_COLOR, Color.BLACK));
        if (intent.getBooleanExtra(EXTRA_STATUS_BAR_LIGHT, false)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(buildContent(intent));
        updateDone();
    }

    private void loadDeviceImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) return;
        try {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(idColumn));
                if (!images.contains(uri)) images.add(uri);
            }
        } finally {
            cursor.close();
        }
    }

    private View buildContent(Intent intent) {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        TextView title = new TextView(this);
        title.setText(intent.getStringExtra(EXTRA_TITLE));
        title.setTextColor(intent.getIntExtra(EXTRA_TITLE_COLOR, Color.WHITE));
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER_VERTICAL);

        done = new Button(this);
        done.setId(DONE_ID);
        done.setOnClickListener(v -> finishWithSelection());

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(intent.getIntExtra(EXTRA_ACTION_BAR_COLOR, Color.DKGRAY));
        bar.setPadding(padding, padding / 2, padding, padding / 2);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(done);

        int spanCount = intent.getIntExtra(EXTRA_SPAN_COUNT, 3);
        int cellSize = getResources().getDisplayMetrics().widthPixels / spanCount;
        GridView grid = new GridView(this);
        grid.setId(GRID_ID);
        grid.setNumColumns(spanCount);
        gridAdapter = new ImagesAdapter(cellSize);
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position)));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private void toggle(Uri uri) {
        if (!selected.remove(uri)) {
            if (selected.size() >= maxCount) {
                String message = getIntent().getStringExtra(EXTRA_LIMIT_MESSAGE);
                if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(uri);
        }
        gridAdapter.notifyDataSetChanged();
        updateDone();
        if (selected.size() == maxCount && getIntent().getBooleanExtra(EXTRA_AUTO_CLOSE, false)) {
            finishWithSelection();
        }
    }

    private void updateDone() {
        done.setText("Done (" + selected.size() + "/" + maxCount + ")");
    }

    private void finishWithSelection() {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(FishBun.INTENT_PATH, selected));
        finish();
    }

    /** One square cell per image; a chosen one is tinted and shows its place in the choice. */
    private class ImagesAdapter extends BaseAdapter {
        private final int cellSize;

        ImagesAdapter(int cellSize) {
            this.cellSize = cellSize;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Uri getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(AlbumPickerActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                ImageView image = new ImageView(AlbumPickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundColor(Color.LTGRAY);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView badge = new TextView(AlbumPickerActivity.this);
                badge.setTextColor(Color.WHITE);
                badge.setBackgroundColor(0xFF1565C0);
                badge.setGravity(Gravity.CENTER);
                int size = cellSize / 4;
                cell.addView(badge, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            }
            Uri uri = images.get(position);
            imageAdapter.loadImage((ImageView) cell.getChildAt(0), uri);
            TextView badge = (TextView) cell.getChildAt(1);
            int index = selected.indexOf(uri);
            badge.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            badge.setText(String.valueOf(index + 1));
            cell.setForeground(index >= 0 ? new ColorDrawable(0x551565C0) : null);
            return cell;
        }
    }
}
