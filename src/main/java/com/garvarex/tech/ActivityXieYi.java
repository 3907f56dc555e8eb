/*
 * Shows one of two documents, titled by the intent's "title" extra; a title equal to "用户协议"
 * selects R.string.yonghu, and any other title, null included, selects R.string.yinsi.
 */
package com.garvarex.tech;

import android.widget.TextView;

import com.garvarex.tech.ui.activity.BaseActivity;

/**
 * 协议页
 */
public class ActivityXieYi extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_xieyi);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.text)).setText("用户协议".equals(title) ? R.string.yonghu : R.string.yinsi);
    }
}
