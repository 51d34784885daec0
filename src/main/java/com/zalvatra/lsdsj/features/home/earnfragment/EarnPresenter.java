/*
 * Fetches the earn screen's info and submits a daily sign-in over HttpClient. Both requests follow
 * the same pattern: build a fresh client, set the method and appid 1, then pass a BaseRequestBack.
 * Its jsonToMode parses the raw body with Gson, and onResponseSucc hands the parsed bean to the
 * attached view.
 */
package com.zalvatra.lsdsj.features.home.earnfragment;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvatra.lsdsj.base.BaseBean;
import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.bean.MonyInfoBean;
import com.zalvatra.lsdsj.utils.Logger;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

//每日福利的presenter
class EarnPresenter extends BasePresenter<EarnContract.View> implements EarnContract.Presenter {

    @Override
    public void loadTasks() {
    }

    @Override
    public void GetMonyInfo() {
        HttpClient client = new HttpClient();
        // A GET whose only parameter is appid, with the value 1.
        client.setHttpType(HttpClient.HttpType.GET).addParam("appid", 1);
        client.httpRequest("https://api.example/api/money/earn/money/info", new BaseRequestBack<MonyInfoBean>() {
            @Override
            public MonyInfoBean jsonToMode(String message) {
                Log.d("EarnPresenter", "onResponseSucc: " +  message);
                // The anonymous TypeToken subclass supplies the full target type to Gson. This is
                // the bean that onResponseSucc then receives.
                return new Gson().fromJson(message, new TypeToken<MonyInfoBean>() {}.getType());
            }
            @Override
            public void onResponseSucc(MonyInfoBean data) {
                Log.d("EarnPresenter", "onResponseSucc: " +  data.toString());
                Logger.i("OkHttpClient", "OkHttpMessage:" + data.toString());

                // Hands the whole bean to the view, which pulls both the app list and the sign-in
                // config out of it.
                view.setMonyInfoBean(data);
            }
            @Override
            public void onResponseFail(String error) {

            }
        });
    }

    @Override
    public void moneyUserSign(String sign_config_id, String days, String money) {
        HttpClient client = new HttpClient();
        // A POST with appid 1, followed by the three sign-in values exactly as the fragment passed
        // them.
        client.setHttpType(HttpClient.HttpType.POST).addParam("appid", 1);
        client.addParam("sign_config_id",sign_config_id).addParam("days",days).addParam("money",money);
        client.httpRequest("https://api.example/api/money/user/sign", new BaseRequestBack<BaseBean>() {
            @Override
            public BaseBean jsonToMode(String message) {
                Log.d("EarnPresenter", "onResponseSucc: " +  message);
                return new Gson().fromJson(message, new TypeToken<BaseBean>() {}.getType());
            }
            @Override
            public void onResponseSucc(BaseBean data) {
                Log.d("moneyUserSign", "onResponseSucc: " +  data.toString());
                Logger.i("moneyUserSign", "OkHttpMessage:" + data.toString());

                // The view only shows a toast, so the content of the returned bean does not change
                // what the user sees.
                view.setMoneyUserSign(data);
            }
            @Override
            public void onResponseFail(String error) {

            }
        });
    }
}
