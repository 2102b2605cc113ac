/*
 * Application subclass that, on startup, stores itself and its context in static fields and starts
 * TCAgent with uncaught-exception reporting. It also initializes PropertiesUtil and registers a
 * receiver for package install and removal broadcasts. Its static helpers read the saved user ID,
 * login flag and device ID from SharedPreferences through the stored context, so they depend on
 * onCreate having run. It also keeps a list of activities that callers add and remove, and it can
 * finish all of them at once.
 */
package com.mm.match;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.mm.match.network.GsonUtil;
import com.mm.match.network.VC_NetWorkStringUtil;
import com.mm.match.tools.PropertiesUtil;
import com.mm.match.update.DeleteDir;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MM_MyApplication extends MultiDexApplication {

    /**
     * Assigned as the last step of onCreate, so getInstance returns null until onCreate has
     * finished. The receiver below reads it through getInstance.
     */
    private static MM_MyApplication instance;
    private static String appPath = "";
    private static Context mContext;
    private List<Activity> allActivity;//声明一个集合用于存储acitivity

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        allActivity = new ArrayList<>();//new一个集合对象
        TCAgent.LOG_ON = true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);
        PropertiesUtil.getInstance().init(this);
        initUpReceiver();
        instance=this;
    }

    //单例模式中获取唯一的MM_MyApplication实例
    public static MM_MyApplication getInstance(){
        return instance;
    }

    public static void setAppPath(String appPath) {
        MM_MyApplication.appPath = appPath;
    }

    /**
     * 创建接收升级的广播
     */
    private void initUpReceiver() {
        IntentFilter filter=new IntentFilter();
        filter.addDataScheme("package");
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // The "package" data scheme is needed because package added and removed broadcasts carry a
        // package URI as their data. A filter with these actions but no scheme would not match
        // them.
        registerReceiver(upReceiver ,filter);
    }

    //广播
    private BroadcastReceiver upReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("receiver", "onReceive: ");
            DeleteDir deleteDir=new DeleteDir();
            // Any package install or removal deletes the myCache folder under the app cache
            // directory.
            deleteDir.deleteDirectory(MM_MyApplication.getInstance().getCacheDir()+"/myCache");
        }
    };

    /**
     * 讲acitivity添加到集合当中
     */
    public void addActivity(Activity activity)
    {
        // The contains check keeps each activity in the list at most once, even if it is added
        // twice.
        if( !allActivity.contains(activity))
        {
            allActivity.add(activity);
        }
    }

    /**
     * 从集合中移除一个activity
     */
    public void removeActivity(Activity activity)
    {
        if( allActivity.contains(activity))
        {
            allActivity.remove(activity);
        }
    }
    /**
    * 删除所有的activity
    */
    public void removeALLActivity()
    {
        //通过循环，把集合中的所有Activity销毁
        for (Activity activity :
             allActivity) {
            // Finishing an activity does not take it out of the list; entries leave the list only
            // through removeActivity.
            activity.finish();
        }
    }

    /**
     *获取Application对象
     */
    public static Context getmContext()
    {
        return mContext;
    }

    /**
     * 获取sp中保存的user
     */
    public static Long getSavedUserId() {
        SharedPreferences preferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no id has ever been saved under the "user" preferences.
        return preferences.getLong("id", 0);
    }

    /**
     * 获取登录状态
     */
    public static boolean getLoginState() {
        SharedPreferences preferences = mContext.getSharedPreferences("login", Context.MODE_PRIVATE);
        // Defaults to false when no login flag has been stored.
        return preferences.getBoolean("isLogin", false);
    }

    /**
     * 转桥
     */
    public static String setParams(Map<String, String> map) {
        // The map is serialized to JSON by GsonUtil, and VC_NetWorkStringUtil.requestString then
        // turns that JSON into the returned string.
        String textParams = GsonUtil.GsonToString(map);
        return VC_NetWorkStringUtil.requestString(textParams);
    }

    /**
     * @param uniqueId
     * 记录设备ID
     */
    public static void saveUniqueId(long uniqueId) {
        SharedPreferences.Editor editor = getmContext().getSharedPreferences("uniqueId", Context.MODE_PRIVATE).edit();
        editor.putLong("uuid", uniqueId);
        // apply updates the in-memory preferences at once but writes to disk asynchronously.
        editor.apply();
    }

    /**
     * 获取设备ID
     */
    public static Long getUniqueId() {
        SharedPreferences preferences = getmContext().getSharedPreferences("uniqueId", Context.MODE_PRIVATE);
        // Returns 0 until saveUniqueId has stored a value.
        return preferences.getLong("uuid", 0);
    }

}
