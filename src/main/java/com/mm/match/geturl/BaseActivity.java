/*
 * Finds a working API address before the app goes on. checkUrl hands two candidate addresses to
 * VC_GetUrlUtils, in an order that flips with each call. urlListener saves the address that comes
 * back, and the caller's RequestListener is told of success or failure.
 */
package com.mm.match.geturl;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 首次进入逻辑
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 循环调用接口次数
     */
    public int checkUrlTimes = 1;
    /**
     * 数据回调
     */
    public RequestListener requestListener;

    public interface RequestListener {
        void success();

        void fail();
    }

    /**
     * 检查接口
     *
     * @param checkUrl1 接口地址1
     * @param checkUrl2 接口地址2
     */
    public void checkUrl(String checkUrl1, String checkUrl2, RequestListener requestListener) {
        // The count is raised before the test, so from its start of 1 only the calls that bring it
        // to 2 through 6 go ahead; the sixth and later calls return without calling either
        // listener.
        checkUrlTimes++;
        if (checkUrlTimes>6){
            return;
        }
        this.requestListener = requestListener;
        //地址加载一次进行替换，已达到交替加载两个地址
        VC_GetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? checkUrl1 : checkUrl2, checkUrlTimes % 2 == 0 ? checkUrl2 : checkUrl1, urlListener);
    }

    /**
     * 地址回调
     */
    public VC_GetUrlUtils.GetUrlListener urlListener = new VC_GetUrlUtils.GetUrlListener() {
        /**
         * 地址获取成功进行保存
         * @param url 正确的接口地址
         */
        @Override
        public void success(String url) {
            //保存接口地址
            VC_UrlValueUtils.setApiUrl(url);
            // Runs on the background thread started by VC_GetUrlUtils.getUrl and uses the listener
            // stored by the latest checkUrl call.
            requestListener.success();
        }

        @Override
        public void fail() {
            requestListener.fail();
        }
    };
}
