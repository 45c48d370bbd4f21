// Stand-in for VerifyEditText (not served): a one-line, digits-only field for a verification code;
// getContent() gives what was typed.
package com.github.cirno_poi.verifyedittextlibrary;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerifyEditText extends AppCompatEditText {
    public VerifyEditText(Context context) {
        super(context);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }
}
