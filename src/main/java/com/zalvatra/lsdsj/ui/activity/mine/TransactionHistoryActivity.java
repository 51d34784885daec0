/*
 * Shows income and withdrawal history as two swipeable tabs, pairing a ViewPager2 filled by a
 * ViewPagerAdapter with a TabLayout through TabLayoutMediator.
 */
package com.zalvatra.lsdsj.ui.activity.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.adapter.ViewPagerAdapter;

public class TransactionHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);

        setupToolbar();
        setupTabLayout();
    }

    private void setupToolbar() {
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }

    private void setupTabLayout() {
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        // 设置 ViewPager 适配器
        viewPager.setAdapter(new ViewPagerAdapter(this));

        // 关联 TabLayout 和 ViewPager
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Titles cover positions 0 and 1 only; a page at any other position would get an
            // untitled tab.
            if (position == 0) {
                tab.setText("收入");
            } else if (position == 1) {
                tab.setText("提现");
            }
        }).attach();


        // Runs after attach so the tab strip follows the pager; passing false jumps without the
        // scroll animation, opening on the second page, withdrawals, instead of income.
        viewPager.setCurrentItem(1, false); // 直接跳到提现
    }

}
