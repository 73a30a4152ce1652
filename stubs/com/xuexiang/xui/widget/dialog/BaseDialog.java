// Stand-in for com.xuexiang.xui.widget.dialog.BaseDialog (XUI), only the members this app calls.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog showing the layout layoutId (none for 0).
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutId) {
        super(context);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }
}
