/*
 * Displays a static user-agreement layout whose back image finishes the activity; settings starts
 * it the same way it starts the privacy-policy screen.
 */
package com.zalvatra.lsdsj.ui.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvatra.lsdsj.R;

public class UserAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);

        // 设置返回按钮点击事件
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> finish());
    }
}
