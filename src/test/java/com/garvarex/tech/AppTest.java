/*
 * Drives the app under Robolectric from SplashActivity's launch: its consent dialog, the two links
 * inside the dialog text, and the agree and decline buttons, then WebViewActivity and ActivitySet.
 * The fields build a fresh splash and dialog for every test, since JUnit makes a new instance per
 * test method. The open helper follows each started intent into a real activity, so that
 * activity's initView runs with the intent's extras.
 */
package com.garvarex.tech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Field initializers run in order: the splash must be set up first, because the dialog read
     * next is simply the latest one shown, expected to be the splash's consent dialog.
     */
    private final Activity splash = Robolectric.setupActivity(SplashActivity.class);
    private final Dialog dialog = ShadowDialog.getLatestDialog();
    private final TextView content = dialog.findViewById(R.id.content);
    private final Spanned text = (Spanned) content.getText();
    /**
     * Clickable spans in the dialog text; the tests take index 0 as the user agreement link and
     * index 1 as the privacy link.
     */
    private final ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);

    /**
     * Consumes the next intent started from the given activity, so repeated calls see successive
     * starts; fails if the target class differs from the expected one.
     */
    private Activity open(Activity from, Class<? extends Activity> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(to, intent).setup().get();
    }

    private String shown(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    private String linked(int i) {
        return text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString();
    }

    @Test
    public void launchShowsConsentDialog() {
        for (int id : new int[]{R.id.content, R.id.dialog_cancle, R.id.dialog_positive}) {
            System.out.println(dialog.<TextView>findViewById(id).getText());
        }
        // Back is pressed first so that the following assertion proves the dialog cannot be
        // dismissed that way.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        // Expected width is 90% of the screen width, truncated by the int cast; for example, 1081
        // px gives 972.9 and then 972.
        int width = (int) (splash.getResources().getDisplayMetrics().widthPixels * 0.9);
        assertEquals(width, ((View) content.getParent()).getLayoutParams().width);
        assertTrue(text.toString().endsWith("请仔细阅读用户协议和隐私政策"));
        assertEquals("用户协议", linked(0));
        assertEquals("隐私政策", linked(1));
    }

    @Test
    public void linksOpenEachDocument() {
        for (int i = 0; i < 2; i++) {
            links[i].onClick(content);
            Activity xieYi = open(splash, ActivityXieYi.class);
            assertEquals(linked(i), shown(xieYi, R.id.title));
            assertEquals(splash.getString(i == 0 ? R.string.yonghu : R.string.yinsi), shown(xieYi, R.id.text));
        }
    }

    @Test
    public void agreeOpensWebApp() {
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        Activity web = open(splash, WebViewActivity.class);
        // Checks the URL the WebView last loaded, which reaches it only through the intent's url
        // extra.
        assertEquals("https://webapp.example/", shadowOf(web.<android.webkit.WebView>findViewById(R.id.web)).getLastLoadedUrl());
        web.findViewById(R.id.set).performClick();
        open(web, ActivitySet.class);
    }

    @Test
    public void declineClosesSplash() {
        dialog.findViewById(R.id.dialog_cancle).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
        // Null means declining started no other activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void settingsLinksAndBack() {
        Activity set = Robolectric.setupActivity(ActivitySet.class);
        set.findViewById(R.id.text_yonghu).performClick();
        assertEquals("用户协议", shown(open(set, ActivityXieYi.class), R.id.title));
        set.findViewById(R.id.text_yin).performClick();
        assertEquals("隐私政策", shown(open(set, ActivityXieYi.class), R.id.title));
        set.findViewById(R.id.back).performClick();
        assertTrue(set.isFinishing());
    }
}
