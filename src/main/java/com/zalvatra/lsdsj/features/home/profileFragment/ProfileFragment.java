/*
 * Builds the profile tab: cash and earnings text, a withdraw button, and a four-column grid of
 * function tiles. initViews binds the views and wires each tile's click by matching its label text
 * to a target activity. initData asks ProfilePresenter for the account data. When the response
 * arrives, setMyData writes the nickname, today's coins and the total coins into the bound text
 * views, so initViews must run before any response can land.
 */
package com.zalvatra.lsdsj.features.home.profileFragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.adapter.MainFunctionAdapter;
import com.zalvatra.lsdsj.base.BaseMvpFragment;
import com.zalvatra.lsdsj.bean.FunctionItem;
import com.zalvatra.lsdsj.bean.MyDataBean;
import com.zalvatra.lsdsj.bean.WithdrawalConfigBean;
import com.zalvatra.lsdsj.ui.activity.mine.CustomerServiceActivity;
import com.zalvatra.lsdsj.ui.activity.mine.FeedBackActivity;
import com.zalvatra.lsdsj.ui.activity.mine.PrivacyPolicyActivity;
import com.zalvatra.lsdsj.ui.activity.mine.SettingsActivity;
import com.zalvatra.lsdsj.ui.activity.mine.TransactionHistoryActivity;
import com.zalvatra.lsdsj.ui.activity.mine.UserAgreementActivity;
import com.zalvatra.lsdsj.ui.activity.mine.WithdrawActivity;

import java.util.Arrays;
import java.util.List;

public class ProfileFragment extends BaseMvpFragment<ProfilePresenter> implements ProfileContract.View {
    /**
     * Shows the total coin balance from the account data.
     */
    private TextView tv_cash_amount;
    /**
     * Shows the coins earned today.
     */
    private TextView tv_today_earnings;
    private TextView btn_withdraw;
    private TextView my_name;
    private RecyclerView app_rc_view;
    @Override protected int getLayoutId() { return R.layout.fragment_profile; }

    @Override
    protected void initViews(View rootView) {
        // 提现按钮点击事件
        rootView.findViewById(R.id.btn_withdraw).setOnClickListener(v -> {
            // Opens the withdraw screen right away, whether or not the account data has loaded.
            startActivity(new Intent(getContext(), WithdrawActivity.class));
        });
        // Nine tiles are listed. Their label strings also serve as the keys of the click switch
        // below, so renaming a label here breaks its navigation unless the matching case is
        // changed too.
        List<FunctionItem> items = Arrays.asList(
                new FunctionItem(R.drawable.ic_customer_service, "在线客服"),
                new FunctionItem(R.drawable.ic_invite, "邀请好友"),
                new FunctionItem(R.drawable.ic_recruit, "团长招聘"),
                new FunctionItem(R.drawable.ic_cooperation, "合作商务"),
                new FunctionItem(R.drawable.ic_income, "收支明细"),
                new FunctionItem(R.drawable.ic_settings, "我的设置"),
                new FunctionItem(R.drawable.ic_agreement, "用户协议"),
                new FunctionItem(R.drawable.ic_privacy, "隐私政策"),
                new FunctionItem(R.drawable.ic_feedback, "意见反馈")
        );
        my_name = rootView.findViewById(R.id.my_name);
        tv_cash_amount = rootView.findViewById(R.id.tv_cash_amount);
        tv_today_earnings = rootView.findViewById(R.id.tv_today_earnings);
        // 设置网格布局（4列）
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // 创建适配器
        MainFunctionAdapter adapter = new MainFunctionAdapter(items);
        app_rc_view = rootView.findViewById(R.id.app_rc_view);
        app_rc_view.setAdapter(adapter);
        // Nine items in four columns make three rows of 4, 4 and 1.
        app_rc_view.setLayoutManager(layoutManager);
        adapter.setItemClickListener((item, binding, position) -> {
            // The label must match a case exactly. Labels without a case, such as the invite,
            // recruit and cooperation tiles, fall through without any action.
            switch (item.getName()) {
                case "在线客服":
                    // 跳转到在线客服界面
                    startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                    break;
                case "收支明细":
                    // 跳转到交易明细页面
                    startActivity(new Intent(getContext(), TransactionHistoryActivity.class));
                    break;
                case "我的设置":
                    // 跳转到设置页面
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                    break;
                case "用户协议":
                    // 跳转到用户协议页面
                    startActivity(new Intent(getContext(), UserAgreementActivity.class));
                    break;
                case "隐私政策":
                    // 跳转到隐私政策页面
                    startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
                    break;
                case "意见反馈":
                    // 跳转到反馈页面
                    startActivity(new Intent(getContext(), FeedBackActivity.class));
                    break;
            }
        });

    }
    /**
     * loadProfile is called first, then GetMyData. Only the GetMyData response updates the screen,
     * through setMyData.
     */
    @Override protected void initData() {
        presenter.loadProfile();
        presenter.GetMyData();
    }
    @Override protected ProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }
    @Override
    public void showProfile(String name, String avatarUrl) {
    }

    @Override
    public void setMyData(MyDataBean myData) {
        // Reads the nested data object. Numeric fields are concatenated with an empty string to
        // become text, so 120 coins displays as "120".
        my_name.setText(myData.getData().getNickname());
        tv_today_earnings.setText(myData.getData().getToday_coins()+"");
        tv_cash_amount.setText(myData.getData().getCoins()+"");
    }

    @Override
    public void setWithdrawalConfig(WithdrawalConfigBean config) {

    }

}
