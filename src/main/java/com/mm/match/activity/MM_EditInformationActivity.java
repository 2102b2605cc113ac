/*
 * Edits the saved user's nick, head photo, sex and birthday. init copies the stored values into
 * draft fields. The birthday and sex pickers, the floating nick editor (via onSubmit) and
 * onActivityResult overwrite only those drafts. Only the save button writes the drafts back into
 * the user, updates the row through the DAO, broadcasts "refreshUser" and finishes; back finishes
 * and drops the drafts.
 */
package com.mm.match.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmActivtiyEditInformationBinding;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;
import com.mm.match.dialog.MM_SelectPhotoDialog;
import com.mm.match.floating_input.EditorCallback;
import com.mm.match.floating_input.FloatEditorActivity;
import com.mm.match.floating_input.InputCheckRule;
import com.mm.match.photoTools.MM_PhotoTool;
import com.mm.match.tools.MM_TimeTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 编辑资料页面
 */
public class MM_EditInformationActivity extends MM_BaseActivity implements EditorCallback {

    /** activity_edit_information布局绑定对象 */
    private MmActivtiyEditInformationBinding editInformationBinding;

    /** 当前用户 */
    private MM_User user;

    /** 当前用户头像 */
    private String photo = "";
    /**
     * Draft nick, kept trimmed by onSubmit and checked for empty before save.
     */
    private String nick = "";
    /**
     * 1 shows as 男 and 2 as 女, matching the picker mapping options1 + 1.
     */
    private byte sex = 1;
    /**
     * Changed only when a picked date passes the age check, together with birthStr.
     */
    private Long birth = 0L;
    private String birthStr = "";
    /**
     * Order matters: index 0 becomes sex 1 and index 1 becomes sex 2 in checkSex.
     */
    private List<String> sexs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editInformationBinding = DataBindingUtil.setContentView(this, R.layout.mm_activtiy_edit_information);
        editInformationBinding.setEditHandler(new EditHandler());
        sexs.add("男");
        sexs.add("女");
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Expects a stored row for the saved user id; get(0) throws IndexOutOfBoundsException when
        // the query is empty.
        user = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder()
                .where(MM_UserDao.Properties.UserId.eq(MM_MyApplication.getSavedUserId()))
                .list().get(0);

        photo = user.getHeadPhoto();
        nick = user.getNick();
        sex = user.getSex();
        birth = user.getBirth();
        birthStr = user.getBirthStr();

        editInformationBinding.nick.setText(user.getNick());
        Glide.with(MM_MyApplication.getmContext()).load(user.getHeadPhoto()).centerCrop().into(editInformationBinding.headPhoto);
        editInformationBinding.birth.setText(user.getBirthStr());
        editInformationBinding.sex.setText(user.getSex() == 1 ? "男" : "女");
    }

    public class EditHandler {
        public void onViewClick(View v) {
            int i = v.getId();
            if (i == R.id.back) {
                finish();

                /*  年龄栏   */
            } else if (i == R.id.birth_ll) {
                checkBirth(editInformationBinding.birth);

                /*  头像    */
            } else if (i == R.id.headPhoto) {
                MM_SelectPhotoDialog selectPhotoDialog = new MM_SelectPhotoDialog(getActivity());
                selectPhotoDialog.show();

                /*  昵称栏   */
            } else if (i == R.id.nick_ll) {
                // This activity is passed as the EditorCallback, so the typed nick comes back
                // through onSubmit with inputCheckRule applied by the editor.
                FloatEditorActivity.openDefaultEditor(getBaseContext(),
                        MM_EditInformationActivity.this,
                        inputCheckRule);

                /*  性别栏   */
            } else if (i == R.id.sex_ll) {
                checkSex("选择性别", editInformationBinding.sex, sexs);

                /*  保存    */
            } else if (i == R.id.save) {
                // Blocks saving a blank nick; since onSubmit trims, input of only spaces also
                // lands here.
                if (nick.equals("")) {
                    showToast("昵称不能为空");
                    return;
                }
                user.setNick(nick);
                user.setHeadPhoto(photo);
                user.setSex(sex);
                user.setBirth(birth);
                user.setBirthStr(birthStr);
                // The in-memory user is changed first; this call writes those fields to the stored
                // row.
                MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().update(user);
                Intent intent = new Intent("refreshUser");
                sendBroadcast(intent);
                finish();
            }
        }
    }

    /** 昵称编辑后的回调 */
    @Override
    public void onSubmit(String input) {
        // Only the draft and the label change; nothing is saved until the save button.
        nick = input.trim();
        editInformationBinding.nick.setText(nick);
    }

    /**
     * Left empty; onCancel is also empty, so cancelling keeps the previous draft nick.
     */
    @Override
    public void onAttached(ViewGroup inputParent) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5001: 相机拍照
        if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                // Reads the URI that MM_PhotoTool kept in a static field when the capture was set
                // up, stored as its string form.
                photo = String.valueOf(MM_PhotoTool.imageUriFromCamera);
                Glide.with(getActivity()).load(photo).centerCrop().into(editInformationBinding.headPhoto);
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }

        // 5002: 本地相册
        } else if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                // 获取图片的Uri
                Uri uri = data.getData();

                // 获取权限标识
                int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                try {
                    // 获取持久化权限
                    MM_MyApplication.getmContext().getContentResolver().takePersistableUriPermission(uri, flags);
                } catch (SecurityException e) {
                    // A URI that cannot be persisted throws here; the error is only printed and
                    // the picked photo is still used below.
                    e.printStackTrace();
                }

                // 使用图片的Uri
                if (uri != null) {
                    // 处理图片Uri
                    photo = uri.toString();
                    Glide.with(getActivity()).load(photo).centerCrop().into(editInformationBinding.headPhoto);
                }
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** 检查昵称长度 */
    private final InputCheckRule inputCheckRule = new InputCheckRule(10, 1);

    /** 选择生日并检查年龄 */
    private void checkBirth(TextView dateText) {

        // 时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // An age of 18 or more is accepted; birth, birthStr and the label change only then.
                if (MM_TimeTool.getAgeByBirthday(date) >= 18){
                    // Label text and the stored long both come from the same Date, so birthStr and
                    // birth stay in step.
                    birthStr = MM_TimeTool.dateToString(date, "yyyy年MM月dd日");
                    dateText.setText(birthStr);
                    birth = MM_TimeTool.dateToLong(date);
                }else {
                    showToast("你还未成年哦~");
                }
            }
        });

        // 弹出时间选择器
        pvTime.build().show();
    }

    /** 选择性别 */
    private void checkSex(String title, TextView textView, List<String> items) {

        // 选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 选项选择回调
                textView.setText(items.get(options1));
                // Maps picker index to the stored code, e.g. picking 女 at index 1 gives sex 2.
                sex = (byte) (options1 + 1);
            }
        }).setTitleText(title)
                .isRestoreItem(false)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();


        // 添加数据到选项选择器
        try {
            // Any error from loading the items is printed and the picker is still shown.
            pvOptions.setPicker(items);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 弹出选项选择器
        pvOptions.show();
    }



}
