/*
 * Probes two candidate addresses on background threads until one returns a usable body. Each
 * attempt fetches a URL with OkHttp, decrypts the body through VC_NetWorkStringUtil, parses it as
 * VC_GetUrlEntity and reports the joined address to the listener. All state is static and shared:
 * checkUrl resets the listener, both URLs and the attempt counter, and a later checkUrl replaces
 * what running attempts read. Every failure goes through failListener, which advances the counter
 * and picks the next URL.
 */
package com.mm.match.geturl;

import com.mm.match.network.GsonUtil;
import com.mm.match.network.VC_NetWorkStringUtil;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取地址
 */
public class VC_GetUrlUtils {

    private static GetUrlListener successListener;
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            // requestTimes is 1 for the first url1 request, so failures raise it to 2 (url2), 3
            // (url1) and on up to 7 (url1): seven requests in all, and the failure that reaches 8
            // reports fail.
            requestTimes++;
            //请求次数达到上限后停止，并通知失败
            if (requestTimes >= 8) {
                successListener.fail();
                return;
            }
            //调用一次，两个接口交替
            if (requestTimes%2 == 0){
                getUrl(checkUrl2,successListener);
            }else {
                getUrl(checkUrl1,successListener);
            }

        }
    };

    private static int requestTimes = 0;

    /**
     * 检查地址
     * @param url1 地址1
     * @param url2 地址2
     */
    public static void checkUrl(String url1, String url2, GetUrlListener listener) {
        successListener = listener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        requestTimes = 1;
        getUrl(checkUrl1, successListener);
    }

    /**
     * 获取接口连接
     */
    public static void getUrl(String url, GetUrlListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .build();
                    Call call = client.newCall(request);
                    Response response = call.execute();
                    String body = null;
                    if (response.body() != null) {
                        body = response.body().string();
                    } else {
                        failListener.fail();
                    }
                    String receiveStr = VC_NetWorkStringUtil.responseString(body);
                    //解析返回的地址
                    VC_GetUrlEntity entity = GsonUtil.GsonToBean(receiveStr,VC_GetUrlEntity.class);
                    // The two parts are joined with no separator, so pact_url "ab" and domain_url
                    // "cd" give "abcd".
                    if (entity != null && entity.getPact_url() != null && entity.getDomain_url() != null){
                        listener.success(entity.getPact_url()+entity.getDomain_url());
                    }else {
                        failListener.fail();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        }).start();
    }

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }

    public interface CheckUrlListener {
        void fail();
    }
}
