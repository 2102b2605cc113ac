/*
 * A splash screen that first calls the base class's checkUrl with two proxy URLs and a listener,
 * then loads app configuration and moves on to the login screen. Only the listener's success
 * callback continues, by calling getConfig. getConfig sends the package name, version, channel,
 * app name, an os flag and, when one is known, the stored unique id. The response data is parsed
 * into LoadDataResponse and saved through ConfigUtil. If no unique id was stored before, the one
 * from the saved config is stored, and next then opens login and finishes this screen.
 */
package com.mm.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.entity.LoadDataResponse;
import com.mm.match.entity.MM_BaseEntity;
import com.mm.match.geturl.BaseActivity;
import com.mm.match.network.GsonUtil;
import com.mm.match.network.VC_BaseNetWork;
import com.mm.match.network.VC_NetWorkApi;
import com.mm.match.tools.ConfigUtil;
import com.mm.match.tools.Constant;
import com.mm.match.tools.SystemUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SplashADActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);
        checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
    }

    /**
     * A field initializer, so the listener already exists when onCreate passes it to checkUrl.
     */
    RequestListener listener = new RequestListener() {
        @Override
        public void success() {
            getConfig();
        }

        @Override
        public void fail() {
        }
    };

    private void getConfig() {
        HashMap params = new HashMap<>();
        params.put("packName", getPackageName());
        params.put("appVersion", SystemUtil.getAppVersion(getBaseContext()));
        params.put("appChannel", SystemUtil.getAppMetaData(getBaseContext()));
        params.put("mingcheng", getString(R.string.app_name));
        params.put("os", "1");
        // A stored id of 0 means there is none yet, and in that case uniqueId is left out of the
        // request.
        if (MM_MyApplication.getUniqueId().longValue() != 0) {
            params.put("uniqueId", MM_MyApplication.getUniqueId() + "");
        }
        VC_BaseNetWork
                .getInstance()
                .createService(VC_NetWorkApi.class)
                .getLoadData(MM_MyApplication.setParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MM_BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MM_BaseEntity baseEntity) {
                        // Logs the whole response as JSON under the UPDATE tag.
                        Log.d("UPDATE", GsonUtil.GsonToString(baseEntity));
                        // The config is parsed and saved without checking the response code.
                        LoadDataResponse response = GsonUtil.GsonToBean(baseEntity.getData(), LoadDataResponse.class);
                        ConfigUtil.saveLoadDataBean(response);

                        // Checked after saving: if the request went out without an id, the id from
                        // the just-saved config is stored, so later launches send it.
                        if (MM_MyApplication.getUniqueId().longValue() == 0) {
                            MM_MyApplication.saveUniqueId(ConfigUtil.config().getUniqueId());
                        }
                        // Reached only when a response arrives; a network failure shows a message
                        // in onError and leaves the user on this screen.
                        next();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SplashADActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void next() {
        Intent intent = new Intent(this, MM_LoginActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing Back on the login screen does
        // not return here.
        finish();
    }
}
