/*
 * Binds a list of app recommendations into rows that show each app's name, description and icon,
 * with the icon loaded by Glide from the bean's icon value. Tapping a row's download button only
 * shows a short toast naming the app.
 */
package com.zalvatra.lsdsj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.bean.AppRecommendation;

import java.util.List;

public class AppRecommendationAdapter extends RecyclerView.Adapter<AppRecommendationAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor keeps the caller's list itself, so getItemCount and onBindViewHolder read
     * whatever that list holds at the time they run.
     */
    private List<AppRecommendation> recommendations;

    public AppRecommendationAdapter(Context context, List<AppRecommendation> recommendations) {
        this.context = context;
        this.recommendations = recommendations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.earn_item_app_recommendation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The RecyclerView only asks for positions below getItemCount, which is the size of this
        // same list.
        AppRecommendation recommendation = recommendations.get(position);

        // 设置应用名称
        holder.tvAppName.setText(recommendation.getName());

        // 设置应用描述
        holder.tvAppDesc.setText(recommendation.getDescribe());

        // 加载应用图标
        Glide.with(context)
                .load(recommendation.getIcon())
                .into(holder.ivAppIcon);

        // 设置下载按钮点击事件
        holder.btnDownload.setOnClickListener(v -> {
            // 模拟下载操作
            Toast.makeText(context, "开始下载 " + recommendation.getName(), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    /**
     * The views are looked up once per inflated row, so later binds reuse them without searching
     * the view tree.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAppIcon;
        TextView tvAppName;
        TextView tvAppDesc;
        TextView btnDownload;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAppIcon = itemView.findViewById(R.id.iv_app_icon);
            tvAppName = itemView.findViewById(R.id.tv_app_name);
            tvAppDesc = itemView.findViewById(R.id.tv_app_desc);
            btnDownload = itemView.findViewById(R.id.btn_download);
        }
    }
}
