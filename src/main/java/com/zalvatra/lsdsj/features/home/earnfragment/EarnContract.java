/*
 * Pairs the earn screen with its presenter. Each presenter call starts a load or a sign-in, and
 * the result comes back as a bean through the matching view setter.
 */
package com.zalvatra.lsdsj.features.home.earnfragment;

import com.zalvatra.lsdsj.base.BaseBean;
import com.zalvatra.lsdsj.base.BaseView;
import com.zalvatra.lsdsj.bean.MonyInfoBean;

interface EarnContract {
    interface View extends BaseView {
        void showTasks(BaseBean tasks);
        void setMoneyUserSign(BaseBean signResult);
        void setMonyInfoBean(MonyInfoBean monyInfoBean);

    }

    interface Presenter {
        void loadTasks();
        /**
         * All three values travel as strings. EarnFragment fills them from the first sign-in
         * config item it holds.
         */
        void moneyUserSign(String sign_config_id, String days, String money);
        void GetMonyInfo();
    }
}
