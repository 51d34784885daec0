/*
 * Home screen presenter that fetches the H5 status and passes it to the attached view. The request
 * callback turns the JSON into a StatusBean with Gson, and on success forwards it to
 * view.GetH5Status. On failure it only logs, so the view is not called.
 */
package com.zalvatra.lsdsj.features.home;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.bean.StatusBean;
import com.zalvatra.lsdsj.features.home.contract.HomeContract;
import com.zalvatra.lsdsj.utils.Logger;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter{

    /**
     * Created in the constructor; no method here reads it.
     */
    private final HomeModel model;

    public HomePresenter() {
        this.model = new HomeModel();
    }

    @Override
    public void loadUserData(){
    }

    /**
     * Fetches the H5 status with a GET and hands the parsed reply to the view.
     */
    public void GetH5StatusData(){
        new HttpClient()
                .setHttpType(HttpClient.HttpType.GET).httpRequest("https://api.example/api/h5/status",
                        new BaseRequestBack<StatusBean>() {
                            @Override
                            public StatusBean jsonToMode(String json) {
                                Log.d("GetH5StatusData", "GetMyData json: " + json);
                                // The TypeToken gives Gson the target type; invalid JSON throws,
                                // and fields missing from the body stay null or default.
                                return new Gson().fromJson(json, new TypeToken<StatusBean>() {}.getType());
                            }

                            @Override
                            public void onResponseSucc(StatusBean data) {
                                Logger.i("GetH5StatusData", "MyData success: " + data.toString());
                                    // view is the BasePresenter field and must still be attached
                                    // when the reply arrives.
                                    view.GetH5Status(data);
                            }

                            @Override
                            public void onResponseFail(String errorMsg) {


                                // With no view call on failure, HomeActivity keeps its layout as
                                // declared and never sets webView.
                                Logger.e("GetH5StatusData", "GetMyData failed: " + errorMsg);
                            }
                        });

    }
}
