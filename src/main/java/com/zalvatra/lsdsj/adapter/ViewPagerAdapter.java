/*
 * Supplies ViewPager2 with two pages, an income page at position 0 and a withdrawal page at
 * position 1. createFragment returns a new fragment instance each time it is called.
 */
package com.zalvatra.lsdsj.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalvatra.lsdsj.ui.fragment.IncomeFragment;
import com.zalvatra.lsdsj.ui.fragment.WithdrawalFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {
    public ViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new IncomeFragment();
            case 1:
                return new WithdrawalFragment();
            // With getItemCount at 2, ViewPager2 asks only for positions 0 and 1, so this branch
            // is only a fallback.
            default:
                return new IncomeFragment();
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the cases in createFragment.
        return 2;
    }
}
