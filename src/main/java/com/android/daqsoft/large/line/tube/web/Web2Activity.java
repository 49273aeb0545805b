/*
 * Loads the page given by the url extra into a WebView under a fixed header title, all during
 * initView.
 */
package com.android.daqsoft.large.line.tube.web;

import android.webkit.WebView;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Shows the web page named by the "url" extra; the login screen opens its privacy agreement here.
 */
public class Web2Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web2;
    }

    @Override
    public void initView() {
        HeadView headView = findViewById(R.id.head_view);
        // The title stays the same for any url passed in.
        headView.setTitle("隐私协议");
        // getStringExtra returns null when the extra was never put.
        String url = getIntent().getStringExtra("url");
        // Without a url extra the page stays blank.
        if (ObjectUtils.isNotEmpty(url)) {
            WebView webView = findViewById(R.id.web2_webview);
            webView.loadUrl(url);
        }
    }
}
