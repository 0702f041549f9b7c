// Stand-in for FishBun (com.sangcomz.fishbun, not served on Maven Central): an album picker. with()
// starts the option chain; startAlbum opens AlbumPickerActivity, which returns the chosen image URIs
// under INTENT_PATH to onActivityResult with BUNDLE_REQUEST_CODE.
package com.sangcomz.fishbun;

import android.app.Activity;

public class FishBun {

    public static final int BUNDLE_REQUEST_CODE = 27;
    public static final String INTENT_PATH = "intent_path";

    public static FishBunCreator with(Activity activity) {
        return new FishBunCreator(activity);
    }
}
