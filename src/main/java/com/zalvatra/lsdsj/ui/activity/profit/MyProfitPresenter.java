/*
 * Implements MyProfitContract.Presenter over a BasePresenter typed to MyProfitContract.View; each
 * instance holds one MyProfitModel, and loadUserData has an empty body.
 */
package com.zalvatra.lsdsj.ui.activity.profit;

import com.zalvatra.lsdsj.base.BasePresenter;

public class MyProfitPresenter extends BasePresenter<MyProfitContract.View> implements MyProfitContract.Presenter {
    private final MyProfitModel model = new MyProfitModel();

    public MyProfitPresenter() {
    }

    @Override
    public void loadUserData() {
    }
}
