// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** Shows the items (by toString) as a titled dialog list and reports the tapped index. */
public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final int dividerColor;
    private final int textColor;
    private final int textSize;
    private final List<Object> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             int dividerColor, int textColor, int textSize) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public void setPicker(List<?> options) {
        items.clear();
        items.addAll(options);
    }

    public void show() {
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(textColor);
                view.setTextSize(textSize);
                return view;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A tap reports at once and the list dialog closes, unlike the library's
                        // wheel picker, which reports the highlighted items only when its confirm
                        // button is pressed.
                        listener.onOptionsSelect(which, 0, 0, null);
                    }
                })
                .show();
        ListView listView = dialog.getListView();
        listView.setDivider(new ColorDrawable(dividerColor));
        listView.setDividerHeight(1);
    }
}
