/*
 * Displays a static privacy-policy layout; its only behaviour is a back image that finishes the
 * activity, returning to the screen that started it, such as settings.
 */
package com.zalvatra.lsdsj.ui.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvatra.lsdsj.R;

/**
 * 隐私政策界面
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // 设置返回按钮点击事件
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> finish());
    }
}
