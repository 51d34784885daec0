/*
 * Pairs an empty view role with a presenter role that has a single user-data load call.
 */
package com.zalvatra.lsdsj.ui.activity.extend;

import com.zalvatra.lsdsj.base.BaseView;

public interface MyExtendContract {
    interface View extends BaseView {

    }

    interface Presenter {
        /**
         * 加载用户信息
         */
        void loadUserData();
    }
}
