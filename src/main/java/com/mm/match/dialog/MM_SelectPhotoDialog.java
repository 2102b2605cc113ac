/*
 * A three-button chooser. Camera and album each hand the held activity to MM_PhotoTool, which
 * starts the picker from that activity and not from the dialog. Every button dismisses the dialog
 * afterwards.
 */
package com.mm.match.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.mm.match.R;
import com.mm.match.photoTools.MM_PhotoTool;

/**
 * Camera, album or cancel; the result comes back to the activity's onActivityResult as 5001 or
 * 5002.
 */
public class MM_SelectPhotoDialog extends Dialog implements View.OnClickListener {

    /**
     * The picker must be started from an activity so that its onActivityResult receives the
     * request code.
     */
    private Activity activity;

    public MM_SelectPhotoDialog(Activity activity) {
        super(activity, R.style.Dialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_dialog_select_photo);
        findViewById(R.id.camera).setOnClickListener(this);
        findViewById(R.id.album).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel matches neither branch, so it only dismisses.
        if (v.getId() == R.id.camera) {
            MM_PhotoTool.openCamera(activity);
        } else if (v.getId() == R.id.album) {
            MM_PhotoTool.openAlbum(activity);
        }
        dismiss();
    }
}
