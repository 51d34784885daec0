/*
 * Drives the wallet's withdrawal screens with three requests: the withdrawal options, a withdrawal
 * submit and the withdrawal history. Each request parses its reply with Gson and passes the bean
 * to the view. Config and submit show the loading state first and hide it on both outcomes. They
 * check that the view is still attached, since a reply can arrive after it is gone. Their failures
 * reach the view as a fixed message, not the error text.
 */
package com.zalvatra.lsdsj.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.bean.WithdrawalConfigBean;
import com.zalvatra.lsdsj.bean.WithdrawalListBean;
import com.zalvatra.lsdsj.bean.WithdrawalResultBean;
import com.zalvatra.lsdsj.contract.WithdrawContract;
import com.zalvatra.lsdsj.utils.Logger;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View>
        implements WithdrawContract.Presenter {

    @Override
    public void loadWithdrawConfig() {
        // Loading is shown before the request so hideLoading in either callback always has a
        // matching start.
        if (view != null) {
            view.showLoading();
        }

        // The config request sends no parameters.
        new HttpClient()
                .setHttpType(HttpClient.HttpType.GET)
                .httpRequest("https://api.rewards.example/api/my/withdrawal/config",
                        new BaseRequestBack<WithdrawalConfigBean>() {

                            @Override
                            public WithdrawalConfigBean jsonToMode(String json) {
                                Log.d("WalletPresenter", "jsonToMode list: " + json);
                                // Parses straight into WithdrawalConfigBean; the reply's code is
                                // not checked here.
                                return new Gson().fromJson(json, WithdrawalConfigBean.class);
                            }

                            @Override
                            public void onResponseSucc(WithdrawalConfigBean result) {
                                // Success hides loading and shows the config, leaving the view to
                                // read the bean's contents.
                                if (view != null) {
                                    view.hideLoading();
                                    view.showWithdrawConfig(result);
                                }
                            }

                            @Override
                            public void onResponseFail(String error) {
                                if (view != null) {
                                    view.hideLoading();
                                    // The original error text is dropped; the view only gets the
                                    // fixed config-failure message.
                                    view.onWithdrawalFailed("加载配置失败");
                                }
                            }
                        });
    }

    /**
     * Sends the chosen option id with appid 1 as a POST form; the result bean reaches
     * onWithdrawalSuccess whatever its code, so the view must check it.
     */
    @Override
    public void submitWithdrawal(int configId) {
        if (view != null) {
            view.showLoading();
        }

        // 使用 POST 请求提交提现
        new HttpClient()
                .setHttpType(HttpClient.HttpType.POST)
                .addParam("appid", 1)
                .addParam("coins_withdrawal_config_id", configId)
                .httpRequest("https://api.rewards.example/api/my/user/withdrawal",
                        new BaseRequestBack<WithdrawalResultBean>() {

                            @Override
                            public WithdrawalResultBean jsonToMode(String json) {
                                return new Gson().fromJson(json, WithdrawalResultBean.class);
                            }

                            @Override
                            public void onResponseSucc(WithdrawalResultBean result) {
                                if (view != null) {
                                    view.hideLoading();
                                    view.onWithdrawalSuccess(result);
                                }
                            }

                            @Override
                            public void onResponseFail(String error) {
                                if (view != null) {
                                    view.hideLoading();
                                    // Any transport failure is reported with the same fixed
                                    // network message.
                                    view.onWithdrawalFailed("网络错误");
                                }
                            }
                        });
    }


    /**
     * Fetches the history with no page or limit, and with no loading state.
     */
    public void GetWithdrawalList() {
    new HttpClient()
            .setHttpType(HttpClient.HttpType.GET)
            .httpRequest("https://api.rewards.example/api/my/withdrawal/list", new BaseRequestBack<WithdrawalListBean>() {
                @Override
                public WithdrawalListBean jsonToMode(String json) {
                    Log.d("WalletPresenter", "Withdrawal list: " + json);
                    return new Gson().fromJson(json, new TypeToken<WithdrawalListBean>() {
                    }.getType());
                }

                @Override
                public void onResponseSucc(WithdrawalListBean data) {
                    Logger.i("HttpClient", "Got withdrawal list: " + data.toString());
                  view.showWithdrawalList(data);
                }

                @Override
                public void onResponseFail(String error) {
                    // A failed history request is only logged; the view is not told.
                    Logger.e("HttpClient", "List error: " + error);
                }
            });
}
}
