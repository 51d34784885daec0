/*
 * Runs a fragment's setup in a fixed order. onCreate creates and attaches the presenter,
 * onCreateView inflates getLayoutId's layout without attaching it, and onViewCreated calls
 * initViews and then initData. onDestroy detaches the presenter.
 */
package com.zalvatra.lsdsj.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment with a presenter. The presenter is created and attached in onCreate, so it exists
 * before initViews and initData run on the created view.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {
    protected P presenter;

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract void initData();

    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves it to the fragment manager to add the returned view to the
        // container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
    }

    @Override
    public void onDestroy() {
        // Detaching in onDestroy rather than onDestroyView means the presenter keeps this fragment
        // as its view while the fragment sits on the back stack without a view.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
