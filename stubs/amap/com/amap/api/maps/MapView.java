// Stand-in for the AMap SDK (map service, not rebuilt): a plain panel in place of the map that shows
// the point its camera was moved to; tapping it is a map click.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private AMap map;
    private TextView label;
    boolean created;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        map = new AMap(this);
        setBackgroundColor(0xFFE8EEF2);
        label = new TextView(context);
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> map.click());
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        map.notifyLoaded();
    }

    /**
     * These lifecycle calls are empty in this stub. The SDK's MapView resumes and pauses its map
     * rendering in them and frees the map in onDestroy.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public AMap getMap() {
        return map;
    }

    void showCamera(LatLng target) {
        label.setText(target == null ? "" : target.latitude + ", " + target.longitude);
    }
}
