/*
 * Makes every subclass build its screen in initView, which onCreate calls once, right after the
 * superclass's onCreate.
 */
package com.garvarex.tech.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected abstract void initView();
}
