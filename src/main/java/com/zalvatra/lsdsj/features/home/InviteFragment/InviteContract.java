/*
 * Package-private MVP contract for the invite screen: InviteFragment implements View and receives
 * promotion data or a share result, while InvitePresenter implements Presenter.
 */
package com.zalvatra.lsdsj.features.home.InviteFragment;

import com.zalvatra.lsdsj.base.BaseView;
import com.zalvatra.lsdsj.bean.PromotionDataBean;

interface InviteContract {
    interface View extends BaseView {
        void showShareResult(String result);

        void PromotionData(PromotionDataBean promotionData);


    }

    interface Presenter {
        void shareInviteLink();
    }
}
