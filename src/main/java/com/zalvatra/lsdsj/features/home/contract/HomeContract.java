/*
 * Declares a home screen contract in which the presenter loads user data and the view receives a
 * status bean.
 */
package com.zalvatra.lsdsj.features.home.contract;

import com.zalvatra.lsdsj.base.BaseView;
import com.zalvatra.lsdsj.bean.StatusBean;

public interface HomeContract {
    interface View extends BaseView {

        void GetH5Status(StatusBean statusBean);
    }

    interface Presenter {
       // 加载用户数据
        void loadUserData();
    }
}
