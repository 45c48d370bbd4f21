// Stand-in for the AMap SDK (map service, not rebuilt): which controls the map shows.
package com.amap.api.maps;

/**
 * This stub only stores the flags; the SDK's setters show or hide the matching map controls.
 */
public final class UiSettings {
    private boolean scaleControls;
    private boolean myLocationButton;
    private boolean zoomControls = true;

    public boolean isScaleControlsEnabled() {
        return scaleControls;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }
}
