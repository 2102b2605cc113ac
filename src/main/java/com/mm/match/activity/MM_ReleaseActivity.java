/*
 * Screen for posting a text with a picture. The text field feeds title through onAfterTextChanged,
 * and image results from onActivityResult feed photo. The release button checks both fields before
 * closing the screen.
 */
package com.mm.match.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.databinding.MmActivityReleaseBinding;
import com.mm.match.dialog.MM_SelectPhotoDialog;
import com.mm.match.photoTools.MM_PhotoTool;

/**
 * 发布动态
 */
public class MM_ReleaseActivity extends MM_BaseActivity {
    private MmActivityReleaseBinding releaseBinding;
    /**
     * Holds the trimmed input text, so whitespace alone counts as empty.
     */
    private String title = "";//标题
    private String photo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_release);
        releaseBinding.setReleaseHandler(new ReleaseHandler());
    }

    public class ReleaseHandler {
            public void onViewClick(View view) {
                switch (view.getId()) {
                    case R.id.cancel://取消
                        finish();
                        break;
                    case R.id.release://发布
                        // Title is checked before photo, so only the first missing item is
                        // reported.
                        if (title.equals("")) {
                            showToast("要说点什么哦~");
                            return;
                        }
                        if (photo.equals("")) {
                            showToast("请上传图片");
                            return;
                        }
                        // Nothing is stored or sent here; passing both checks only shows the toast
                        // and closes the screen.
                        showToast("发布成功,请等待审核!");
                        finish();
                        break;
                    case R.id.photo:
                        new MM_SelectPhotoDialog(getActivity()).show();
                        break;
                    default:
                        break;
                }
            }

            public void onAfterTextChanged(Editable s) {
                title = s.toString().trim();
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 5001, the image location comes from the static MM_PhotoTool.imageUriFromCamera
        // field; centerCrop fills the picture frame.
        if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                photo = String.valueOf(MM_PhotoTool.imageUriFromCamera);
                Glide.with(getActivity()).load(photo).centerCrop().into(releaseBinding.photo);
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // Reduces the result flags to the read and write grants before asking for a
                // persistable permission.
                int flag = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    MM_MyApplication.getmContext().getContentResolver()
                            .takePersistableUriPermission(uri, flag);
                } catch (SecurityException e) {
                    // A refused grant is only logged; the URI is still kept and shown.
                    e.printStackTrace();
                }
                // photo keeps its old value when the result carries no URI.
                if (uri != null) {
                    photo = uri.toString();
                    Glide.with(getActivity()).load(photo).centerCrop().into(releaseBinding.photo);
                }
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
