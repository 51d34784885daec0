/*
 * Invite screen presenter that loads promotion data with a GET and gives it to InviteFragment
 * through view.PromotionData. The reply is parsed with Gson into a PromotionDataBean. On failure
 * the error is only logged and the view gets no call. shareInviteLink has no body.
 */
package com.zalvatra.lsdsj.features.home.InviteFragment;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.bean.PromotionDataBean;
import com.zalvatra.lsdsj.utils.Logger;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

class InvitePresenter extends BasePresenter<InviteContract.View> implements InviteContract.Presenter {

    @Override
    public void shareInviteLink() {

    }

    /**
     * Uses a GET, as HomePresenter does. The parsed reply goes to view.PromotionData.
     */
    public void GetPromotionData() {
        new HttpClient()
                .setHttpType(HttpClient.HttpType.GET).httpRequest("https://api.example/api/invite/promotion/data",
                        new BaseRequestBack<PromotionDataBean>() {
                            @Override
                            public PromotionDataBean jsonToMode(String json) {
                                Log.d("MyPresenter", "GetMyData json: " + json);
                                // Invalid JSON makes Gson throw here; fields missing from the body
                                // stay null or default.
                                return new Gson().fromJson(json, new TypeToken<PromotionDataBean>() {}.getType());
                            }

                            @Override
                            public void onResponseSucc(PromotionDataBean data) {
                                Logger.i("HttpClient", "MyData success: " + data.toString());
                                // view must still be attached, since this call fills the
                                // fragment's text views.
                                view.PromotionData(data);
                            }

                            @Override
                            public void onResponseFail(String errorMsg) {
                                // Logged only, so the fragment keeps whatever text its layout
                                // shows.
                                Logger.e("HttpClient", "GetMyData failed: " + errorMsg);
                            }
                        });

    }

}
