/*
 * Shows the wallet screen and routes its taps: the back icon finishes the activity, and three
 * other views each open their own screen, WithdrawActivity, WithDrawRecordActivity or
 * CustomerServiceActivity. onCreate inflates the view binding, makes its root the content view,
 * then runs initView, which looks the views up by id and attaches one click listener to each.
 */
package com.zalvatra.lsdsj.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseActivity;
import com.zalvatra.lsdsj.databinding.ActivityWalletBinding;
import com.zalvatra.lsdsj.ui.activity.mine.CustomerServiceActivity;
import com.zalvatra.lsdsj.ui.activity.mine.WithdrawActivity;
import com.zalvatra.lsdsj.ui.activity.withdraw.WithDrawRecordActivity;

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {
    private ActivityWalletBinding binding;
    private ImageView walletIvFinish;
    private TextView toWithdrawTv;
    private LinearLayout withdrawRecordLl;
    private TextView walletCustomTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        // initView must follow setContentView, because findViewById searches the content view and
        // would return null before it is set.
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        walletIvFinish = findViewById(R.id.wallet_iv_finish);
        toWithdrawTv = findViewById(R.id.to_withdraw_tv);
        withdrawRecordLl = findViewById(R.id.withdraw_record_ll);
        walletCustomTv = findViewById(R.id.wallet_custom_tv);

        walletIvFinish.setOnClickListener(v -> {
            finish();
        });
        // Each tap builds a fresh Intent and starts a new activity on top of this one, so the
        // wallet stays on the back stack, unlike the back icon, which calls finish().
        toWithdrawTv.setOnClickListener(v -> {
            startActivity(new Intent(WalletActivity.this, WithdrawActivity.class));
        });
        withdrawRecordLl.setOnClickListener(v -> {
            startActivity(new Intent(WalletActivity.this, WithDrawRecordActivity.class));
        });
        walletCustomTv.setOnClickListener(v -> {
            startActivity(new Intent(WalletActivity.this, CustomerServiceActivity.class));
        });
    }

    @Override
    protected WalletPresenter createPresenter() {
        return null;
    }
}
