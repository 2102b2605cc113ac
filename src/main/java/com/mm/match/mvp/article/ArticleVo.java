/*
 * Serializable value object carrying the protocol texts and dialog strings that
 * GetArticlePresenter parses from the response data and passes to GetArticleView.
 */
package com.mm.match.mvp.article;

import java.io.Serializable;

// 协议相关
public class ArticleVo implements Serializable {

    /**
     * Each of these eight fields starts as an empty string, so its getter gives "" rather than
     * null unless a setter stores another value.
     */
    private String secrecyProtocol = "";
    private String userProtocol = "";
    private String friendTip = ""; // 好友提示
    private String pactTipTitle = ""; // 约束状态提示标题
    private String userAuthTipTitle = ""; // 协议对话框提示标题
    private String userAuthTip = ""; // 协议对话框提示
    private String refuseButtonTitle = "";
    private String agreeButtonTitle = "";

    /**
     * Unlike the fields above, these two start as null, so code reading them has to handle null as
     * well as empty text.
     */
    private String logoutTitle;
    private String logoutDesc;

    /**
     * Plain getters and setters follow, with no checks; a setter given null replaces the
     * empty-string default with null.
     */
    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }

    public String getFriendTip() {
        return friendTip;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public void setRefuseButtonTitle(String refuseButtonTitle) {
        this.refuseButtonTitle = refuseButtonTitle;
    }

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public void setAgreeButtonTitle(String agreeButtonTitle) {
        this.agreeButtonTitle = agreeButtonTitle;
    }

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public void setLogoutDesc(String logoutDesc) {
        this.logoutDesc = logoutDesc;
    }
}
