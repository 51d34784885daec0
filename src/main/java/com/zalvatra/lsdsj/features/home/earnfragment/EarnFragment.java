/*
 * Shows the daily earn screen: a horizontal strip of sign-in rewards, a vertical list of
 * recommended apps, and a pulsing sign-in button. initViews binds the views and creates both
 * adapters over empty lists. initData then asks EarnPresenter for the earn info, and
 * setMonyInfoBean refills those same lists in place. Tapping the button sends the first sign-in
 * item back through the presenter, and a toast reports success.
 */
package com.zalvatra.lsdsj.features.home.earnfragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.adapter.AppRecommendationAdapter;
import com.zalvatra.lsdsj.adapter.EarnCoinListAdapter;
import com.zalvatra.lsdsj.base.BaseBean;
import com.zalvatra.lsdsj.base.BaseMvpFragment;
import com.zalvatra.lsdsj.bean.AppRecommendation;
import com.zalvatra.lsdsj.bean.EarnCoinBean;
import com.zalvatra.lsdsj.bean.MonyInfoBean;
import com.zalvatra.lsdsj.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class EarnFragment extends BaseMvpFragment<EarnPresenter> implements EarnContract.View {
    /**
     * Shared by reference with the sign-in adapter, so it must be changed in place rather than
     * reassigned. The click handler reads its first entry.
     */
    private List<EarnCoinBean> signInItems;
    private RecyclerView recyclerView;
    private RecyclerView appRcView;
    EarnCoinListAdapter adapter;
    private TextView txEarnSign;
    private AppRecommendationAdapter appAdapter;
    /**
     * Shared by reference with appAdapter, under the same in-place rule as signInItems.
     */
    private List<AppRecommendation> recommendations;
    @Override protected int getLayoutId() { return R.layout.fragment_earn; }

    @Override
    protected void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.layout_sign_grid);
        appRcView = rootView.findViewById(R.id.app_rc_view);
        txEarnSign = rootView.findViewById(R.id.tx_earn_sign);
        // The pulse starts as soon as the view is bound and keeps looping for as long as the view
        // exists.
        startEnlargeHeart(txEarnSign);
        // 初始化数据
        signInItems = new ArrayList<>();
        // 设置水平布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        recyclerView.setLayoutManager(layoutManager);
        // 创建适配器
        adapter = new EarnCoinListAdapter(getContext(), signInItems);
        recyclerView.setAdapter(adapter);
        // Taps on a sign-in cell are received but do nothing; signing in goes only through
        // txEarnSign.
        adapter.setOnAdapterClickListener(new EarnCoinListAdapter.OnAdapterClickListener() {
            @Override
            public void onAdapterClick(EarnCoinBean signInItem, int position) {

            }
        });
        // A vertical manager, since the default orientation is used here, unlike the horizontal
        // sign-in strip above.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        appRcView.setLayoutManager(manager);

        recommendations = new ArrayList<>();
        appAdapter = new AppRecommendationAdapter(getContext(), recommendations);
        appRcView.setAdapter(appAdapter);

        txEarnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 签到配置尚未加载时不发起签到
                if (signInItems.isEmpty()) {
                    return;
                }
                // Each field is turned into a string by concatenating it with an empty string, so
                // an id of 3 is sent as "3". Only index 0 is ever submitted, whichever cell is
                // shown.
                presenter.moneyUserSign(signInItems.get(0).getId()+"",
                        signInItems.get(0).getDays()+"",
                        signInItems.get(0).getMoney()+"");
            }
        });

    }

    /**
     * Both lists stay empty until the GetMonyInfo response reaches setMonyInfoBean. A tap before
     * then is ignored by the isEmpty check.
     */
    @Override protected void initData() {
        presenter.loadTasks();
        presenter.GetMonyInfo();
    }

    @Override protected EarnPresenter createPresenter() {
        return new EarnPresenter();
    }

    @Override
    public void showTasks(BaseBean tasks) {
    }

    /**
     * 开始心的放大动画
     */
    public static void startEnlargeHeart(View heartView) {

        // 创建动画集合
        AnimatorSet animatorSet = new AnimatorSet();

        // 创建放大动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(heartView, "scaleX", 0.8f, 1.0f, 0.8f);
        // Each axis goes 0.8, then 1.0, then back to 0.8. A cycle therefore ends at the scale it
        // started from, and the infinite repeat loops without a jump.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(heartView, "scaleY", 0.8f, 1.0f, 0.8f);

        // 设置循环次数为无限循环
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        // Repeat counts are set on the child animators, because the AnimatorSet itself has no
        // repeat setting. The set's 1000 ms duration is applied to each child, so one pulse takes
        // one second.
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        // 设置动画持续时间
        animatorSet.setDuration(1000); // 1秒

        // 播放动画
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    @Override
    public void setMoneyUserSign(BaseBean signResult) {
        // Success is shown for every response that reaches this callback; the fields of signResult
        // are not read.
        Toast.makeText(getContext(),"签到成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMonyInfoBean(MonyInfoBean monyInfoBean) {
        Logger.i("setMonyInfoBean","tasks:"+monyInfoBean.toString());
        // Clearing and refilling keeps the list objects that the adapters were built with. A new
        // list would leave the adapters showing the old, empty one.
        recommendations.clear();
        recommendations.addAll(monyInfoBean.getData().getApp_data());
        signInItems.clear();
        signInItems.addAll(monyInfoBean.getData().getSign_config());
        // A full refresh is used because the whole contents of both lists were replaced.
        adapter.notifyDataSetChanged();
        appAdapter.notifyDataSetChanged();
    }
}
