/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the int extra
 * "type". init reads the type, sets the matching title and asks GetArticlePresenter for the
 * article. The presenter answers through getArticleSuccess or getArticleFailed, since this
 * activity is its GetArticleView. On success, the protocol text that matches the type is taken
 * from ArticleVo and rendered as HTML.
 */
package com.mm.match.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.mm.match.R;
import com.mm.match.geturl.BaseActivity;
import com.mm.match.mvp.article.ArticleVo;
import com.mm.match.mvp.article.GetArticlePresenter;
import com.mm.match.mvp.article.GetArticleView;
import com.mm.match.tools.MM_WebSettingTool;

public class TextActivity extends BaseActivity implements GetArticleView {
    int type;
    private GetArticlePresenter getArticlePresenter;
    WebView webView;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        title = findViewById(R.id.title);
        webView = findViewById(R.id.webView);
        init();
    }

    private void init() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Defaults to 0, so a missing extra shows the user agreement; any non-zero value selects
        // the privacy policy.
        type = getIntent().getIntExtra("type", 0);
        title.setText(type == 0 ? "用户协议" : "隐私政策");
        getArticlePresenter = new GetArticlePresenter(this);
        getArticlePresenter.getArticleData();
    }

    @Override
    public void getArticleSuccess(ArticleVo article) {
        // A null article leaves the WebView empty and shows no message.
        if (article == null) {
            return;
        }
        MM_WebSettingTool.setWebViewSetting(webView.getSettings());
        // The text is loaded as plain UTF-8 HTML, so '#' and '%' in it are kept as they are.
        webView.loadDataWithBaseURL(null, type == 0 ? article.getUserProtocol() : article.getSecrecyProtocol(), "text/html", "UTF-8", null);
    }

    @Override
    public void getArticleFailed(String msg) {
        // Shows the presenter's failure message as a short toast, and the WebView stays empty.
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
    }
}
