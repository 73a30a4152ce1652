// Stand-in for com.alibaba.android.vlayout.VirtualLayoutManager (vlayout), only the members this app calls.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends RecyclerView.LayoutManager {
    public VirtualLayoutManager(Context context) {
    }
}
