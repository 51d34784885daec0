/*
 * Shows a static customer-service layout drawn edge to edge under a transparent status bar, with a
 * back button that closes the activity. The window flags and inset listener are applied before
 * super.onCreate and setContentView, so the window is configured before any layout is attached.
 */
package com.zalvatra.lsdsj.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.zalvatra.lsdsj.R;

public class CustomerServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置沉浸式状态栏
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // reported insets fixed as system bars show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // 让根视图充满整个窗口
        View content = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            // 不添加额外的内边距
            return insets;
        });

        super.onCreate(savedInstanceState);

        // 设置布局
        setContentView(R.layout.activity_customer_service);

        // 初始化视图
        initView();
    }

    private void initView() {
        // 返回按钮点击事件
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(view -> finish());
    }
}
