// Stand-in for XUI's DensityUtils (com.xuexiang.xui.utils); only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;

public final class DensityUtils {

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
