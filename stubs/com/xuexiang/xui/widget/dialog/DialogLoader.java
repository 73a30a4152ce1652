// Stand-in for XUI's DialogLoader (com.xuexiang.xui.widget.dialog), only the members this app calls.
package com.xuexiang.xui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows plain AlertDialogs and remembers which context class showed each one.
 */
public final class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();
    private static final Map<Dialog, Class<?>> shown = new LinkedHashMap<>();

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    /** Dismisses the dialogs shown from an instance of owner. */
    public static void dismiss(Class<?> owner) {
        for (Iterator<Map.Entry<Dialog, Class<?>>> it = shown.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Dialog, Class<?>> entry = it.next();
            if (owner.isAssignableFrom(entry.getValue()) || !entry.getKey().isShowing()) {
                entry.getKey().dismiss();
                it.remove();
            }
        }
    }

    public Dialog confirm(Context context, String content, String yes, DialogInterface.OnClickListener onYes,
                          String no, DialogInterface.OnClickListener onNo) {
        return show(context, new AlertDialog.Builder(context).setMessage(content)
                .setPositiveButton(yes, onYes).setNegativeButton(no, onNo));
    }

    public Dialog showDialog(Context context, String content, String yes, DialogInterface.OnClickListener onYes, String no) {
        return confirm(context, content, yes, onYes, no, null);
    }

    /** A dialog with one button whose text has the colour colorRes. */
    public Dialog showAlert(Context context, int colorRes, String title, String content, String button,
                            DialogInterface.OnClickListener onClick) {
        AlertDialog dialog = show(context, new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(button, onClick).setCancelable(false));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getColor(colorRes));
        return dialog;
    }

    /**
     * Shows plain framework AlertDialogs, while XUI's DialogLoader builds its dialogs with its own
     * MaterialDialog through a replaceable dialog strategy.
     */
    private static AlertDialog show(Context context, AlertDialog.Builder builder) {
        AlertDialog dialog = builder.show();
        shown.put(dialog, context.getClass());
        return dialog;
    }
}
