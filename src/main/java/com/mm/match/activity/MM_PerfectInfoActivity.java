/*
 * Collects an avatar, nickname, gender and birthday for a new profile and stores it as the
 * logged-in user. Clicks on the bound handler set sex. The birthday picker fills birthStr and
 * birth, and image results arriving in onActivityResult fill photo. Confirm requires photo, nick
 * and birthStr to be non-empty. It then inserts the user, records the login and switches to the
 * main screen.
 */
package com.mm.match.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.databinding.MmActivityPerfectInfoBinding;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserManager;
import com.mm.match.dialog.MM_SelectPhotoDialog;
import com.mm.match.photoTools.MM_PhotoTool;
import com.mm.match.tools.MM_TimeTool;

import java.util.Date;

/**
 * 完善资料
 */
public class MM_PerfectInfoActivity extends MM_BaseActivity {

    private MmActivityPerfectInfoBinding perfectInfoBinding;
    /**
     * Stays empty until an image result arrives, and confirm refuses to save while it is empty.
     */
    private String photo = "";//头像
    private String nick = "";//昵称
    /**
     * The boy button sets 1 and the girl button sets 2; 1 is kept if neither is tapped.
     */
    private byte sex = 1;//性别
    /**
     * Set together with birthStr, and only when the picked date passes the age check.
     */
    private Long birth = 0L;//生日时间戳
    private String birthStr = "";//生日

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        perfectInfoBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_perfect_info);

        perfectInfoBinding.setPerfectHandler(new PerfectInfoHandler());
    }

    public class PerfectInfoHandler {
            public void onViewClick(View view) {
                switch (view.getId()) {
                    case R.id.headPhoto:
                        new MM_SelectPhotoDialog(getActivity()).show();
                        break;
                    case R.id.boy:
                        sex = 1;
                        perfectInfoBinding.boy.setImageResource(R.drawable.mm_boy_s);
                        perfectInfoBinding.girl.setImageResource(R.drawable.mm_girl_n);
                        break;
                    case R.id.girl:
                        sex = 2;
                        perfectInfoBinding.boy.setImageResource(R.drawable.mm_boy_n);
                        perfectInfoBinding.girl.setImageResource(R.drawable.mm_girl_s);
                        break;
                    case R.id.birth:
                        checkBirth(perfectInfoBinding.birth);
                        break;
                    case R.id.confirm:
                        // Checks run in the order photo, nickname, birthday; the first empty one
                        // shows its toast and stops the save.
                        if (photo.equals("")) {
                            showToast("请选择头像");
                            return;
                        }
                        if (nick.equals("")) {
                            showToast("请输入昵称");
                            return;
                        }
                        if (birthStr.equals("")) {
                            showToast("请选择生日");
                            return;
                        }
                        MM_User user = new MM_User();
                        // Every profile saved here gets the same fixed id 111111, which is also
                        // passed to saveLoginState below.
                        user.setUserId(111111L);
                        user.setNick(nick);
                        user.setHeadPhoto(photo);
                        user.setBirth(birth);
                        user.setBirthStr(birthStr);
                        user.setSex(sex);
                        user.setIsMatchSuccess(false);
                        MM_UserManager.getINSTANCE().insert(user);
                        Intent intent = new Intent(getBaseContext(), MM_MainActivity.class);
                        startActivity(intent);
                        saveLoginState(111111L);
                        // Closes the activities tracked by the base class once the main screen has
                        // been launched.
                        removeALLActivity();
                        break;
                    default:
                        break;
                }
            }

            public void onAfterTextChanged(Editable s) {
                // The text is trimmed, so a nickname made only of spaces counts as empty at
                // confirm.
                nick = s.toString().trim();
            }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 5001, the image location is read from the static MM_PhotoTool.imageUriFromCamera
        // field, not from data.
        if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                photo = String.valueOf(MM_PhotoTool.imageUriFromCamera);
                Glide.with(getActivity()).load(photo).circleCrop().into(perfectInfoBinding.headPhoto);
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // Keeps only the read and write grant bits from the result, so the persistable
                // request asks only for those bits.
                int flag = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    MM_MyApplication.getmContext().getContentResolver()
                            .takePersistableUriPermission(uri, flag);
                } catch (SecurityException e) {
                    // A refused permission is only logged; the picked URI is still used below.
                    e.printStackTrace();
                }
                // photo changes only when the URI is non-null; otherwise it keeps its previous
                // value.
                if (uri != null) {
                    photo = uri.toString();
                    Glide.with(getActivity()).load(photo).circleCrop().into(perfectInfoBinding.headPhoto);
                }
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 选择生日
     */
    private void checkBirth(final TextView tv) {
        TimePickerBuilder pvTime = new TimePickerBuilder(MM_PerfectInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only an age under 18 is rejected; 18 and above update the fields.
                if (MM_TimeTool.getAgeByBirthday(date) < 18) {
                    // On rejection, any birthday chosen earlier stays in place.
                    showToast("你还未成年哦~");
                } else {
                    // birthStr is the text shown on screen, and birth is the numeric value stored
                    // on the user.
                    birthStr = MM_TimeTool.dateToString(date, "yyyy年MM月dd日");
                    tv.setText(birthStr);
                    birth = MM_TimeTool.dateToLong(date);
                }
            }
        });

        pvTime.build().show();
    }
}
