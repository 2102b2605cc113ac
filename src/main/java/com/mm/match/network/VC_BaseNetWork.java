/*
 * A lazily created singleton that builds Retrofit services against the saved API address. It uses
 * Gson for bodies and RxJava2 for call results, and it rebuilds the Retrofit instance whenever
 * that address changes.
 */
package com.mm.match.network;

import com.mm.match.geturl.VC_UrlValueUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求, 以保存的接口地址创建Retrofit
 */
public class VC_BaseNetWork {

    private static VC_BaseNetWork instance;
    private Retrofit retrofit;
    private String baseUrl;

    public static synchronized VC_BaseNetWork getInstance() {
        if (instance == null) {
            instance = new VC_BaseNetWork();
        }
        return instance;
    }

    /**
     * 接口地址改变后重新创建
     */
    public synchronized <T> T createService(Class<T> service) {
        // The address is read on every call, so a new address takes effect on the next
        // createService call.
        String url = VC_UrlValueUtils.getApiUrl();
        // Example: if the Retrofit was built for address A and A is still saved, it is reused. If
        // B has been saved since, a new Retrofit is built for B. Retrofit's baseUrl rejects an
        // address whose path does not end in "/".
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            baseUrl = url;
        }
        return retrofit.create(service);
    }
}
