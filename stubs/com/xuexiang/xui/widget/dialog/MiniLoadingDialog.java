// Stand-in for com.xuexiang.xui.widget.dialog.MiniLoadingDialog (XUI), only the members this app calls.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dialog with a spinner and a message.
 */
public class MiniLoadingDialog extends Dialog {

    private final TextView message;

    public MiniLoadingDialog(Context context, String msg) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setText(msg);
        layout.addView(message);
        setContentView(layout);
        setCancelable(false);
    }

    /** Replaces the message. */
    public void updateMessage(String msg) {
        message.setText(msg);
    }
}
