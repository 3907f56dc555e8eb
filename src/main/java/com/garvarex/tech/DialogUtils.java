/*
 * Holds one static helper returning a platform dialog style resource id.
 */
package com.garvarex.tech;

public class DialogUtils {

    // 无标题的对话框主题
    public static int getStyle() {
        return android.R.style.Theme_Material_Light_Dialog_NoActionBar;
    }
}
