/*
 * Collects feedback text and an optional contact, hands them to the presenter, and reports the
 * outcome with a toast. The presenter comes from createPresenter through the base class. Of the
 * two result callbacks, onFeedbackSubmitted closes the screen, while onFeedbacFail leaves it open
 * with the typed text intact.
 */
package com.zalvatra.lsdsj.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvatra.lsdsj.MyApp;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.base.BaseActivity;
import com.zalvatra.lsdsj.bean.FeedbackBean;
import com.zalvatra.lsdsj.contract.FeedBackContract;
import com.zalvatra.lsdsj.presenter.FeedBackPresenter;

/**
 * 我的反馈
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initializeViews();

        TextView btnSubmit = findViewById(R.id.btnSubmit);
        EditText etFeedback = findViewById(R.id.etFeedback);
        EditText etContact = findViewById(R.id.etContact);
        ImageView ivback = findViewById(R.id.ivBack);
        ivback.setOnClickListener(view -> {
            finish();
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String feedback = etFeedback.getText().toString();
                String contact = etContact.getText().toString();
                // Only the feedback text is required; an empty contact still submits.
                // TextUtils.isEmpty treats a string of spaces as non-empty, so whitespace-only
                // feedback is sent.
                if (feedback == null || TextUtils.isEmpty(feedback)) {
                    Toast.makeText(MyApp.getContext(), "参数不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Both strings are sent exactly as typed, without trimming.
                    presenter.GetFeedbackInsert(feedback, contact);
                }
            }
        });
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void onFeedbackSubmitted(FeedbackBean feedbackResult) {
        Toast.makeText(MyApp.getContext(), "提交成功", Toast.LENGTH_SHORT).show();
        // Closing on success returns the user to the previous screen; the result bean itself is
        // not read.
        finish();
    }

    @Override
    public void onFeedbacFail(String error) {
        Toast.makeText(MyApp.getContext(), "提交失败", Toast.LENGTH_SHORT).show();
    }
    private void initializeViews() {

    }


}
