/*
 * Supplies the view-holder plumbing for a RecyclerView whose every row inflates the same
 * data-binding layout. onCreateViewHolder inflates layoutId into a binding that BindingHolder
 * keeps. onBindViewHolder takes the item at the position and passes binding, item and position to
 * bindItem, flushes the bindings, then calls bindAfterExecute. The click listener is only stored
 * here for subclasses to call.
 */
package com.zalvatra.lsdsj.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list (kept by reference) whose rows are one data-binding layout.
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.BindingHolder<B>> {
    protected List<T> list;
    private final int layoutId;
    protected OnItemClickListener<T, B> itemClickListener;

    public BaseAdapter(List<T> list, int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
    }

    public void setItemClickListener(OnItemClickListener<T, B> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public abstract void bindItem(B binding, T item, int position);

    /**
     * Runs after the row's pending bindings are executed.
     */
    protected void bindAfterExecute(B binding, T item, int position) {
    }

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, while passing parent still
        // gives the row its layout params.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        T item = list.get(position);
        bindItem(holder.binding, item, position);
        // Flushes now so the row shows its data in this pass rather than on the next frame, and
        // bindAfterExecute sees views that are already set.
        holder.binding.executePendingBindings();
        bindAfterExecute(holder.binding, item, position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener<T, B> {
        void onItemClick(T item, B binding, int position);
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
