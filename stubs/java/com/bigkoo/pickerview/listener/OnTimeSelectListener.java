// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the picked date; v may be null. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
