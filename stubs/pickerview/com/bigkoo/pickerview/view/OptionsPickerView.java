// Stand-in for Android-PickerView (not served): up to three option wheels (platform NumberPickers) in
// an AlertDialog with cancel / submit buttons. setPicker links the columns (the second column lists
// the items under the first column's choice, the third those under the second's); setNPicker shows
// independent columns. Submit hands the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<? extends T> items1 = Collections.emptyList();
    private List<? extends List<? extends T>> linked2;
    private List<? extends List<? extends List<? extends T>>> linked3;
    private List<? extends T> items2;
    private List<? extends T> items3;
    private boolean linked;
    private NumberPicker[] wheels;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        items1 = options1 == null ? Collections.<T>emptyList() : options1;
        linked2 = options2;
        linked3 = options3;
        linked = true;
    }

    public void setNPicker(List<? extends T> options1, List<? extends T> options2, List<? extends T> options3) {
        items1 = options1 == null ? Collections.<T>emptyList() : options1;
        items2 = options2;
        items3 = options3;
        linked = false;
    }

    public void show() {
        int columns = linked ? (linked3 != null ? 3 : linked2 != null ? 2 : 1)
                : (items3 != null ? 3 : items2 != null ? 2 : 1);
        LinearLayout row = new LinearLayout(options.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        wheels = new NumberPicker[columns];
        for (int i = 0; i < columns; i++) {
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker accepts text colour and size only from Android 10 (API 29) on. On older
            // systems the builder's textColorCenter and contentTextSize go unused, whereas the
            // library's own wheels apply them on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(options.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.contentTextSize, options.context.getResources().getDisplayMetrics()));
            }
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        fill(wheels[0], items1);
        if (linked) {
            wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> refreshLinked(1));
            if (columns > 1) {
                wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> refreshLinked(2));
            }
            refreshLinked(1);
        } else {
            if (columns > 1) fill(wheels[1], items2);
            if (columns > 2) fill(wheels[2], items3);
        }

        // The picker is shown centred as an AlertDialog. By default the library slides its picker
        // up at the bottom of the window instead.
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (DialogInterface d, int which) -> {
                    View submit = ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
                    options.listener.onOptionsSelect(position(0), position(1), position(2), submit);
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), options.submitColor);
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), options.cancelColor);
    }

    private void style(Button button, int color) {
        if (button == null) return;
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
    }

    private int position(int column) {
        return column < wheels.length ? wheels[column].getValue() : 0;
    }

    /** Refills the linked columns from {@code from} on, after the column before it changed. */
    private void refreshLinked(int from) {
        int p1 = position(0);
        if (from <= 1 && wheels.length > 1) {
            fill(wheels[1], p1 < linked2.size() ? linked2.get(p1) : null);
        }
        if (wheels.length > 2) {
            int p2 = position(1);
            List<? extends List<? extends T>> under1 = p1 < linked3.size() ? linked3.get(p1) : null;
            fill(wheels[2], under1 != null && p2 < under1.size() ? under1.get(p2) : null);
        }
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.INVISIBLE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(View.VISIBLE);
    }
}
