/*
 * Declares the video page's MVP pair: an empty view and loadVideos.
 */
package com.zalvatra.lsdsj.features.home.videofragment;

import com.zalvatra.lsdsj.base.BaseView;

interface VideoContract {
    interface View extends BaseView {

    }

    interface Presenter {
         void loadVideos();
    }
}
