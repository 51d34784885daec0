/*
 * Binds withdrawal amount options as cards that show the money and a daily limit text. The bean's
 * red-card flag chooses between a red background with white text and the default shape with black
 * text. Tapping the card area forwards the option, the binding and the position to
 * itemClickListener.
 */
package com.zalvatra.lsdsj.adapter;

import android.view.View;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseAdapter;
import com.zalvatra.lsdsj.bean.WithdrawOption;
import com.zalvatra.lsdsj.databinding.ItemWithdrawOptionBinding;

import java.util.List;

public class WithdrawOptionsAdapter extends BaseAdapter<WithdrawOption, ItemWithdrawOptionBinding> {
    public WithdrawOptionsAdapter(List<WithdrawOption> list, int layoutId) {
        super(list, layoutId);
    }

    @Override
    public void bindItem(ItemWithdrawOptionBinding binding, WithdrawOption item, int position) {
        binding.tvAmount.setText(item.getMoney());
        // For example, a max_withdraw_times of 3 gives "每日限3次".
        binding.tvLimit.setText("每日限" + item.getMax_withdraw_times() + "次");
        // Both branches set the background and both text colors, so a recycled card never keeps
        // the previous option's style.
        if (item.isRedCard()) {
            binding.rela.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.red_button_bg));
            binding.tvStartWith.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
            binding.tvAmount.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
        } else {
            binding.tvStartWith.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
            binding.tvAmount.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black));
            binding.rela.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.bg_withdraw_re_item_shape));
        }
        // Only the rela card area takes taps, not the whole row. The listener is called without a
        // null check, so itemClickListener must be set before any card is tapped.
        binding.rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(item, binding, position);
            }
        });
    }
}
