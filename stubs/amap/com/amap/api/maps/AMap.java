// Stand-in for the AMap SDK (map service, not rebuilt): the map of a MapView. It draws no tiles; it
// keeps the camera the code moves it to, reports itself loaded once its MapView is created, and a tap
// on the MapView is a map click at the camera's centre.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target;
    private OnMapLoadedListener loadedListener;
    private OnMapClickListener clickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void animateCamera(CameraUpdate update) {
        target = update.target;
        view.showCamera(target);
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
        if (view.created) notifyLoaded();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    void notifyLoaded() {
        if (loadedListener != null) view.post(loadedListener::onMapLoaded);
    }

    void click() {
        if (clickListener != null) clickListener.onMapClick(target);
    }
}
