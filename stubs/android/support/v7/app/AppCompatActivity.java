package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity: its callers use only what Activity has.
 */
public class AppCompatActivity extends Activity {
}
