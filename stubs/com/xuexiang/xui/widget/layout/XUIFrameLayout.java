// Stand-in for com.xuexiang.xui.widget.layout.XUIFrameLayout (XUI), only the members this app calls (none: a layout view).
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XUIFrameLayout extends FrameLayout {

    /**
     * The radius, border and shadow attributes are ignored, so this draws as a plain FrameLayout;
     * XUI's XUIFrameLayout draws them around its children.
     */
    public XUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
