// Stand-in for com.xuexiang.xui.widget.actionbar.TitleBar (XUI), only the members this app calls (none: a return type).
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TitleBar extends LinearLayout {

    /**
     * Adds no title or buttons, unlike XUI's TitleBar.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
