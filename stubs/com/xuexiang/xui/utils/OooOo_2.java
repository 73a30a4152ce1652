// Stand-in for XUI's WidgetUtils (com.xuexiang.xui.utils), under its obfuscated name; only the members this app calls.
package com.xuexiang.xui.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class OooOo_2 {

    /** initRecyclerView: a vertical list. */
    public static void OooO0Oo(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }
}
