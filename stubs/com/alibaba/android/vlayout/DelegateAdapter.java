// Stand-in for com.alibaba.android.vlayout.DelegateAdapter (vlayout), only the members this app calls:
// one adapter showing the items of its added adapters one after another.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    }

    private final List<Adapter> adapters = new ArrayList<>();
    // View type i stands for the pair (typeAdapters[i], subTypes[i]).
    private final List<Adapter> typeAdapters = new ArrayList<>();
    private final List<Integer> subTypes = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    /**
     * The layout manager is ignored in this stub, whereas vlayout's DelegateAdapter keeps it and
     * gives it the layout helpers of the added adapters.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager) {
    }

    public void addAdapter(Adapter adapter) {
        adapters.add(adapter);
        adapter.registerAdapterDataObserver(observer);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (Adapter adapter : adapters) {
            if (position < adapter.getItemCount()) {
                int subType = adapter.getItemViewType(position);
                for (int i = 0; i < typeAdapters.size(); i++) {
                    if (typeAdapters.get(i) == adapter && subTypes.get(i) == subType) {
                        return i;
                    }
                }
                typeAdapters.add(adapter);
                subTypes.add(subType);
                return typeAdapters.size() - 1;
            }
            position -= adapter.getItemCount();
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return typeAdapters.get(viewType).onCreateViewHolder(parent, subTypes.get(viewType));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (Adapter adapter : adapters) {
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position);
                return;
            }
            position -= adapter.getItemCount();
        }
    }
}
