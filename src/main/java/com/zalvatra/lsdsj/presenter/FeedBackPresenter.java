/*
 * Sends user feedback to the server. GetFeedbackInsert posts the text and image as form
 * parameters. Gson parses the reply into a FeedbackBean, which goes to onFeedbackSubmitted; on a
 * failed request the error text goes to onFeedbacFail and is logged.
 */
package com.zalvatra.lsdsj.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvatra.lsdsj.base.BasePresenter;
import com.zalvatra.lsdsj.bean.FeedbackBean;
import com.zalvatra.lsdsj.contract.FeedBackContract;
import com.zalvatra.lsdsj.utils.Logger;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

/**
 * 反馈/留言Presenter实现
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    /**
     * Posts feedback as a form with appid 1, the content text and the image.
     */
    @Override
    public void GetFeedbackInsert(String content,String image) {
        // Content and image are passed through as given; no check is made for empty values here.
        new HttpClient()
                .setHttpType(HttpClient.HttpType.POST)
                .addParam("appid", 1)
                .addParam("content", content)
                .addParam("image", image)
                .httpRequest("https://api.rewards.example/api/my/feedback/insert", new BaseRequestBack<FeedbackBean>() {
                    @Override
                    public FeedbackBean jsonToMode(String json) {
                        Log.d("MyPresenter", "Feedback response: " + json);
                        // The TypeToken resolves to the plain FeedbackBean type, the same as
                        // parsing with the class.
                        return new Gson().fromJson(json,  new TypeToken<FeedbackBean>() {}.getType());
                    }


                    @Override
                    public void onResponseSucc(FeedbackBean feedbackBean) {
                        Logger.i("HttpClient", "Feedback submitted: " + feedbackBean.toString());
                        // Any parsed reply counts as submitted here; the bean's own status is left
                        // for the view to read.
                        view.onFeedbackSubmitted(feedbackBean);
                    }

                    @Override
                    public void onResponseFail(String error) {
                        // The view is told before the error is logged.
                        view.onFeedbacFail(error);
                        Logger.e("HttpClient", "Feedback error: " + error);
                    }
                });
    }
}
