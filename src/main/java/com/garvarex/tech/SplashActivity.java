/*
 * Shows a bottom-anchored consent dialog at launch whose text ends with two clickable spans, each
 * opening ActivityXieYi for the user agreement or privacy policy. The accept button dismisses the
 * dialog and hands off to WebViewActivity with a fixed URL, finishing this activity. The cancel
 * button only finishes it. Back presses and outside taps are ignored, so one of the two buttons is
 * the only way out.
 */
package com.garvarex.tech;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 启动页
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // In the code shown, no earlier acceptance is stored or checked, so the dialog appears on
        // every creation of this activity.
        showPrivacyDailog();
    }

    /**
     * Finishing right after the start removes this activity from the back stack, so backing out of
     * the web view does not return to the splash.
     */
    private void goToWeb(String url) {
        Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showPrivacyDailog() {
        final Dialog dialog = new Dialog(this, DialogUtils.getStyle());
        View view = LayoutInflater.from(this).inflate(R.layout.privacy_show, null);
        dialog.setContentView(view);
        // Both flags are off, so only the two buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Dialog.setContentView attaches the view with match-parent params. Reading them before
        // that call would give null, since the view was inflated without a parent.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // For example, a 1080-pixel-wide screen gives a dialog width of 972.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9); //屏幕宽度的90%
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM); //底部显示
        TextView content = view.findViewById(R.id.content);

        // The four pieces are appended in this order below, so the text ends with the two links
        // joined by the conjunction.
        SpannableString privacyString = new SpannableString("使用此应用过程中需要使用网络权限、位置权限等相关权限，我们会严格保密您的个人信息并不会向第三方共享你的信息。要了解协议和隐私的更多内容，请仔细阅读");
        SpannableString xiyiString = new SpannableString("用户协议");
        SpannableString heString = new SpannableString("和");
        SpannableString yinsiString = new SpannableString("隐私政策");
        // The span covers the whole string. The super call keeps the default link styling, and the
        // override then paints it red on white.
        xiyiString .setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                toYonghu();
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff0000"));
                ds.bgColor = Color.parseColor("#ffffff");
            }
        },
                0,
                xiyiString .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        yinsiString  .setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               toYinsi();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff0000"));
                ds.bgColor = Color.parseColor("#ffffff");
            }
        },0,
                xiyiString .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(privacyString);
        content.append(xiyiString);
        content.append(heString);
        content.append(yinsiString);
        // Without LinkMovementMethod, taps on the ClickableSpans do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Dismissing first matters because goToWeb finishes this activity, and a dialog
                // still showing on a finished activity would leak its window.
                goToWeb("https://webapp.example/");
            }
        });

        view.findViewById(R.id.dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Called from the span while the dialog is showing. The dialog is still there when the user
     * returns from ActivityXieYi.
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
