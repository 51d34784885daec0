/*
 * Pairs the red-packet screen with its presenter: the presenter fetches envelope data and hands
 * the parsed result to the view.
 */
package com.zalvatra.lsdsj.features.home.redPacketFragmet;

import com.zalvatra.lsdsj.base.BaseView;
import com.zalvatra.lsdsj.bean.RedListEnvelopeBean;

interface RedPacketContract {
    interface Presenter {
        public void claimRedPacket();
    }
    // MVP契约接口
    interface View extends BaseView {
        public void showClaimResult(RedListEnvelopeBean result);
    }
}
