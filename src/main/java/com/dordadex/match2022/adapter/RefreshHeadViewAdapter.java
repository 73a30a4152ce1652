/*
 * Keeps its own list of ValueBean rows and renders each one as a padded TextView built in code,
 * with no layout file. refresh swaps the whole list and rebinds everything. loadMore appends and
 * announces only the new range, so existing rows keep their positions.
 */
package com.dordadex.match2022.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.bean.ValueBean;

/**
 * The value rows of one challenge page, one text row per value. The pages put their placeholder
 * row first on refresh.
 */
public class RefreshHeadViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The challenge number of the page.
     */
    public final int number;

    /**
     * addAll copies the given lists' elements in, so later changes to a list passed in do not
     * reach the adapter.
     */
    public final List<ValueBean> data = new ArrayList<>();

    public RefreshHeadViewAdapter(int number) {
        this.number = number;
    }

    /**
     * Replaces all rows.
     */
    public void refresh(List<ValueBean> list) {
        // Clearing first means refreshing with an empty list leaves no rows at all.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends rows after the current ones.
     */
    public void loadMore(List<ValueBean> list) {
        int start = data.size();
        data.addAll(list);
        // Example: with 10 rows, appending 5 notifies positions 10 to 14 as inserted.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 12 dp converted to pixels; at density 2.0 this is 24 px, truncated to an int.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    /**
     * Each row is bound from data by position, and data is also what sets the item count, so
     * positions always stay in range.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
