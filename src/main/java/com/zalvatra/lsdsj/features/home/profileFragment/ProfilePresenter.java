/*
 * Loads the current user's account data for the profile tab. GetMyData sends a GET through
 * HttpClient and parses the body into MyDataBean with Gson. On success it forwards the bean to the
 * view's setMyData, and on failure it only logs the error.
 */
package com.zalvatra.lsdsj.features.home.profileFragment;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.bean.MyDataBean;
import com.zalvatra.lsdsj.utils.Logger;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

//我的的presenter
class ProfilePresenter extends BasePresenter<ProfileContract.View> implements ProfileContract.Presenter {
    @Override
    public void loadProfile() {
    }

    @Override
    public void GetMyData() {
        HttpClient client = new HttpClient();
        // Sends no appid or other params. Uses a GET, as the earn info query does.
        client.setHttpType(HttpClient.HttpType.GET);

        // The TypeToken target set in jsonToMode decides which bean onResponseSucc receives.
        client.httpRequest("https://api.example/api/my/my/data", new BaseRequestBack<MyDataBean>() {
            @Override
            public MyDataBean jsonToMode(String message) {
                Log.d("MyPresenter", "GetMyData json: " +  message);
                return new Gson().fromJson(message, new TypeToken<MyDataBean>() {}.getType());
            }
            @Override
            public void onResponseSucc(MyDataBean data) {
                Logger.i("HttpClient", "MyData success: " +  data.toString());
                // Hands the parsed bean to the fragment, which reads the nickname and coin counts
                // from its nested data object.
                view.setMyData(data);
            }
            @Override
            public void onResponseFail(String error) {
                // A failed request is only logged, so the profile text views keep whatever they
                // showed before.
                Logger.e("HttpClient", "GetMyData failed: " + error);
            }
        });
    }



}
