/*
 * Video tab fragment. initViews subscribes it to EventBus, and initData asks the presenter to load
 * videos. A MessageEvent titled "adInit" with a true message calls init. Both init and loadVideos
 * have empty bodies, so neither changes the screen.
 */
package com.zalvatra.lsdsj.features.home.videofragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseMvpFragment;
import com.zalvatra.lsdsj.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 视频页面
public class VideoFragment extends BaseMvpFragment<VideoPresenter> implements VideoContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }


    @Override
    protected void initViews(View view) {
        // From here the fragment receives MessageEvent posts on the main thread.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    private void init() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        Log.e("VideoTag", "onMessageEvent: ");
        if (messageEvent.getTitle().equals("adInit")) {
            // The message must be a Boolean; any other type makes this cast throw.
            boolean isComplete = (Boolean) messageEvent.getMessage();
            if (isComplete) {
                init();
            }
        }
    }


    @Override
    protected void initData() {
        // The presenter is the one from createPresenter.
        presenter.loadVideos();

    }


    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter();
    }


}
