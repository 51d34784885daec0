/*
 * Contract for the home tab: its view declares no methods, and its presenter loads home data.
 */
package com.zalvatra.lsdsj.features.home.homeFragment;

import com.zalvatra.lsdsj.base.BaseView;

public interface HomeContract {
    interface View extends BaseView {
    }

    interface Presenter {
        void loadHomeData();
    }
}
