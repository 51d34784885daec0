/*
 * Loads one page of withdrawal history. getWithdrawalList sends page and limit as query
 * parameters, and Gson parses the reply. The reply's code then decides whether the view gets the
 * list or the server's message. A failed request hides the loading state and reports a fixed
 * network message instead.
 */
package com.zalvatra.lsdsj.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.bean.WithdrawalListResultBean;
import com.zalvatra.lsdsj.contract.WithdrawalContract;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.View>
        implements WithdrawalContract.Presenter {

    @Override
    public void getWithdrawalList(int page, int limit) {
        // page and limit are sent as given, with no range check.
        new HttpClient()
                .setHttpType(HttpClient.HttpType.GET)
                .addParam("page", page)
                .addParam("limit", limit)
                .httpRequest("https://api.rewards.example/api/my/withdrawal/list", new BaseRequestBack<WithdrawalListResultBean>() {
                    @Override
                    public WithdrawalListResultBean jsonToMode(String json) {
                        Log.d("WithdrawalPresenter", "onResponseSucc json: " + json);
                        return new Gson().fromJson(json, WithdrawalListResultBean.class);
                    }

                    @Override
                    public void onResponseSucc(WithdrawalListResultBean data) {
                            // A reply can arrive parsed yet still be a failure, so code 200 is the
                            // only success; any other code passes the server's message to
                            // onWithdrawalListFailed.
                            if (data.getCode() == 200) {
                                // 成功获取数据，传递给View
                                view.onWithdrawalListLoaded(data);
                            } else {
                                view.onWithdrawalListFailed(data.getMessage());
                            }
                    }

                    @Override
                    public void onResponseFail(String error) {
                        // Only this failure path hides loading and checks that the view is still
                        // attached.
                        if (view != null) {
                            view.hideLoading();
                            // 通知View加载失败
                            view.onWithdrawalListFailed("网络连接异常，请重试");
                        }
                    }
                });
    }
}
