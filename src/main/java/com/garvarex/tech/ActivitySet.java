/*
 * Wires three tappable views: two each open ActivityXieYi with a "title" extra naming the user
 * agreement or the privacy policy, and the back view finishes this screen.
 */
package com.garvarex.tech;

import android.content.Intent;
import android.view.View;

import com.garvarex.tech.ui.activity.BaseActivity;

public class ActivitySet extends BaseActivity {

    @Override
    protected void initView() {
        // The layout has to be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_set);

        findViewById(R.id.text_yonghu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toYonghu();
            }
        });

        findViewById(R.id.text_yin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toYinsi();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The new screen stacks above this one, which stays alive, so backing out of it returns here.
     */
    public void toYonghu(){
        startActivity(new Intent(this,ActivityXieYi.class)
                .putExtra("title","用户协议"));
    }

    public void toYinsi(){
        startActivity(new Intent(this,ActivityXieYi.class)
                .putExtra("title","隐私政策"));
    }
}
