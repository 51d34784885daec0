/*
 * Shows the withdrawal record screen from the ActivityProfitRecordBinding layout; onCreate
 * inflates it and sets its root as content, then initView makes the to_finish_iv view finish the
 * activity.
 */
package com.zalvatra.lsdsj.ui.activity.withdraw;

import android.os.Bundle;
import android.view.View;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseActivity;
import com.zalvatra.lsdsj.databinding.ActivityProfitRecordBinding;

public class WithDrawRecordActivity extends BaseActivity<WithDrawPresenter> implements WithDrawContract.View {
    private ActivityProfitRecordBinding binding;
    private View toFinishIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfitRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must follow setContentView, since findViewById looks in the content view and
        // would otherwise return null.
        initView();
    }

    private void initView() {
        toFinishIv = findViewById(R.id.to_finish_iv);
        toFinishIv.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected WithDrawPresenter createPresenter() {
        return null;
    }
}
