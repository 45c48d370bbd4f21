// Stand-in for the zxing scanner's CaptureActivity (com.yzq.zxinglibrary.android). The camera is a
// device and is not rebuilt: the screen shows the subclass's layout and hands back, as the scanner
// does, the code that the run gave it through setNextCode().
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    /** The extra under which the scanned text is handed back. */
    public static final String CODED_CONTENT = "codedContent";

    private static String nextCode;

    /** The code that the next scanner screen reads; null leaves the screen open with nothing read. */
    public static void setNextCode(String code) {
        nextCode = code;
    }

    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        String code = nextCode;
        nextCode = null;
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, code));
            finish();
        }
    }
}
