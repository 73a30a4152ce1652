// Stand-in for com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner (XUI), only the members this app calls (none: a layout view).
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleImageBanner extends FrameLayout {

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
