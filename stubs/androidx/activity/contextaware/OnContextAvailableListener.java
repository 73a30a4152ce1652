// Stand-in for androidx.activity.contextaware.OnContextAvailableListener (AndroidX), only the members this app calls.
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
