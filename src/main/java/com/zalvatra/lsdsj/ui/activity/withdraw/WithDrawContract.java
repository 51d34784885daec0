/*
 * Pairs a view interface extending BaseView with a presenter exposing loadUserData.
 */
package com.zalvatra.lsdsj.ui.activity.withdraw;

import com.zalvatra.lsdsj.base.BaseView;

public interface WithDrawContract {

    interface View extends BaseView {
    }

    interface Presenter {
        void loadUserData();
    }
}
