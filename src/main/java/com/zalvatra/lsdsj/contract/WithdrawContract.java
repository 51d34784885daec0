/*
 * The view side receives the config, the withdrawal list, and a withdrawal's result or its failure
 * text. The presenter side loads the config and submits a withdrawal by an int id.
 */
package com.zalvatra.lsdsj.contract;

import com.zalvatra.lsdsj.base.BaseView;
import com.zalvatra.lsdsj.bean.WithdrawalConfigBean;
import com.zalvatra.lsdsj.bean.WithdrawalListBean;
import com.zalvatra.lsdsj.bean.WithdrawalResultBean;

/**
 * Contract between the withdraw screen and its presenter.
 */
public interface WithdrawContract {
    interface View extends BaseView {
        void showWithdrawConfig(WithdrawalConfigBean configData);

        void showWithdrawalList(WithdrawalListBean withdrawalListBean);

        void onWithdrawalSuccess(WithdrawalResultBean withdrawalResultBean);

        void onWithdrawalFailed(String error);
    }

    interface Presenter {
        void loadWithdrawConfig();

        void submitWithdrawal(int configId);
    }
}
