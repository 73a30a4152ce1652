/*
 * Adapts a MiniLoadingDialog to IProgressLoader so that the HTTP layer can show, update and hide a
 * loading indicator. Each method reads the dialog field once and does nothing when it is null.
 * show and dismiss first check whether the dialog is showing, so repeated calls neither show it
 * twice nor dismiss it twice.
 */
package app.loading;

import android.app.Dialog;
import android.content.Context;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public class LoadingDialogImpl implements IProgressLoader {
    public MiniLoadingDialog dialog;

    public LoadingDialogImpl(Context context) {
        // Falls back to a fixed default message when no message is given.
        this(context, "请求中...");
    }

    public LoadingDialogImpl(Context context, String msg) {
        dialog = new MiniLoadingDialog(context, msg);
    }

    @Override
    public void show() {
        Dialog current = dialog;
        if (current != null && !current.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void setMessage(String message) {
        MiniLoadingDialog current = dialog;
        if (current != null) {
            current.updateMessage(message);
        }
    }

    @Override
    public void dismiss() {
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isLoading() {
        Dialog current = dialog;
        if (current != null) {
            return current.isShowing();
        }
        return false;
    }
}
