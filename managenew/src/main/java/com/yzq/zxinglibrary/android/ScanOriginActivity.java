/*
 * Reuses CaptureActivity's scanning behaviour but supplies its own layout resource for the screen.
 */
package com.yzq.zxinglibrary.android;

import com.yzq.zxinglibrary.R;

public class ScanOriginActivity extends CaptureActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_origin;
    }
}
