/*
 * Invite tab that shows promotion figures and links to the wallet, profit, customer service and
 * extend screens. initViews finds every view, starts a looping pulse on the invite button and
 * attaches click handlers. initData asks InvitePresenter for promotion data, which comes back
 * through PromotionData and fills the text views. That callback writes to fields set in initViews,
 * so it must not arrive before initViews has run. The invite button opens an InviteDialog through
 * XPopup, built from an InviteBean with fixed values.
 */
package com.zalvatra.lsdsj.features.home.InviteFragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabelio.qckj.pop.InviteDialog;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseMvpFragment;
import com.zalvatra.lsdsj.bean.InviteBean;
import com.zalvatra.lsdsj.bean.PromotionDataBean;
import com.zalvatra.lsdsj.ui.activity.extend.MyExtendActivity;
import com.zalvatra.lsdsj.ui.activity.mine.CustomerServiceActivity;
import com.zalvatra.lsdsj.ui.activity.profit.MyProfitActivity;
import com.zalvatra.lsdsj.ui.activity.wallet.WalletActivity;
import com.lxj.xpopup.XPopup;

public class InviteFragment extends BaseMvpFragment<InvitePresenter> implements InviteContract.View {
    private RelativeLayout imInvite, myExtendRl;
    private LinearLayout myWalletLl, myProfitLl;
    private TextView customTv, expandTotalTv, expandTotalEarnTv, expandTotalAddTv, expandYesterDayTv, expandFansTv,
            expandBalance, earningTv;

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter();
    }

    @Override
    public void showShareResult(String result) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite;
    }

    @Override
    protected void initViews(View v) {
        imInvite = v.findViewById(R.id.im_invite);
        myWalletLl = v.findViewById(R.id.my_wallet_ll);
        myProfitLl = v.findViewById(R.id.my_profit_ll);
        customTv = v.findViewById(R.id.custom_tv);
        myExtendRl = v.findViewById(R.id.my_extend_rl);
        expandTotalTv = v.findViewById(R.id.expand_total_tv);
        expandTotalEarnTv = v.findViewById(R.id.expand_todayEarn_tv);
        expandTotalAddTv = v.findViewById(R.id.expand_todayAdd_tv);
        expandYesterDayTv = v.findViewById(R.id.expand_yesterdayAdd_tv);
        expandFansTv = v.findViewById(R.id.expand_fans_tv);
        expandBalance = v.findViewById(R.id.expand_balance);
        earningTv = v.findViewById(R.id.earning_tv);
        // Started on each initViews call; its animators repeat without end.
        startEnlargeHeart(imInvite);
        imInvite.setOnClickListener(view -> {
            // 创建并显示弹窗
            InviteBean inviteBean= new  InviteBean("张三",
                    "888888",
                    "https://example.com/avatar.jpg",
                    "https://example.com");
            // getActivity() feeds both the dialog and the builder, so the click must come while
            // the fragment is attached.
            InviteDialog dialog = new InviteDialog(getActivity(), inviteBean);
            new XPopup.Builder(getActivity())
                    .asCustom(dialog)
                    .show(); // 显示弹窗
        });
        // Each navigation handler starts its activity with a plain Intent and no extras.
        myWalletLl.setOnClickListener(v1 -> {
            Intent intent = new Intent(getContext(), WalletActivity.class);
            startActivity(intent);
        });
        myProfitLl.setOnClickListener(v1 -> {
            Intent intent = new Intent(getContext(), MyProfitActivity.class);
            startActivity(intent);
        });
        customTv.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CustomerServiceActivity.class);
            startActivity(intent);
        });
        myExtendRl.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MyExtendActivity.class);
            startActivity(intent);

        });


    }

    @Override
    protected void initData() {
        // The reply fills the text views, which initViews must already have found.
        presenter.GetPromotionData();
    }

    /**
     * getData() must be non-null; every figure below comes from it.
     */
    @Override
    public void PromotionData(PromotionDataBean promotionData) {

        // Concatenating with "" passes a String, so a number is shown as text and not taken as a
        // string resource id by setText.
        expandTotalTv.setText(promotionData.getData().getTotal_number_people() + "");
        expandTotalEarnTv.setText(promotionData.getData().getToday_earnings() + "");
        expandTotalAddTv.setText(promotionData.getData().getToday_new_add() + "");
        expandYesterDayTv.setText(promotionData.getData().getYesterday_new_add() + "");
        expandFansTv.setText(promotionData.getData().getMy_fans() + "");
        // The money fields get a ¥ prefix and are shown as returned, with no rounding or
        // formatting.
        expandBalance.setText("¥" + promotionData.getData().getCoins());
        earningTv.setText("¥" + promotionData.getData().getIncome());

    }

    /**
     * Static and takes any View, so the pulse holds no reference to a fragment.
     */
    public static void startEnlargeHeart(View view) {
        // 创建一个目标先放大后恢复的动画,由Java代码来实现
        AnimatorSet animatorSet = new AnimatorSet();

        // 实现心型逐渐放大然后恢复原样的动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f, 0.8f);
        // Each axis goes 0.8, 1, 0.8, so the view swells to full size and shrinks back to where it
        // began, which makes each repeat seamless.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f, 0.8f);
        // Repeat is set on each child animator, since AnimatorSet has no repeat count of its own;
        // without it the pulse plays only once.
        scaleX.setRepeatCount(ObjectAnimator.INFINITE); // 设置重复执行动画
        scaleY.setRepeatCount(ObjectAnimator.INFINITE); // 设置重复执行动画

        // 设置动画持续时间
        animatorSet.setDuration(1000);

        // 同时进行X、Y轴的伸缩动画
        animatorSet.playTogether(scaleX, scaleY);
        // setDuration on the set gave both children 1000 ms, so one cycle is 500 ms from 0.8 up to
        // 1 and 500 ms back down.
        animatorSet.start();
    }
}
