/*
 * Pairs a view interface extending BaseView with a presenter exposing loadUserData.
 */
package com.zalvatra.lsdsj.ui.activity.wallet;

import com.zalvatra.lsdsj.base.BaseView;

public interface WalletContract {

    interface View extends BaseView {
    }

    interface Presenter {
        void loadUserData();
    }
}
