/*
 * Shows one row per sign-in day from the caller's list. Each row gets a day label and, depending
 * on the signed flag, either a gray "已签" state or a red reward amount, with a matching packet
 * icon. Day 7 always gets a special icon. Taps are handled inside the inner holders: they look up
 * the tapped bean in the adapter's list and pass unsigned days to the listener set through
 * setOnAdapterClickListener.
 */
package com.zalvatra.lsdsj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.bean.EarnCoinBean;

import java.util.List;

public class EarnCoinListAdapter extends RecyclerView.Adapter<EarnCoinListAdapter.ViewHolders> {
    private Context context;
    /**
     * The ViewHolders are inner, so each holder reads its own adapter's list and listener.
     */
    private List<EarnCoinBean> signInItems;
    /**
     * This field is public and can also be set through the chaining setter below. The holders read
     * it at tap time, so setting it after the rows exist still takes effect.
     */
    public OnAdapterClickListener onAdapterClickListener;

    public EarnCoinListAdapter(Context context, List<EarnCoinBean> signInItems) {
        this.context = context;
        this.signInItems = signInItems;
    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建 ViewHolder 布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.earn_coin_item, parent, false);
        return new ViewHolders(view);
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        // 获取当前数据
        EarnCoinBean item = signInItems.get(position);
        // For example, days 3 gives "第3天".
        holder.tvDay.setText("第" + item.getDays() + "天");
        // Only the value 1 counts as signed; any other value shows the money. Both branches set
        // every color and the icon because holders are recycled, and a branch that skipped one
        // would keep the previous row's style.
        if (item.getIs_sign() == 1) {
            holder.tvReward.setText("已签");
            holder.tvReward.setTextColor(context.getColor(R.color.color_999999));
            holder.tvDay.setTextColor(context.getColor(R.color.color_999999));
            holder.ivIcon.setImageResource(R.mipmap.ic_earn_red_packet_false);
        } else {
            holder.tvReward.setTextColor(context.getColor(R.color.color_F03A3A));
            holder.tvReward.setText(String.valueOf(item.getMoney()));
            holder.tvDay.setTextColor(context.getColor(R.color.color_333333));
            holder.ivIcon.setImageResource(R.mipmap.ic_earn_red_packet_true);
        }
        // This check runs after the icon was set above, so it replaces the icon on both signed and
        // unsigned rows and leaves the text and colors alone. For example, a signed day 7 shows a
        // gray "已签" with the special icon.
        if (item.getDays() == 7) {
            holder.ivIcon.setImageResource(R.mipmap.ic_earn_coin_special);
        }
    }

    @Override
    public int getItemCount() {
        return signInItems.size();
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public EarnCoinListAdapter setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
        return this;
    }


    /**
     * Receives the tapped bean and its adapter position. Signed days never reach it.
     */
    public interface OnAdapterClickListener {
        void onAdapterClick(EarnCoinBean itemSignIn, int position);

    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        ImageView ivIcon;  // 图标
        TextView tvReward;  // 奖励内容
        TextView tvDay;  // 签到天数

        public ViewHolders(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvReward = itemView.findViewById(R.id.tv_reward);
            tvDay = itemView.findViewById(R.id.tv_day);
            // The listener is set once per holder, not on each bind. It reads the position when
            // the tap happens, so a recycled holder always reports the item it shows at that
            // moment.
            itemView.setOnClickListener(v -> {
                int currentPosition = getAdapterPosition();  // 获取当前点击的位置
                // getAdapterPosition returns NO_POSITION while the holder has no adapter position. Signed
                // days ignore taps. The listener must be set before an unsigned day is tapped.
                if (currentPosition != RecyclerView.NO_POSITION && signInItems.get(currentPosition).getIs_sign() != 1) {  // 防止点击无效位置
                    onAdapterClickListener.onAdapterClick(signInItems.get(currentPosition), currentPosition);
                }
            });
        }
    }
}
