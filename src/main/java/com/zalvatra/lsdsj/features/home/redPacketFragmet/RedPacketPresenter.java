/*
 * Fetches the red-packet data for the home tab. claimRedPacket builds an HttpClient request,
 * jsonToMode parses the body with Gson, and onResponseSucc forwards the bean to the view's
 * showClaimResult, which decides by its code whether to use it.
 */
package com.zalvatra.lsdsj.features.home.redPacketFragmet;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.bean.RedListEnvelopeBean;
import com.zalvatra.lsdsj.utils.Logger;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

/**
 * Requests the red packet info with appid 1 by a GET and passes the parsed bean to the
 * view.
 */
class RedPacketPresenter extends BasePresenter<RedPacketContract.View> implements RedPacketContract.Presenter {
    @Override
    public void claimRedPacket() {
        new HttpClient().setHttpType(HttpClient.HttpType.GET)
                .addParam("appid", 1)
                .httpRequest("https://api.rewards.example/api/red/envelope/info", new BaseRequestBack<RedListEnvelopeBean>() {
                    @Override
                    public RedListEnvelopeBean jsonToMode(String json) {
                        Log.d("RedPacketPresenter", "onResponseSucc: "+json);
                    // The TypeToken yields the plain RedListEnvelopeBean type, so parsing matches
                    // fromJson with the class.
                    return new Gson().fromJson(json, new TypeToken<RedListEnvelopeBean>() {
                    }.getType());

                }

                    @Override
                    public void onResponseSucc(RedListEnvelopeBean data) {
                        Logger.i("RedPacketPresenter","OkHttpMessage:"+ data.toString());
                        view.showClaimResult(data);
                    }
                    // Failures are dropped, so the fragment keeps whatever it already shows.
                    @Override
                    public void onResponseFail(String msg) {

                    }
                });
    }
}
