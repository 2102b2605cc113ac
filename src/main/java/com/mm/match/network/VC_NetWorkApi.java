/*
 * Retrofit service whose methods each return an Observable of MM_BaseEntity; the first three POST
 * with req sent as a URL query parameter.
 */
package com.mm.match.network;

import com.mm.match.entity.MM_BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VC_NetWorkApi {
    // 获取用户数据
    @POST("/v1/svc/user")
    Observable<MM_BaseEntity> getUserData(@Query("req") String req);

    @POST("/v1/svc/circle")
    Observable<MM_BaseEntity> getCircleData(@Query("req") String req);

    @POST("/v1/svc/v1/loadData")
    Observable<MM_BaseEntity> getLoadData(@Query("req") String req);

    /**
     * Form-encoded, so each map entry becomes a field in the POST body rather than in the query
     * string.
     */
    @FormUrlEncoded
    @POST("/api/v1/svc/pack/protocol/get")
    Observable<MM_BaseEntity> getArticle(@FieldMap Map<String, String> params);
}
