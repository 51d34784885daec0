/*
 * Lists daily earnings rows. The list starts as null and grows only through setDataList, which
 * appends. clearData empties it. Each row shows the date and the total with the "+" and "元" marks,
 * two lines fixed at 0, and an invite reward line that repeats the total.
 */
package com.zalvatra.lsdsj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.bean.MyProfitDayBean;

import java.util.ArrayList;
import java.util.List;

public class MyProfitListDayAdapter extends RecyclerView.Adapter<MyProfitListDayAdapter.HomeAppHolder> {

    private Context ctx;
    /**
     * Stays null until the first setDataList. getItemCount reports 0 while it is null.
     */
    private List<MyProfitDayBean.DataBean.ListBean> dataList;
    private OnItemOnclickListener onItemOnclickListener;

    public void setOnItemOnclickListener(MyProfitListDayAdapter.OnItemOnclickListener onItemOnclickListener) {
        this.onItemOnclickListener = onItemOnclickListener;
    }

    /**
     * Does nothing before any data was set. Otherwise it empties the adapter's own list and
     * redraws.
     */
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends and does not replace. Two calls with 10 items each give 20 rows, so call clearData
     * first to replace the data. The rows are copied into the adapter's own list, and data must
     * not be null because addAll throws on null.
     */
    public void setDataList(List<MyProfitDayBean.DataBean.ListBean> data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public MyProfitListDayAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public MyProfitListDayAdapter.HomeAppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View view = LayoutInflater.from(ctx).inflate(R.layout.list_view_my_profit_day, parent, false);
        return new MyProfitListDayAdapter.HomeAppHolder(view);
    }

    @Override
    public void onBindViewHolder(MyProfitListDayAdapter.HomeAppHolder holder, int position) {
        // With a total of "5.2", the rows read "总收益: +5.2元" and "邀新奖励: 5.2".
        holder.tv1.setText("日期: " + dataList.get(position).getDay());
        holder.tv2.setText("总收益: +" + dataList.get(position).getTotal() + "元");
        holder.tv3.setText("推广奖励: 0");
        holder.tv4.setText("活动补贴: 0");
        holder.tv5.setText("邀新奖励: " + dataList.get(position).getTotal());

    }

    @Override
    public int getItemCount() {
        // The null guard lets the RecyclerView query the adapter before any data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    class HomeAppHolder extends RecyclerView.ViewHolder {
        private TextView tv1;
        private TextView tv2;
        private TextView tv3;
        private TextView tv4;
        private TextView tv5;

        public HomeAppHolder(View view) {
            super(view);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            tv3 = view.findViewById(R.id.tv3);
            tv4 = view.findViewById(R.id.tv4);
            tv5 = view.findViewById(R.id.tv5);

        }
    }

    public interface OnItemOnclickListener {
        void setOnClickListener(int position, String s, boolean isChecked, String name);
    }
}
