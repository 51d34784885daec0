/*
 * Implements HomeContract.Presenter over a BasePresenter typed to HomeContract.View; each instance
 * holds one WalletModel, and its loadUserData override has an empty body.
 */
package com.zalvatra.lsdsj.ui.activity.wallet;

import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.features.home.contract.HomeContract;

public class WalletPresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    private final WalletModel model = new WalletModel();

    public WalletPresenter() {
    }

    @Override
    public void loadUserData() {
    }
}
