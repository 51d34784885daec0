/*
 * Creates its own model on construction and implements the user-data load with an empty body.
 */
package com.zalvatra.lsdsj.ui.activity.extend;

import com.zalvatra.lsdsj.base.BasePresenter;

public class MyExtendPresenter extends BasePresenter<MyExtendContract.View> implements MyExtendContract.Presenter {
    private final MyExtendModel model;

    public MyExtendPresenter() {
        model = new MyExtendModel();
    }


    @Override
    public void loadUserData() {
    }
}
