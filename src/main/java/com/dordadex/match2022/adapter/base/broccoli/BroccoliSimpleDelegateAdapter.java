/*
 * Before the first refresh, the initial list only sets the row count, and each row shows the
 * placeholders that onBindPlaceholders registers. After refresh, hasLoaded stays true and each row
 * is bound with its model through onBindItem. The placeholder group is created once per row view
 * and kept as the view's tag, so recycled views reuse it.
 */
package com.dordadex.match2022.adapter.base.broccoli;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * List adapter whose rows show placeholders over the initial items until the first refresh
 * brings real data; from then on onBindItem binds each row.
 */
public abstract class BroccoliSimpleDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    public final int layoutId;
    public final LayoutHelper layoutHelper;
    public final List<T> data = new ArrayList<>();
    /**
     * Set by the first refresh.
     */
    public boolean hasLoaded;

    public BroccoliSimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper, List<T> list) {
        this.layoutId = layoutId;
        this.layoutHelper = layoutHelper;
        // The initial items are copied, but only counted: onBindItem never sees them, because
        // refresh clears them before hasLoaded can be true.
        data.addAll(list);
    }

    /**
     * Replaces all items with real data.
     */
    public void refresh(List<T> list) {
        // Set before notifying, so the rebind that notifyDataSetChanged triggers already takes the
        // loaded branch.
        hasLoaded = true;
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Each row view keeps its own placeholder group as its tag.
        Broccoli placeholder = (Broccoli) holder.itemView.getTag();
        // A row view bound for the first time has no tag yet.
        if (placeholder == null) {
            placeholder = new Broccoli();
            holder.itemView.setTag(placeholder);
        }
        if (hasLoaded) {
            // A recycled view may still carry placeholders from the loading state, so they are
            // cleared before real data is bound.
            placeholder.removeAllPlaceholders();
            onBindItem(holder, data.get(position), position);
        } else {
            onBindPlaceholders(holder, placeholder);
            placeholder.show();
        }
    }

    @Override
    public int getItemCount() {
        // Before loading, this is the size of the initial list, which decides how many placeholder
        // rows appear.
        return data.size();
    }

    public abstract void onBindPlaceholders(RecyclerViewHolder holder, Broccoli placeholder);

    public abstract void onBindItem(RecyclerViewHolder holder, T model, int position);
}
