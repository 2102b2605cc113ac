/*
 * Fetches the protocol texts for GetArticleView. It encrypts the common device parameters and
 * posts them to getArticle. On the main thread it then either parses the response data into an
 * ArticleVo or forwards the error message.
 */
package com.mm.match.mvp.article;

import com.mm.match.entity.MM_BaseEntity;
import com.mm.match.network.CommonParams;
import com.mm.match.network.GsonUtil;
import com.mm.match.network.VC_BaseNetWork;
import com.mm.match.network.VC_NetWorkApi;
import com.mm.match.network.VC_NetWorkStringUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GetArticlePresenter {
    private GetArticleView getArticleView;

    public GetArticlePresenter(GetArticleView getArticleView) {
        this.getArticleView = getArticleView;
    }

    public void getArticleData() {
        // The common parameters are turned into JSON, AES-encrypted with the request key pair, and
        // sent as the single form field req.
        String json = GsonUtil.GsonToString(CommonParams.commonParams());
        String encryptedParams = VC_NetWorkStringUtil.requestString(json);
        Map<String, String> params = new HashMap<>();
        params.put("req", encryptedParams);
        // The request runs on the io scheduler and results arrive on the main thread, so the view
        // callbacks may touch the UI.
        VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class).getArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MM_BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MM_BaseEntity mm_baseEntity) {
                        // A response with null data ends here, and neither view callback is
                        // called.
                        if (mm_baseEntity.getData() == null) return;
                        ArticleVo articleVo = GsonUtil.GsonToBean(mm_baseEntity.getData(), ArticleVo.class);
                        getArticleView.getArticleSuccess(articleVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, and that null is passed on to the view.
                        getArticleView.getArticleFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
