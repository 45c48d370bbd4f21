// Stand-in for EasyImage (not served): openCameraForImage starts the system camera
// (ACTION_IMAGE_CAPTURE) for result; handleActivityResult saves what it returns (a content / file URI
// in the data, or the "data" thumbnail bitmap) as a JPEG in the cache and hands that file on.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {
    private static final int REQUEST_TAKE_PICTURE = 0x1b5a;

    private EasyImage() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /** Only false is asked for: the photo stays in the app's cache. */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        /** The camera returns one photo either way. */
        public Builder allowMultiple(boolean allow) {
            return this;
        }

        public EasyImage build() {
            return new EasyImage();
        }
    }

    public void openCameraForImage(Fragment fragment) {
        // No EXTRA_OUTPUT file goes with the intent, so the camera may hand back only a small
        // "data" thumbnail. EasyImage itself gives the camera a file to write the full photo into.
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PICTURE);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                     DefaultCallback callback) {
        if (requestCode != REQUEST_TAKE_PICTURE) return;
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(MediaSource.CAMERA_IMAGE);
            return;
        }
        File photo;
        try {
            photo = save(activity, data);
        } catch (IOException e) {
            callback.onImagePickerError(e, MediaSource.CAMERA_IMAGE);
            return;
        }
        callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(photo)},
                MediaSource.CAMERA_IMAGE);
    }

    private static File save(Activity activity, Intent data) throws IOException {
        File dir = new File(activity.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, "ei_" + System.currentTimeMillis() + ".jpg");
        Object thumbnail = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (data != null && data.getData() != null) {
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) throw new IOException("cannot open " + data.getData());
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
            }
        } else if (thumbnail instanceof Bitmap) {
            try (OutputStream os = new FileOutputStream(out)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        } else {
            throw new IOException("the camera returned no picture");
        }
        return out;
    }
}
