// Stand-in for PictureSelector (not served): the gallery is the system's picker (ACTION_GET_CONTENT),
// started for result from the fragment; obtainMultipleResult reads the picked files back from the
// result Intent (copying content: URIs into the cache) and compresses them with Luban when the last
// selection asked for it.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The settings of the last gallery opened, read back when its result arrives. */
    static PictureSelectionModel last;
    final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // The settings come from the static last model, not from the result Intent as in the
        // library. A result read after another gallery was opened therefore uses that gallery's
        // limit and compression.
        PictureSelectionModel model = last;
        Context context = model == null ? null : model.context;
        int max = model == null ? Integer.MAX_VALUE : model.maxSelectNum;
        for (Uri uri : uris) {
            if (result.size() >= max) break;
            try {
                String path = toPath(context, uri);
                String compressed = null;
                if (model != null && model.compress && context != null) {
                    File out = Luban.with(context).ignoreBy(model.minimumCompressSize).get(path);
                    if (!out.getAbsolutePath().equals(new File(path).getAbsolutePath())) compressed = out.getPath();
                }
                result.add(new LocalMedia(path, compressed));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static String toPath(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        if (context == null) throw new IOException("no context to read " + uri);
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, Integer.toHexString(uri.toString().hashCode()) + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
        }
        return out.getPath();
    }
}
