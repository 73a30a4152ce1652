// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX), only the members this app's stand-ins call.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A vertical list, which is how the RecyclerView stand-in lays out its rows.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
