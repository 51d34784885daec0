/*
 * Holds the screen as view between attachView and detachView; after detachView, view is null, so a
 * callback arriving later finds null.
 */
package com.zalvatra.lsdsj.base;

/**
 * Base of the presenters. The screen attaches itself as the view when it is created and detaches
 * when it is destroyed.
 */
public abstract class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
