/*
 * Lets the user pick one withdrawal option from a three-column grid and submit it through the
 * presenter. onCreate builds an empty list and adapter, then asks the presenter for the config;
 * showWithdrawConfig refills that same list and sets the nickname. A tap marks one option as
 * selected and stores it, and the withdraw button sends the stored option's id, with results
 * reported by toast.
 */
package com.zalvatra.lsdsj.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.adapter.WithdrawOptionsAdapter;
import com.zalvatra.lsdsj.base.BaseActivity;
import com.zalvatra.lsdsj.bean.WithdrawOption;
import com.zalvatra.lsdsj.bean.WithdrawalConfigBean;
import com.zalvatra.lsdsj.bean.WithdrawalListBean;
import com.zalvatra.lsdsj.bean.WithdrawalResultBean;
import com.zalvatra.lsdsj.contract.WithdrawContract;
import com.zalvatra.lsdsj.presenter.WithdrawPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.View {
    private WithdrawOptionsAdapter adapter;
    private TextView btn_withdraw, name;
    /**
     * Passed to the adapter once and afterwards only cleared and refilled in place, never
     * reassigned.
     */
    private List<WithdrawOption> withdrawOptions;
    /**
     * The selected option, or null until the user taps one; the submit button ignores taps while
     * it is null.
     */
    private WithdrawOption withdrawOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        RecyclerView recyclerView = findViewById(R.id.re_withdraw);

        btn_withdraw = findViewById(R.id.btn_withdraw);
        name = findViewById(R.id.name);
        ImageView ivback = findViewById(R.id.ivBack);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        withdrawOptions = new ArrayList<>();
        adapter = new WithdrawOptionsAdapter(withdrawOptions, R.layout.item_withdraw_option);
        recyclerView.setAdapter(adapter);
        // Keeps exactly one red card: for a tap at position 2 among five options, index 2 is set
        // true and stored, while indexes 0, 1, 3 and 4 are set false.
        adapter.setItemClickListener((option, binding, position) -> {
            // 处理点击事件
            for (int i = 0; i < withdrawOptions.size(); i++) {
                if (i == position) {
                    withdrawOptions.get(i).setRedCard(true);
                    withdrawOption = withdrawOptions.get(i);
                } else {
                    withdrawOptions.get(i).setRedCard(false);
                }
            }
            // A full refresh is needed because the previously selected item changes as well as the
            // tapped one.
            adapter.notifyDataSetChanged();
        });
        ivback.setOnClickListener(view -> {
            finish();
        });
        // Called only after the list and adapter exist, because the config callback writes into
        // both.
        presenter.loadWithdrawConfig();
        btn_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (withdrawOption == null) {
                    return;
                }

                presenter.submitWithdrawal(withdrawOption.getId());
            }
        });
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void showWithdrawConfig(WithdrawalConfigBean configData) {
        name.setText(configData.getData().getNickname());
        // Clearing first means a repeated config load replaces the options rather than appending
        // duplicates.
        withdrawOptions.clear();
        withdrawOptions.addAll(configData.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWithdrawalList(WithdrawalListBean withdrawalListBean) {

    }

    @Override
    public void onWithdrawalSuccess(WithdrawalResultBean withdrawalResultBean) {
        Toast.makeText(this, "提现金额: " + withdrawalResultBean, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWithdrawalFailed(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
