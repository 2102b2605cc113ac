/*
 * Runs the entry screen that sends the user on to the main screen or the profile screen. On
 * creation it asks for storage permissions on Android 6.0 and later. A user who is already logged
 * in is forwarded to the main screen at once. Otherwise it requests the agreement article and
 * fills the voice and question tables with fixed sample rows if they are empty. When the article
 * arrives, the agreement text is shown with clickable links and a consent dialog pops up. The
 * login button, wired through data binding to LoginHandler, goes on only once the agreement
 * checkbox is ticked.
 */
package com.mm.match.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmActivityLoginBinding;
import com.mm.match.db.MM_Question;
import com.mm.match.db.MM_QuestionManager;
import com.mm.match.db.MM_Voice;
import com.mm.match.db.MM_VoiceManager;
import com.mm.match.dialog.PPDialog;
import com.mm.match.mvp.article.ArticleVo;
import com.mm.match.mvp.article.GetArticlePresenter;
import com.mm.match.mvp.article.GetArticleView;
import com.mm.match.network.GsonUtil;
import com.mm.match.network.VC_NetWorkStringUtil;
import com.mm.match.tools.ConfigUtil;
import com.mm.match.tools.ContentParse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Acts as the GetArticleView for the presenter created in onCreate, so the article result comes
 * back through getArticleSuccess or getArticleFailed.
 */
public class MM_LoginActivity extends MM_BaseActivity implements GetArticleView {

    /**
     * Set in onCreate before anything else; the click handler and the article callback both reach
     * the layout's views through it.
     */
    private MmActivityLoginBinding loginBinding;
    /**
     * Null until getArticleSuccess runs; showPPUA reads it and is only called from there, after it
     * is assigned.
     */
    private ArticleVo mArticleVo;

    /**
     * Built lazily by showPermissionDialog and kept for reuse, so repeated denials show the same
     * dialog instance again.
     */
    AlertDialog mPermissionDialog;
    /**
     * Every entry here is checked in initPermission, and the whole array is passed to the
     * permission request.
     */
    String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Holds only the permissions found ungranted during the latest initPermission call; it is only
     * used to decide whether a request is needed.
     */
    List<String> mPermissionList = new ArrayList<>();

    private final int mRequestCode = 100;//权限请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and makes it the content view in one step; the binding must exist
        // before the handler is attached and before any callback touches the views.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_login);
        // Wires the layout's click bindings to LoginHandler.onViewClick, which is how the login
        // button reaches this activity.
        loginBinding.setLoginHandler(new LoginHandler());

        // On lower API levels storage permissions are granted at install time, so no runtime
        // request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            initPermission();
        }

        // Logged-in users skip the article request and all seeding below: the early return ends
        // onCreate right after the main screen is started.
        if (MM_MyApplication.getLoginState()) {
            Intent intent = new Intent(getBaseContext(), MM_MainActivity.class);
            startActivity(intent);

            // Closes the activities tracked by the base class, including this one, so back does
            // not return to the login screen.
            removeALLActivity();
            return;
        } else {
            // Non-logged-in path: the presenter reports back through getArticleSuccess or
            // getArticleFailed on this activity.
            new GetArticlePresenter(this).getArticleData();
        }

        // Seeding runs only when the voice table holds no rows at all; a table with even one row
        // is left as is, so later launches add no duplicates.
        if (MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_VoiceDao().queryBuilder().list().size() == 0) {

            // The first argument is null so the DAO assigns the id. Each image URL is the
            // configured protocol URL followed by a relative upload path, so changing that base
            // changes every seeded image.
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "情感",
                    "你对TA做过哪些疯狂的事？",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713854816069007.jpg",
                    "10月11日 星期三"));

            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "情感",
                    "单身久了是怎样的体验？",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713854823816684.jpg",
                    "10月10日 星期二"));

            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "生活",
                    "今天最想说的一句话",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713854883881814.jpg",
                    "10月09日 星期一"));

            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "生活",
                    "那些前进路上的障碍",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713854893261610.jpg",
                    "10月12日 星期四"));

            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "情感",
                    "失眠的夜晚，陪伴我的是...",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713854888335925.jpg",
                    "10月13日 星期五"));

            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "生活",
                    "说出最近单曲循环的歌",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713854822275603.jpg",
                    "10月14日 星期六"));

            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "生活",
                    "为什么这世上没有星期八的存在？",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713854885639378.jpg",
                    "10月20日 星期日"));

            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "生活",
                    "你短期内的小目标和愿望是什么？",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713866991925810.jpg",
                    "10月21日 星期一"));

            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "情感",
                    "每一段恋爱都教会了我们什么",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713854861318813.jpg",
                    "10月22日 星期二"));

            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,
                    "情感",
                    "前任要求复合，你会...",
                    ConfigUtil.config().getProtocolUrl() + "upload/100-107/15713854872007687.jpg",
                    "10月22日 星期二"));

        }

        // Same empty-table guard as the voices: the 30 question rows below are inserted only when
        // the question table is empty.
        if (MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_QuestionDao().queryBuilder().list().size() == 0) {

            // One Random instance is shared by every question insert below; its values are not
            // seeded, so they differ between installs.
            Random random = new Random();

            // Each question row gets a null id, the question text, three answer options and a
            // value from random.nextInt(3), which is 0, 1 or 2 (for example 1 for this first row
            // on a given run). That value is fixed once, when the row is stored.
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "会和网恋对象奔现吗？",
                    "现任就是",
                    "只限于网络",
                    "我连个网恋对象都没有",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "最害怕的事情是什么？",
                    "没钱",
                    "变老",
                    "生病",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "最喜欢的哪一部电影？",
                    "《这个杀手不太冷》",
                    "《肖申克的救赎》",
                    "《我不是药神》",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "最讨厌的事是什么？",
                    "别人乱翻我的东西",
                    "说话被无视",
                    "被欺骗",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "会经常思考自己的人生未来吗？",
                    "不会",
                    "不太关注",
                    "偶尔",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "喜欢游泳，但是讨厌什么？",
                    "潜水",
                    "氯气的味道",
                    "公共场合穿泳衣",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "喜欢美漫美剧吗？",
                    "喜欢",
                    "不喜欢",
                    "只看电影",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "最喜欢哪里的风景？",
                    "北美",
                    "北上广",
                    "海岛",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "谁会知道你的QQ账号？",
                    "家人",
                    "密友",
                    "不分享",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "单身久了是怎样的体验？",
                    "一个人挺好的",
                    "偶尔羡慕羡慕，偶尔庆幸自由",
                    "单身久了看狗也想恋爱",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "会因为什么放弃自己的梦想？",
                    "爱情",
                    "家人",
                    "生活",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "所有跑腿差事中，最不喜欢的是什么？",
                    "超市",
                    "邮局",
                    "快递",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "是一个做事谨慎的人吗？",
                    "小心翼翼，顾前想后",
                    "不顾后果，鲁莽行事",
                    "考虑周全，不会出错",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "是一个内心深处渴望冒险的人吗？",
                    "当然是的",
                    "不是",
                    "算是吧",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "中韩夫妇CP中，最喜欢的是哪对？",
                    "汤唯、金泰勇",
                    "戚薇、李承铉",
                    "高梓淇、蔡琳",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "结婚必须办婚礼吗？",
                    "必须办",
                    "不用办",
                    "都可以",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "是一个自制力很强的人吗？",
                    "是的",
                    "完全没有自制力",
                    "有一点",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "喜欢一个人去夜店蹦迪吗？",
                    "喜欢",
                    "不喜欢",
                    "夜店是什么地方？是干嘛的？",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "你喜欢什么样身材的二次元妹子？",
                    "巨乳",
                    "长腿",
                    "长腿加巨乳",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "相信命运天定吗？",
                    "相信",
                    "不相信",
                    "我更相信自己",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "喜欢哪个品牌的豪车？",
                    "法拉利",
                    "玛莎拉蒂",
                    "兰博基尼",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "看到朋友的眼角有眼屎，会怎样做？",
                    "立刻告诉他",
                    "帮他擦掉",
                    "装作没看见",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "什么时候会让你特别想找个伴？",
                    "夜深人静的时候",
                    "节假日",
                    "看到别人秀恩爱时",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "多数会在哪个平台进行话题讨论？",
                    "知乎",
                    "贴吧",
                    "豆瓣",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "如果有机会的话会尝试Cosplay吗？",
                    "已经尝试过",
                    "想尝试",
                    "坚决不会",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "如果裤子开线了，会怎样？",
                    "用衣服挡住",
                    "立刻去商场买新的",
                    "就地缝补",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "如果收到包装精美的礼物，会是什么反应？",
                    "很开心",
                    "微笑收下",
                    "内心毫无波澜",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "我对纹身的态度是？",
                    "纹多少都行",
                    "可以纹一两处",
                    "接受别人纹但自己不行",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "儿时最喜欢的饮料是？",
                    "北冰洋",
                    "乐口福",
                    "喜乐",
                    random.nextInt(3)));

            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,
                    "最喜欢下面哪种类型的文学类型？",
                    "历史小说",
                    "言情小说",
                    "动画漫画",
                    random.nextInt(3)));
        }
    }

    /**
     * Stores the article, renders the agreement line under the checkbox, then opens the consent
     * dialog, so that dialog appears only after a successful fetch.
     */
    @Override
    public void getArticleSuccess(ArticleVo value) {
        mArticleVo = value;

        // getRichText turns the article's pact tip title into styled text. The movement method on
        // the next line is what lets link spans in that text respond to taps.
        loginBinding.agreement.setText(ContentParse.getRichText(this, mArticleVo.getPactTipTitle()));
        loginBinding.agreement.setMovementMethod(LinkMovementMethod.getInstance());

        showPPUA();
    }

    /**
     * A failed fetch leaves the agreement text as laid out and shows no consent dialog; the login
     * button still works through the checkbox check.
     */
    @Override
    public void getArticleFailed(String msg) {

    }

    /**
     * Fills a PPDialog view with the article's title, button labels and rich-text body, then hosts
     * it inside a framework AlertDialog.
     */
    private void showPPUA() {
        // Final so the click listeners below can capture it; the view only becomes visible once it
        // is set as the AlertDialog's content.
        final PPDialog dialog = new PPDialog(this);
        dialog.titleTv.setText(mArticleVo.getUserAuthTipTitle());
        dialog.confirmTv.setText(mArticleVo.getAgreeButtonTitle());
        dialog.dismissTv.setText(mArticleVo.getRefuseButtonTitle());
        dialog.contentTv.setText(ContentParse.getRichText(this, mArticleVo.getUserAuthTip()));
        dialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // setCancelable(false) blocks closing by back press or outside touch, so the dialog closes
        // only through its two buttons.
        final android.app.AlertDialog ppuaDialog = new android.app.AlertDialog.Builder(this).setView(dialog).setCancelable(false).create();
        // getWindow is non-null here because create() has already run. The window background is
        // set to the trans colour resource, so the dialog frame shows behind the PPDialog view
        // only as that colour.
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.trans);

        // The refuse button just closes the dialog; it does not change the checkbox or leave the
        // screen.
        dialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ppuaDialog.dismiss();
            }
        });

        // The agree button shows a reminder toast and closes the dialog. It does not tick the
        // checkbox, so login is still blocked until the user ticks it by hand.
        dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MM_LoginActivity.this, "请勾选用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                ppuaDialog.dismiss();
            }
        });

        dialog.confirmTv.setText(mArticleVo.getAgreeButtonTitle());
        dialog.dismissTv.setText(mArticleVo.getRefuseButtonTitle());

        // Shown on every successful article fetch, which happens once per onCreate on the
        // non-logged-in path.
        ppuaDialog.show();

    }

    /**
     * Inner class, not static, so it reaches the binding and the activity through the enclosing
     * instance; it is created once in onCreate.
     */
    public class LoginHandler {

        public LoginHandler() {

        }

        /**
         * Dispatches on the clicked view's id. Only the login button is handled; any other id
         * falls through to default and does nothing.
         */
        public void onViewClick(View v) {
            switch (v.getId()) {
                case R.id.loginBtn:
                    // The checkbox state is read at click time, so the user must tick it before
                    // each attempt.
                    if (!loginBinding.checkbox.isChecked()) {
                        Toast.makeText(MM_LoginActivity.this, "请阅读并勾选用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A saved user id of 0 means no profile is stored yet. That case opens the
                    // profile screen without finishing this one, so back returns here.
                    if (MM_MyApplication.getSavedUserId() == 0) {
                        Intent intent = new Intent(getBaseContext(), MM_PerfectInfoActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getBaseContext(), MM_MainActivity.class);
                        // Records the login state before the main screen starts. On the next
                        // launch, getLoginState in onCreate can then send the user straight to the
                        // main screen.
                        MM_LoginActivity.this.saveLoginState(111111L);
                        startActivity(intent);

                        // Finishing here keeps the back button from returning to the login screen
                        // once the main screen is open.
                        MM_LoginActivity.this.finish();
                    }

                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Collects the permissions from the array that are not yet granted. If any are missing it
     * starts a runtime request, whose result comes back in onRequestPermissionsResult.
     */
    private void initPermission() {

        // Clearing first keeps entries from an earlier call from counting again, since the list is
        // a field that outlives this call.
        mPermissionList.clear();//清空没有通过的权限

        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                //未授权
                mPermissionList.add(permissions[i]);//添加到未授权的权限
            }
        }

        //申请权限
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            // onRequestPermissionsResult ignores any code but mRequestCode. The full permissions
            // array is requested, not just mPermissionList, so permissions already granted are
            // asked for again in the same request.
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        }
    }

    /**
     * Only the result for mRequestCode is handled. It checks whether any requested permission was
     * denied and, if so, points the user to the app's system settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Passes the result on to the base implementation first, so anything it does with
        // permission results still runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (mRequestCode == requestCode) {
            //有权限没有通过
            boolean hasPermissionDismiss = false;
            for (int i = 0; i < grantResults.length; i++) {
                // One denied entry is enough to show the settings dialog. An empty grantResults,
                // which Android can deliver when the request is interrupted, leaves the flag false
                // and shows nothing.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }

            //如果有没有被允许的权限
            if (hasPermissionDismiss) {
                // Shown once per result that has at least one denial, even if the other permission
                // was granted.
                showPermissionDialog();
            }
        }

    }

    /**
     * 显示提示对话框
     */
    private void showPermissionDialog() {
        // Built only on first use. Its button listeners capture the activity, so the same dialog
        // can be shown again after cancelling.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel the dialog before leaving for the settings screen, so it is
                            // gone when the user comes back.
                            cancelPermissionDialog();

                            // The package: URI opens the details page for this app in the system
                            // settings, where the user can grant the denied permissions by hand.
                            Uri packageURI = Uri.parse("package:" + getBaseContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    })
                    .create();
        }
        mPermissionDialog.show();
    }

    //关闭对话框
    private void cancelPermissionDialog() {
        // Only reached from this dialog's own buttons, so the field has already been assigned by
        // showPermissionDialog.
        mPermissionDialog.cancel();
    }

    /**
     * 生成远程请求参数字符串
     */
    public static String setParams(HashMap<String, String> params) {
        // Serializes the map to a JSON string with GsonUtil, then hands that string to
        // VC_NetWorkStringUtil.requestString and returns its result. Static, so callers need no
        // activity instance.
        return VC_NetWorkStringUtil.requestString(GsonUtil.GsonToString(params));
    }

}
