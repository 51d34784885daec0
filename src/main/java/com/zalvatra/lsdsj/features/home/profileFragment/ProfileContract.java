/*
 * Contract for the profile tab. The presenter loads the profile and account data, and the view
 * receives a name and avatar, the account data bean, or a withdrawal config.
 */
package com.zalvatra.lsdsj.features.home.profileFragment;

import com.zalvatra.lsdsj.base.BaseView;
import com.zalvatra.lsdsj.bean.MyDataBean;
import com.zalvatra.lsdsj.bean.WithdrawalConfigBean;

interface ProfileContract {
    interface View extends BaseView {
        void showProfile(String name, String avatarUrl);
        void setMyData(MyDataBean myData);
        void setWithdrawalConfig(WithdrawalConfigBean config);
    }

    interface Presenter {
        void loadProfile();
        void GetMyData();
    }
}
