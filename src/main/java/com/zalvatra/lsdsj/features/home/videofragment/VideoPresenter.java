/*
 * Implements the video contract; loadVideos is empty, so calling it has no effect.
 */
package com.zalvatra.lsdsj.features.home.videofragment;

import com.zalvatra.lsdsj.base.BasePresenter;

class VideoPresenter extends BasePresenter<VideoContract.View>   implements VideoContract.Presenter {

    @Override
    public void loadVideos() {
    }
}
