// Stand-in for SVProgressHUD (not served): a small non-cancelable dialog with a spinner and a status
// line over the screen of the given context.
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {
    private final Context context;
    private Dialog dialog;
    private TextView status;

    public SVProgressHUD(Context context) {
        this.context = context;
    }

    public void showWithStatus(String text) {
        if (dialog == null) {
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(pad / 2f);
            box.setBackground(background);
            box.addView(new ProgressBar(context));
            status = new TextView(context);
            status.setTextColor(Color.WHITE);
            status.setGravity(Gravity.CENTER);
            box.addView(status);
            // The library adds its HUD view into the activity's content view, but this stub opens
            // a separate Dialog window instead, which Android can show only from a context such as
            // an activity.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        status.setText(text);
        if (!dialog.isShowing()) dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) dialog.dismiss();
    }

    /** The real HUD fades out on dismiss(); this one has no fade, so both close at once. */
    public void dismissImmediately() {
        dismiss();
    }
}
