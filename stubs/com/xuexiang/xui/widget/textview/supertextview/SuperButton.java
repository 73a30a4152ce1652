// Stand-in for com.xuexiang.xui.widget.textview.supertextview.SuperButton (XUI), only the members this app calls.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {

    /**
     * The shape attributes are ignored, such as corner radius and fill colour, which XUI's
     * SuperButton turns into its background.
     */
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
