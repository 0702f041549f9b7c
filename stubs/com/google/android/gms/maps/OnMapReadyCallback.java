// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (the map needs Google Play
// services to draw). The parameter carries no nullness annotation: the app overrides it with GoogleMap?.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
