// Stand-in for com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout (XUI), only the members this app calls (none: a layout view).
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Turns half transparent while pressed.
 */
public class XUIAlphaLinearLayout extends LinearLayout {

    public XUIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike XUI's, a disabled view here keeps full opacity.
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
