/*
 * Shows a screen with two tabs, each backed by its own vertical RecyclerView and adapter, plus a
 * back icon and a link that opens CustomerServiceActivity. onCreate inflates the view binding,
 * makes its root the content view and then runs initView. initView looks the views up by id,
 * paints the first tab as selected, wires the tab listeners, attaches both adapters and finally
 * calls loadData. Selecting a tab recolours both labels and underlines, shows only that tab's
 * list, and shows iv_no_data when that tab's adapter holds no items.
 */
package com.zalvatra.lsdsj.ui.activity.profit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.adapter.MyProfitListDayAdapter;
import com.zalvatra.lsdsj.adapter.MyProfitListXInJiangliAdapter;
import com.zalvatra.lsdsj.base.BaseActivity;
import com.zalvatra.lsdsj.bean.MyProfitDayBean;
import com.zalvatra.lsdsj.bean.MyProfitXinJiangliBean;
import com.zalvatra.lsdsj.databinding.ActivityMyProfitBinding;
import com.zalvatra.lsdsj.ui.activity.mine.CustomerServiceActivity;

public class MyProfitActivity extends BaseActivity<MyProfitPresenter> implements MyProfitContract.View {
    private ActivityMyProfitBinding binding;
    /**
     * ll_ri and ll_xin are the two tab containers; each has a label text and an underline view
     * declared below.
     */
    private LinearLayout ll_ri, ll_xin;
    private TextView tv_ri_text, tv_xin_text;
    private View tv_ri_view, tv_xin_view;
    private RecyclerView recyclerView, recyclerView2;
    /**
     * One empty-state image shared by both tabs; each tab click recomputes its visibility from the
     * adapter of the tab being shown.
     */
    private ImageView iv_no_data;
    private MyProfitListDayAdapter dayAdapter;
    private MyProfitListXInJiangliAdapter jiangliAdapter;
    MyProfitDayBean dayBean;
    MyProfitXinJiangliBean jiangliBean;
    private ImageView walletIvFinish;
    private TextView profitCustomTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyProfitBinding.inflate(getLayoutInflater());
        // setContentView must come before initView, because findViewById searches the content view
        // set here and would return null before it, making the setOnClickListener calls throw.
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        ll_ri = findViewById(R.id.ll_ri);
        ll_xin = findViewById(R.id.ll_xin);
        tv_ri_text = findViewById(R.id.tv_ri_text);
        tv_xin_text = findViewById(R.id.tv_xin_text);
        tv_ri_view = findViewById(R.id.tv_ri_view);
        tv_xin_view = findViewById(R.id.tv_xin_view);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView2 = findViewById(R.id.recyclerView2);
        iv_no_data = findViewById(R.id.iv_no_data);
        profitCustomTv = findViewById(R.id.profit_custom_tv);

        // These starting colours match the ll_ri click handler, so the screen opens with the first
        // tab selected; keep the two in step when changing either.
        tv_ri_text.setTextColor(getResources().getColor(R.color.red));
        tv_xin_text.setTextColor(getResources().getColor(R.color.black));
        tv_ri_view.setBackgroundColor(getResources().getColor(R.color.red));
        tv_xin_view.setBackgroundColor(getResources().getColor(R.color.color_efefef));

        walletIvFinish = findViewById(R.id.wallet_iv_finish);
        walletIvFinish.setOnClickListener(v -> finish());
        profitCustomTv.setOnClickListener(v -> {
            startActivity(new Intent(MyProfitActivity.this, CustomerServiceActivity.class));
        });

        // Tab clicks swap colours and show the tab's own list, or iv_no_data while it is empty.
        ll_ri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_ri_text.setTextColor(getResources().getColor(R.color.red));
                tv_xin_text.setTextColor(getResources().getColor(R.color.black));
                tv_ri_view.setBackgroundColor(getResources().getColor(R.color.red));
                tv_xin_view.setBackgroundColor(getResources().getColor(R.color.color_efefef));
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                // dayAdapter is read when the click happens, not when the listener is built, so
                // its assignment further down is already in place before any click arrives; with 0
                // items the image shows, with 3 it is hidden.
                iv_no_data.setVisibility(dayAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        ll_xin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_ri_text.setTextColor(getResources().getColor(R.color.black));
                tv_xin_text.setTextColor(getResources().getColor(R.color.red));
                tv_ri_view.setBackgroundColor(getResources().getColor(R.color.color_efefef));
                tv_xin_view.setBackgroundColor(getResources().getColor(R.color.red));
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                // Same check against the second tab's adapter, so each tab's empty state is judged
                // only by its own list.
                iv_no_data.setVisibility(jiangliAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        dayAdapter = new MyProfitListDayAdapter(this);
        // Each RecyclerView gets its own LinearLayoutManager, since one layout manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dayAdapter);

        jiangliAdapter = new MyProfitListXInJiangliAdapter(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(
                this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        recyclerView2.setAdapter(jiangliAdapter);

        // Called last so that both adapters are already attached when data is loaded.
        loadData();
    }

    private void loadData() {
    }

    @Override
    protected MyProfitPresenter createPresenter() {

        return null;
    }
}
