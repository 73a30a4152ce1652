// Stand-in for com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder (XUI), only the members this app calls.
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that finds its child views by id once and keeps them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** findViewById. */
    @SuppressWarnings("unchecked")
    public <T extends View> T OooO0O0(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    /** findView. */
    public <T extends View> T OooO0OO(int id) {
        return OooO0O0(id);
    }

    /** getView. */
    public View OooO0o0(int id) {
        return OooO0O0(id);
    }

    /** getTextView. */
    public TextView OooO0Oo(int id) {
        return OooO0O0(id);
    }

    /** text. */
    public RecyclerViewHolder OooO0oO(int id, CharSequence text) {
        OooO0Oo(id).setText(text);
        return this;
    }

    /** click. */
    public RecyclerViewHolder OooO00o(int id, View.OnClickListener listener) {
        OooO0o0(id).setOnClickListener(listener);
        return this;
    }
}
