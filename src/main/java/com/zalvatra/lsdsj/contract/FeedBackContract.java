/*
 * Pairs the feedback screen's two callbacks, one for a submitted answer and one for an error
 * string, with the presenter call that sends content and image.
 */
package com.zalvatra.lsdsj.contract;

import com.zalvatra.lsdsj.base.BaseView;
import com.zalvatra.lsdsj.bean.FeedbackBean;

/**
 * Contract between the feedback screen and its presenter.
 */
public interface FeedBackContract {
    interface View extends BaseView {
        void onFeedbackSubmitted(FeedbackBean feedbackBean);

        void onFeedbacFail(String error);
    }

    interface Presenter {
        void GetFeedbackInsert(String content, String image);
    }
}
