/*
 * Inflates the shared transaction layout and turns it into its empty state. The withdrawal info
 * and the list are hidden, and only the empty-state text is shown.
 */
package com.zalvatra.lsdsj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvatra.lsdsj.databinding.FragmentTransactionBinding;

/**
 * The income page of the transactions screen. No income records are served, so it shows the
 * list's empty state.
 */
public class IncomeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTransactionBinding binding = FragmentTransactionBinding.inflate(inflater, container, false);
        // GONE rather than INVISIBLE, so the hidden views take no space and the empty text can
        // fill the page.
        binding.withdrawalInfo.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.tvEmptyState.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }
}
