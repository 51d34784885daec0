/*
 * Shows a screen built through view binding whose only wired behaviour is a back image that closes
 * the activity. onCreate runs the base class setup first, then inflates and sets the binding's
 * root before initView looks up views.
 */
package com.zalvatra.lsdsj.ui.activity.extend;

import android.os.Bundle;
import android.widget.ImageView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseActivity;
import com.zalvatra.lsdsj.databinding.ActivityMyExtendBinding;

public class MyExtendActivity extends BaseActivity<MyExtendPresenter> implements MyExtendContract.View {
    private ActivityMyExtendBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyExtendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // The lookup only succeeds because setContentView has already run in onCreate; calling
        // initView earlier would find no view here.
        ImageView ivback = findViewById(R.id.extend_iv_finish);
        ivback.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected MyExtendPresenter createPresenter() {
        return null;
    }
}
