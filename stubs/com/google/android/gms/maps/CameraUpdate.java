// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (the map needs Google Play
// services to draw): the camera position a move or animation ends at.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
