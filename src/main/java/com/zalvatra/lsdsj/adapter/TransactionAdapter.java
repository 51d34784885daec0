/*
 * Binds transaction rows: the title, the creation time and the price string. The first character
 * of the price decides the amount color, whether the income block is shown, and whether the status
 * label is shown. For "-" rows the status label is colored by the status code. A row tap forwards
 * the transaction, the binding and the position to itemClickListener when one is set.
 */
package com.zalvatra.lsdsj.adapter;

import android.content.Context;
import android.view.View;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseAdapter;
import com.zalvatra.lsdsj.bean.Transaction;
import com.zalvatra.lsdsj.databinding.ItemTransactionBinding;

import java.util.List;

public class TransactionAdapter extends BaseAdapter<Transaction, ItemTransactionBinding> {

    /**
     * The caller passes the row layout id, and the binding type must match that layout.
     */
    public TransactionAdapter(List<Transaction> list, int layoutResId) {
        super(list, layoutResId);
    }

    @Override
    public void bindItem(ItemTransactionBinding binding, Transaction item, int position) {
        // Colors are resolved through the row's own context, so the adapter keeps no context
        // field.
        Context context = binding.getRoot().getContext();
        binding.tvTitle.setText(item.getTitle());
        binding.tvDateTime.setText(item.getCreated_at());
        binding.tvAmount.setText(item.getPrice());

        // Each branch assigns this value, and the last line of the method applies it in every
        // case.
        int amountColor;
        // The first character of the price picks the layout. "+" shows the income block; "-" and
        // any other price hide it. Price must not be null.
        if (item.getPrice().startsWith("+")) {
            amountColor = context.getResources().getColor(R.color.red_amount);
            binding.tvAmount.setTextColor(amountColor);
            binding.inComeRela.setVisibility(View.VISIBLE);
            binding.inComeTvAmount.setText(item.getPrice());
        } else if (item.getPrice().startsWith("-")) {
            amountColor = context.getResources().getColor(R.color.red_amount);
            binding.tvAmount.setTextColor(amountColor);
            binding.inComeRela.setVisibility(View.GONE);
            binding.tvAmount.setVisibility(View.VISIBLE);
        } else {
            // For a price such as "12.00", the amount ends up gray and both the income block and
            // the status label are hidden.
            amountColor = context.getResources().getColor(R.color.gray_amount);
            binding.inComeRela.setVisibility(View.GONE);
        }
        // Only "-" rows show the status, coloured: 0 orange, 2 red, 3 green, any other value gray.
        if (item.getPrice().startsWith("-")) {
            binding.tvStatus.setVisibility(View.VISIBLE);
            int whichColor;
            switch (item.getStatus()) {
                case 0:
                    whichColor = context.getResources().getColor(R.color.orange);
                    break;
                case 2:
                    whichColor = context.getResources().getColor(R.color.red);
                    break;
                case 3:
                    whichColor = context.getResources().getColor(R.color.green);
                    break;
                default:
                    whichColor = context.getResources().getColor(R.color.gray);
                    break;

            }
            binding.tvStatus.setTextColor(whichColor);
        } else {
            binding.tvStatus.setVisibility(View.GONE);
        }
        // Only this line applies the gray to prices that start with neither sign. For "+" and "-"
        // it repeats the color already set in the branch.
        binding.tvAmount.setTextColor(amountColor);
    }

    @Override
    protected void bindAfterExecute(ItemTransactionBinding binding, Transaction data, int pos) {
        // The listener is replaced on every bind, so it captures this bind's data and position.
        // Taps are ignored while itemClickListener is null.
        binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(data, binding, pos);
            }
        });
    }
}
