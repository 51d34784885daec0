/*
 * Hosts the bottom-navigation screen and lays a WebView over it when the server reports an H5
 * status of 1. onCreate wires the nav bar to the NavHostFragment's controller, registers with the
 * default EventBus and asks the presenter for the status. The presenter's reply reaches
 * GetH5Status, which shows and loads the WebView. Back presses walk the WebView's history first,
 * and once it has none they hide the WebView.
 */
package com.zalvatra.lsdsj.features.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseActivity;
import com.zalvatra.lsdsj.bean.RedEnvelopeLoop;
import com.zalvatra.lsdsj.bean.RedEnvelopeReceive;
import com.zalvatra.lsdsj.bean.RewardAdShow;
import com.zalvatra.lsdsj.bean.StatusBean;
import com.zalvatra.lsdsj.databinding.ActivityMainBinding;
import com.zalvatra.lsdsj.features.home.contract.HomeContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rewardad.RewardAd;

public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View {
    private WebView webView;

    private BottomNavigationView bottomNav;
    
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set as the content view before the nav host fragment and
        // R.id.webView can be found in it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bottomNav = binding.navView;
        // The cast requires nav_host_fragment to be a NavHostFragment in the inflated layout.
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(bottomNav, navHost.getNavController());

        // Needed for onRewardAdShow to get events; EventBus throws if the same subscriber
        // registers twice, and onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Runs after setContentView, since the reply handler looks up R.id.webView in the layout.
        presenter.GetH5StatusData();
    }

    @Override
    public void onBackPressed() {
        // 检查WebView是否可见
        if (webView != null && webView.getVisibility() == View.VISIBLE) {
            // 如果WebView可以返回上一页，则执行WebView的返回操作
            if (webView.canGoBack()) {
                // Only the in-page history is consumed; the activity stays open.
                webView.goBack();
            } else {
                // 如果WebView不能返回上一页，隐藏WebView并显示底部导航栏
                webView.setVisibility(View.GONE);
                // Makes the nav bar visible again, whether or not anything had hidden it.
                if (bottomNav != null) {
                    bottomNav.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 如果WebView不可见，则执行默认的返回操作
            super.onBackPressed();
        }
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A red envelope was tapped: the feed pauses while the reward ad shows, and the watched ad
     * marks the envelope received and lets the feed go on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardAdShow(RewardAdShow event) {
        // false pauses the loop, and the true posted in onRewarded resumes it; this handler posts
        // no resume if onRewarded never fires.
        EventBus.getDefault().post(new RedEnvelopeLoop(false));
        RewardAd.show(this, new RewardAd.Listener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onRewarded() {
                // Receive is posted before the resume, so the envelope is marked before the feed
                // moves on.
                EventBus.getDefault().post(new RedEnvelopeReceive());
                EventBus.getDefault().post(new RedEnvelopeLoop(true));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops main-thread events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void GetH5Status(StatusBean statusBean) {
        // Any other code leaves webView null, so onBackPressed falls through to the default
        // behavior.
        if (200 == statusBean.getCode()) {

            // getData() must be non-null when the code is 200, or this line throws.
            int status = statusBean.getData().getStatus();
            // Assigned for every status, so back handling can then see the WebView in whatever
            // visibility the layout gives it.
            webView = findViewById(R.id.webView);
            // Only status 1 shows the WebView and loads the page; other values leave it as the
            // layout declares it.
            if (1 == status) {
                webView.setVisibility(View.VISIBLE);
                // 获取WebView的设置对象
                WebSettings webSettings = webView.getSettings();
                // 设置WebView支持JavaScript
                webSettings.setJavaScriptEnabled(true);
                // 启用DOM存储（重要！）
                webSettings.setDomStorageEnabled(true);
                webView.setWebViewClient(new WebViewClient()); // 保持在WebView内跳转
                // 加载URL
                webView.loadUrl("https://h5.example/");


            }
        }
    }

}
