/*
 * Pairs the history page's two callbacks, a loaded page or a failure text, with one presenter call
 * that takes a page number and a page size.
 */
package com.zalvatra.lsdsj.contract;

import com.zalvatra.lsdsj.base.BaseView;
import com.zalvatra.lsdsj.bean.WithdrawalListResultBean;

/**
 * Contract between the withdrawal history page and its presenter.
 */
public interface WithdrawalContract {
    interface View extends BaseView {
        void onWithdrawalListLoaded(WithdrawalListResultBean data);

        void onWithdrawalListFailed(String info);
    }

    interface Presenter {
        void getWithdrawalList(int page, int limit);
    }
}
