/*
 * Wraps a Context and resolves its Application with Hilt's Contexts helper when
 * ApplicationProvider asks for it.
 */
package context;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Application getApplication() {
        return Contexts.getApplication(context);
    }
}
