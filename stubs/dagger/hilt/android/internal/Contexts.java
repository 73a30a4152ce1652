// Stand-in for dagger.hilt.android.internal.Contexts (Hilt Android), only the members this app calls.
package dagger.hilt.android.internal;

import android.app.Application;
import android.content.Context;

public final class Contexts {
    private Contexts() {
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        return (Application) context.getApplicationContext();
    }
}
