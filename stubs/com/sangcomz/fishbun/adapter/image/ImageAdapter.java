// Stand-in for FishBun's ImageAdapter (com.sangcomz.fishbun, not served on Maven Central): how the
// picker loads an image into a cell. The picker creates it from its class name, so an implementation
// needs a public no-argument constructor.
package com.sangcomz.fishbun.adapter.image;

import android.net.Uri;
import android.widget.ImageView;

public interface ImageAdapter {
    void loadImage(ImageView target, Uri uri);
}
