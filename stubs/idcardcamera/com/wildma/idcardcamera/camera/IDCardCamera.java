// Stand-in for IDCardCamera (camera device, not rebuilt): it has no camera. A run hands it the path of
// the photo to "take" with IDCardCamera.setImagePath(path); openCamera(type) then gives the fragment
// onActivityResult(type, RESULT_CODE, data) with that path, which getImagePath(data) reads back. With
// no photo handed over, the fragment gets RESULT_CANCELED, as when the user backs out of the camera.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int RESULT_CODE = 0x11;
    private static final String IMAGE_PATH = "image_path";
    private static String nextImagePath;

    private final Fragment fragment;

    private IDCardCamera(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The photo the next openCamera takes (each is used once). */
    public static void setImagePath(String path) {
        nextImagePath = path;
    }

    public static IDCardCamera create(Fragment fragment) {
        return new IDCardCamera(fragment);
    }

    public void openCamera(int type) {
        String path = nextImagePath;
        nextImagePath = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fragment.isAdded()) return;
            if (path == null) fragment.onActivityResult(type, Activity.RESULT_CANCELED, null);
            else fragment.onActivityResult(type, RESULT_CODE, new Intent().putExtra(IMAGE_PATH, path));
        });
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
