/*
 * Fills each row of the re_mine_item_function layout with a function item's icon resource and name
 * through the BaseAdapter binding. In the bindAfterExecute hook it makes the whole row clickable.
 * A tap forwards the item, the binding and the position to itemClickListener when one is set.
 */
package com.zalvatra.lsdsj.adapter;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseAdapter;
import com.zalvatra.lsdsj.bean.FunctionItem;
import com.zalvatra.lsdsj.databinding.ReMineItemFunctionBinding;

import java.util.List;

public class MainFunctionAdapter extends BaseAdapter<FunctionItem, ReMineItemFunctionBinding> {

    public MainFunctionAdapter(List<FunctionItem> list) {
        super(list, R.layout.re_mine_item_function);
    }

    @Override
    public void bindItem(ReMineItemFunctionBinding binding, FunctionItem item, int position) {
        binding.ivIcon.setImageResource(item.getIconRes());
        binding.tvName.setText(item.getName());
    }

    @Override
    protected void bindAfterExecute(ReMineItemFunctionBinding binding, FunctionItem item, int position) {
        // The listener is replaced on each call, so it holds this bind's item and position. A null
        // itemClickListener makes taps do nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, binding, position);
            }
        });
    }
}
