// Stand-in for FishBun's option chain (com.sangcomz.fishbun, not served on Maven Central): collects the
// picker's options and starts AlbumPickerActivity with them.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.sangcomz.fishbun.adapter.image.ImageAdapter;
import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;

import java.util.ArrayList;

public class FishBunCreator {

    private final Activity activity;
    private ImageAdapter imageAdapter = new GlideAdapter();
    private int pickerSpanCount = 4;
    private int actionBarColor = Color.DKGRAY;
    private int statusBarColor = Color.BLACK;
    private boolean statusBarLight;
    private int actionBarTitleColor = Color.WHITE;
    private int maxCount = 10;
    private boolean reachLimitAutomaticClose;
    private String allViewTitle = "All";
    private String messageLimitReached;
    private ArrayList<Uri> selectedImages = new ArrayList<>();

    FishBunCreator(Activity activity) {
        this.activity = activity;
    }

    public FishBunCreator setImageAdapter(ImageAdapter imageAdapter) {
        this.imageAdapter = imageAdapter;
        return this;
    }

    public FishBunCreator setPickerSpanCount(int spanCount) {
        pickerSpanCount = spanCount;
        return this;
    }

    public FishBunCreator setActionBarColor(int actionBarColor, int statusBarColor, boolean isStatusBarLight) {
        this.actionBarColor = actionBarColor;
        this.statusBarColor = statusBarColor;
        statusBarLight = isStatusBarLight;
        return this;
    }

    public FishBunCreator setActionBarTitleColor(int actionBarTitleColor) {
        this.actionBarTitleColor = actionBarTitleColor;
        return this;
    }

    /** The stand-in has no album list (one screen shows every image), so this has nothing to act on. */
    public FishBunCreator setAlbumSpanCount(int portraitSpanCount, int landscapeSpanCount) {
        return this;
    }

    /** The stand-in has no album list, so its Done button is always on the picker screen. */
    public FishBunCreator setButtonInAlbumActivity(boolean isButton) {
        return this;
    }

    /** The stand-in has no detail view of one image. */
    public FishBunCreator setIsUseDetailView(boolean isUse) {
        return this;
    }

    /** The stand-in's picker offers no camera cell. */
    public FishBunCreator setCamera(boolean isCamera) {
        return this;
    }

    public FishBunCreator setMaxCount(int count) {
        maxCount = count;
        return this;
    }

    public FishBunCreator setReachLimitAutomaticClose(boolean isAutomaticClose) {
        reachLimitAutomaticClose = isAutomaticClose;
        return this;
    }

    /**
     * Here this text titles the single picker screen. In FishBun it names the album that holds all
     * images.
     */
    public FishBunCreator setAllViewTitle(String allViewTitle) {
        this.allViewTitle = allViewTitle;
        return this;
    }

    public FishBunCreator textOnImagesSelectionLimitReached(String message) {
        messageLimitReached = message;
        return this;
    }

    public FishBunCreator setSelectedImages(ArrayList<Uri> selectedImages) {
        this.selectedImages = selectedImages;
        return this;
    }

    public void startAlbum() {
        // Only the adapter's class name goes into the intent, not the adapter object that FishBun
        // itself would use.
        Intent intent = new Intent(activity, AlbumPickerActivity.class)
                .putExtra(AlbumPickerActivity.EXTRA_IMAGE_ADAPTER, imageAdapter.getClass().getName())
                .putExtra(AlbumPickerActivity.EXTRA_SPAN_COUNT, pickerSpanCount)
                .putExtra(AlbumPickerActivity.EXTRA_ACTION_BAR_COLOR, actionBarColor)
                .putExtra(AlbumPickerActivity.EXTRA_STATUS_BAR_COLOR, statusBarColor)
                .putExtra(AlbumPickerActivity.EXTRA_STATUS_BAR_LIGHT, statusBarLight)
                .putExtra(AlbumPickerActivity.EXTRA_TITLE_COLOR, actionBarTitleColor)
                .putExtra(AlbumPickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putExtra(AlbumPickerActivity.EXTRA_AUTO_CLOSE, reachLimitAutomaticClose)
                .putExtra(AlbumPickerActivity.EXTRA_TITLE, allViewTitle)
                .putExtra(AlbumPickerActivity.EXTRA_LIMIT_MESSAGE, messageLimitReached)
                .putParcelableArrayListExtra(AlbumPickerActivity.EXTRA_SELECTED, selectedImages);
        activity.startActivityForResult(intent, FishBun.BUNDLE_REQUEST_CODE);
    }
}
