/*
 * Shows messages in one shared custom toast, from any thread. showShort checks whether the caller
 * is on the main looper; if not, it posts a runnable through XUtil that calls show, which goes
 * straight to showToast. The first showToast call inflates XUtil's toast layout with XUtil's
 * context. Each later call only swaps the text in its tv_info view and the duration before showing
 * the same toast again.
 */
package toast;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.xuexiang.xutil.R;

import com.xuexiang.xutil.XUtil;

public final class ToastUtils {

    /**
     * Null until the first showToast call, then reused for every later message.
     */
    public static Toast toast;

    public static void show(String info, int length) {
        showToast(info, length);
    }

    public static void showShort(String info) {
        showOnMainThread(info, Toast.LENGTH_SHORT);
    }

    public static boolean isMainThread() {
        // Threads without a looper get null from myLooper, so they count as off the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void showOnMainThread(String info, int length) {
        if (isMainThread()) {
            showToast(info, length);
        } else {
            XUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    show(info, length);
                }
            });
        }
    }

    // A single toast is reused; later calls replace its text and duration.
    public static void showToast(String info, int length) {
        // The shared static toast is built on first use with XUtil's context; later calls
        // swap its text and duration.
        if (toast == null) {
            toast = createToast(XUtil.getContext(), info, length);
        } else {
            ((TextView) toast.getView().findViewById(R.id.tv_info)).setText(info);
            // The reused toast gets the new duration, so a short message after a long one is shown
            // briefly.
            toast.setDuration(length);
        }
        toast.show();
    }

    public static Toast createToast(Context context, String info, int length) {
        // Inflated with no parent, because the toast itself holds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.xutil_layout_toast, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        TextView tvInfo = ((TextView) view.findViewById(R.id.tv_info));
        if (tvInfo != null) {
            tvInfo.setText(info);
            if (tvInfo.getBackground() != null) {
                // Alpha runs from 0 to 255, so 100 leaves the text background partly transparent.
                tvInfo.getBackground().setAlpha(100);
            }
        }
        toast.setDuration(length);
        return toast;
    }
}
