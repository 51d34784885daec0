/*
 * Implements WithDrawContract.Presenter over a BasePresenter typed to WithDrawContract.View; each
 * instance holds its own WalletModel, and loadUserData has an empty body.
 */
package com.zalvatra.lsdsj.ui.activity.withdraw;

import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.ui.activity.wallet.WalletModel;

public class WithDrawPresenter extends BasePresenter<WithDrawContract.View> implements WithDrawContract.Presenter {
    private final WalletModel model = new WalletModel();

    public WithDrawPresenter() {
    }

    @Override
    public void loadUserData() {
    }
}
