/*
 * FLAG_ACTIVITY_NEW_TASK lets the intent start from any Context, including an application context
 * that has no task of its own.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class BrowserUtils {

    /**
     * Opens the url in the system browser.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
