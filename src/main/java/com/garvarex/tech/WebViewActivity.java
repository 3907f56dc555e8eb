/*
 * Hosts a WebView that loads the address passed in the intent's "url" extra, with JavaScript
 * enabled, and opens ActivitySet when the R.id.set view is tapped. All setup runs in initView,
 * which BaseActivity.onCreate calls.
 */
package com.garvarex.tech;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.garvarex.tech.ui.activity.BaseActivity;

/**
 * 网页应用
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_web);

        WebView webView = findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));

        findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WebViewActivity.this, ActivitySet.class));
            }
        });
    }
}
