/*
 * Ties a presenter's lifetime to the activity. createPresenter is called once per onCreate and the
 * activity attaches itself as the view; onDestroy detaches it.
 */
package com.zalvatra.lsdsj.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity with a presenter, created and attached in onCreate before the subclass's own code runs.
 * createPresenter may return null for screens that need none.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so a subclass that needs the presenter in its own onCreate
        // must call super first.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
