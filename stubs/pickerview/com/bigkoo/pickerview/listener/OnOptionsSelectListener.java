// Stand-in for Android-PickerView (not served): called when the options picker's submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The positions chosen in the first, second and third column (0 where a column is absent). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
