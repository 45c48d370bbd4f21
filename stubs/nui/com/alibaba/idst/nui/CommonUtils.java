// Stand-in for Alibaba NUI speech (speech service, not rebuilt): there is no speech engine, so there
// are no engine data files to copy out of the assets; the copy has nothing to do and succeeds.
package com.alibaba.idst.nui;

import android.content.Context;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean copyAssetsData(Context context) {
        return true;
    }
}
