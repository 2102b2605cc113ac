/*
 * Plain mutable holder for app-wide settings: two image fields, three 0/1 flags, a file key, three
 * id/signature/key groups for outside services, two base URLs and a numeric id. It has no logic.
 * Each getter returns exactly what its setter last stored, and unset fields keep Java defaults:
 * null for strings and 0 for the ints and the long.
 */
package com.mm.match.entity;

/**
 * 来自官方的配置*/
public class LoadDataResponse {

    /**
     * 背景图片
     */
    private String backFace;
    /**
     * app图标
     */
    private String face;


    /**
     * 是否关闭后台模式 0-未关闭 1-已关闭
     */
    private int backState;
    /**
     * 是否强制更新 0-无需更新 1-强制更新
     */
    private int forceState;
    /**
     * 是否显示广告 0-正常显示 1-隐藏广告
     */
    private int advertState;
    /**
     * URl encrypt secret key
     */
    private String fileKey;
    /**
     * 融云 id
     */
    private String imId;
    /**
     * 融云签名
     */
    private String imSign;
    /**
     * 融云 apkKey
     */
    private String imKey;
    /**
     * paypal sellerId
     */
    private String payId;
    /**
     * paypal 签名
     */
    private String paySign;
    /**
     * paypal apkKey
     */
    private String payKey;
    /**
     * 微信app key
     */
    private String weId;
    /**
     * 微信签名
     */
    private String weSign;
    /**
     * 微信secret key
     */
    private String weKey;
    /**
     * 地址 api 开头地址
     */
    private String protocolUrl;
    /**
     * id
     */
    private long uniqueId;
    /**
     * 获取资源 请求前缀 将Url包裹进去 该地址是处理过的
     */
    private String staticUrl;

    /**
     * uniqueId is a primitive long, so an object that was never filled reads 0 here rather than
     * null.
     */
    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * backFace and face are plain strings; this class neither builds nor checks URLs.
     */
    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }


    /**
     * Returned as stored. Per the field's own doc the prefix is already processed, so callers wrap
     * a resource URL in it without further encoding here.
     */
    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    /**
     * All three int flags default to 0, which per their docs means background mode open, no forced
     * update and adverts shown. An unfilled response therefore behaves as the permissive case.
     */
    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    /**
     * Only 0 and 1 are documented for forceState; nothing here rejects other values.
     */
    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public int getAdvertState() {
        return advertState;
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
    }

    /**
     * fileKey is handed back unchanged; any encryption using it happens elsewhere.
     */
    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    /**
     * The im, pay and we groups each follow the same id, sign and key pattern, with independent
     * fields and no cross-checks.
     */
    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }
}
