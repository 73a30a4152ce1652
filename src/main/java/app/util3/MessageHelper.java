/*
 * Both methods show the same short toast, so success and error differ only by name at the call
 * site.
 */
package app.util3;

import toast.ToastUtils;

/**
 * Short result messages for the user, shown as toasts.
 */
public final class MessageHelper {

    public static void showSuccess(String message) {
        ToastUtils.showShort(message);
    }

    public static void showError(String message) {
        ToastUtils.showShort(message);
    }
}
