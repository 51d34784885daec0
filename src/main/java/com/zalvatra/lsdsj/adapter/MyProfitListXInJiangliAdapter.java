/*
 * Lists new-user reward records, showing each record's creation time and amount in two text views.
 * As in the daily list, the backing list is created on the first setDataList. Later calls append
 * to it, and clearData empties it.
 */
package com.zalvatra.lsdsj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.bean.MyProfitXinJiangliBean;

import java.util.ArrayList;
import java.util.List;

public class MyProfitListXInJiangliAdapter extends RecyclerView.Adapter<MyProfitListXInJiangliAdapter.HomeAppHolder> {

    private Context ctx;
    /**
     * Null until the first setDataList. getItemCount treats null as empty, so the adapter can be
     * attached before any data arrives.
     */
    private List<MyProfitXinJiangliBean.DataBean.ListBean> dataList;

    /**
     * Does nothing if no data was ever set. Otherwise it empties the adapter's own list and
     * redraws.
     */
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends the given items after the existing ones. Calling it twice with 5 items each leaves
     * 10 rows. data must not be null, since addAll throws on null.
     */
    public void setDataList(List<MyProfitXinJiangliBean.DataBean.ListBean> data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public MyProfitListXInJiangliAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public HomeAppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.list_view_my_profit_jiangli, parent, false);
        return new HomeAppHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAppHolder holder, int position) {
        // Only the first two views are bound per row.
        holder.tv1.setText(dataList.get(position).getCreate_at());
        holder.tv2.setText(dataList.get(position).getAmount());

    }

    @Override
    public int getItemCount() {
        // Returns 0 while dataList is null, so the RecyclerView asks for no rows until setDataList
        // runs.
        return dataList == null ? 0 : dataList.size();
    }

    class HomeAppHolder extends RecyclerView.ViewHolder {
        private TextView tv1;
        private TextView tv2;
        private TextView tv3;

        public HomeAppHolder(View view) {
            super(view);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            tv3 = view.findViewById(R.id.tv3);
        }
    }
}
