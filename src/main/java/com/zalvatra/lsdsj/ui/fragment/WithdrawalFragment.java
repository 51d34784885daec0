/*
 * Lists withdrawals in pages of 20 inside a SmartRefreshLayout, with a total amount and an
 * empty-state text. initViews builds the adapter over the transactions list and asks the presenter
 * for page 1; onRefresh resets page to 1 and onLoadMore increments it before asking for that page.
 * The presenter answers through onWithdrawalListLoaded, which clears the list on page 1, sets each
 * item's title, prefixes its price with a minus sign and appends it, then updates the total and
 * the empty state. A failed request instead goes to onWithdrawalListFailed, which ends both
 * spinners and steps page back.
 */
package com.zalvatra.lsdsj.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.adapter.TransactionAdapter;
import com.zalvatra.lsdsj.base.BaseMvpFragment;
import com.zalvatra.lsdsj.bean.Transaction;
import com.zalvatra.lsdsj.bean.WithdrawalListResultBean;
import com.zalvatra.lsdsj.contract.WithdrawalContract;
import com.zalvatra.lsdsj.presenter.WithdrawalPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalFragment extends BaseMvpFragment<WithdrawalPresenter> implements WithdrawalContract.View, OnLoadMoreListener, OnRefreshListener {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartLayout;
    private TextView tvEmptyState;
    private TextView tvTotalWithdrawn;
    private TransactionAdapter adapter;
    /**
     * Created once in initViews and afterwards only cleared or appended to, never reassigned.
     */
    private List<Transaction> transactions;

    /**
     * The last page requested: starts at 1, becomes 2 after one load more, and falls back to 1 if
     * that page-2 request fails.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @Override
    protected void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        tvEmptyState = rootView.findViewById(R.id.tvEmptyState);
        tvTotalWithdrawn = rootView.findViewById(R.id.tvTotalWithdrawn);
        smartLayout = rootView.findViewById(R.id.smartLayout);
        smartLayout.setOnLoadMoreListener(this);
        smartLayout.setOnRefreshListener(this);

        // Starts empty; filled by the presenter
        transactions = new ArrayList<>();

        // Initialize adapter and recyclerView
        adapter = new TransactionAdapter(transactions, R.layout.item_transaction);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((bean, binding, position) -> {
        });

        // Update UI state
        tvEmptyState.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(transactions.isEmpty() ? View.GONE : View.VISIBLE);
        // The first request must come after the adapter and views are set up, because its callback
        // touches smartLayout, adapter and tvTotalWithdrawn.
        presenter.getWithdrawalList(1, 20);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter();
    }

    @Override
    public void onWithdrawalListLoaded(WithdrawalListResultBean data) {
        // Both finish calls run on every response because this one callback serves refresh and
        // load more alike; the refresh spinner closes after a 500 ms delay.
        smartLayout.finishRefresh(500);
        smartLayout.finishLoadMore();
        // Page 1 replaces the list while later pages append, so page 1 with 20 items followed by
        // page 2 with 5 items gives 25 rows.
        if (page == 1) {
            transactions.clear();
        }
        for (int i = 0; i < data.getData().getList().size(); i++) {
            data.getData().getList().get(i).setTitle("\u7528\u6237\u63d0\u73b0");
            // Each price gets a leading minus sign, so "10.00" is shown as "-10.00".
            data.getData().getList().get(i).setPrice("-" + data.getData().getList().get(i).getPrice());
            transactions.add(data.getData().getList().get(i));
        }
        Log.d("WithdrawalPresenter", "onResponseSucc json: " + transactions.toString());
        // The total comes from the response's total_price and is replaced by every page, not
        // summed on the client.
        tvTotalWithdrawn.setText(data.getData().getTotal_price());
        // The whole list is redrawn, because clearing and appending both happen in this pass.
        adapter.notifyDataSetChanged();
        tvEmptyState.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(transactions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onWithdrawalListFailed(String info) {
        // Passing false makes SmartRefreshLayout end the refresh and load more as failed rather
        // than successful.
        smartLayout.finishRefresh(false);
        smartLayout.finishLoadMore(false);
        if (page > 1) {
            page--; // the failed page is asked for again by the next load more
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        presenter.getWithdrawalList(page, 20);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Refresh turns load more back on before asking for page 1 again.
        smartLayout.setEnableLoadMore(true);
        presenter.getWithdrawalList(page, 20);
    }
}
