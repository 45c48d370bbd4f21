// Stand-in for the AMap SDK (map service, not rebuilt): where to move the map's camera (the zoom is
// kept, though the stand-in draws no map to scale).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
