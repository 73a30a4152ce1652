// Stand-in for XUI's DensityUtils (com.xuexiang.xui.utils), under its obfuscated name; only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;

public final class OooO0OO_2 {

    /** sp2px. */
    public static int OooO0oO(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
