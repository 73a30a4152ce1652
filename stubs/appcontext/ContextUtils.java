// Stand-in for dagger.hilt.android.internal.Contexts (Hilt Android), only the members this app calls.
package appcontext;

import android.app.Application;
import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        return (Application) context.getApplicationContext();
    }
}
