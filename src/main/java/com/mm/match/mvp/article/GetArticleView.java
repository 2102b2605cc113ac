/*
 * Callback interface through which GetArticlePresenter delivers the protocol result.
 */
package com.mm.match.mvp.article;

public interface GetArticleView {
    // 获取协议数据成功
    void getArticleSuccess(ArticleVo articleVo);
    // 获取协议数据失败
    void getArticleFailed(String err);
}
