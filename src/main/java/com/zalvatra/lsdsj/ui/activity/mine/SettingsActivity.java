/*
 * Routes taps to the privacy, agreement and feedback screens and handles two account actions
 * through confirmation dialogs. Navigation items start new activities and leave this one on the
 * stack, while each confirmed account action finishes this activity. Deleting the account uses a
 * stock AlertDialog, whereas logging out uses a custom-layout dialog built by the static
 * showCustomDialog, which receives the activity to close as a parameter.
 */
package com.zalvatra.lsdsj.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvatra.lsdsj.R;

/**
 * 设置界面
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // 1. 初始化控件
        ImageView ivBack = findViewById(R.id.ivBack);
        LinearLayout itemPrivacy = findViewById(R.id.itemPrivacy);
        LinearLayout itemAgreement = findViewById(R.id.itemAgreement);
        LinearLayout itemFeedback = findViewById(R.id.itemFeedback);
        LinearLayout itemLogoutAccount = findViewById(R.id.itemLogoutAccount);
        TextView btnLogout = findViewById(R.id.btnLogout);

        // 2. 设置点击事件
        ivBack.setOnClickListener(v -> finish());  // 返回上一页

        // 隐私政策点击事件
        itemPrivacy.setOnClickListener(v -> {
            startActivity(new Intent(SettingsActivity.this, PrivacyPolicyActivity.class));
        });

        // 用户协议点击事件
        itemAgreement.setOnClickListener(v -> {
            startActivity(new Intent(SettingsActivity.this, UserAgreementActivity.class));
        });

        // 我的反馈点击事件
        itemFeedback.setOnClickListener(v -> {
            startActivity(new Intent(SettingsActivity.this, FeedBackActivity.class));
        });

        // 注销账号点击事件
        itemLogoutAccount.setOnClickListener(v -> {
            // Confirming only shows a toast and finishes this screen; the null cancel listener
            // just lets the button dismiss the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("注销账号")
                    .setMessage("确定要注销账号吗？此操作将删除您的所有数据且不可恢复。")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // 显示注销成功提示
                        Toast.makeText(this, "账号注销成功", Toast.LENGTH_SHORT).show();

                        // 关闭当前页面
                        finish();
                    })
                    .setNegativeButton("取消", null)
                    .show();
        });

        // 退出登录点击事件
        btnLogout.setOnClickListener(v -> {
            // 显示自定义退出确认对话框
            showCustomDialog(SettingsActivity.this);
        });
    }

    /**
     * Static, so any activity can be passed in; that activity is the one finished on confirm. The
     * layout must contain btnConfirm and btnCancel, because both lookups are used without a null
     * check.
     */
    public static void showCustomDialog(Activity activity) {
        // 创建Dialog实例
        final Dialog dialog = new Dialog(activity);

        // 去掉标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 加载自定义布局
        dialog.setContentView(R.layout.dialog_exit_confirm);

        // 设置Dialog的背景为透明，使内部的layout背景圆角生效
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background lets the layout's rounded corners show, and WRAP_CONTENT
            // sizes the window to the layout instead of the default dialog width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        TextView btnConfirm = dialog.findViewById(R.id.btnConfirm);
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);

        // 设置确认按钮点击事件
        btnConfirm.setOnClickListener(v -> {
            activity.finish();
            dialog.dismiss();
        });

        // 设置取消按钮点击事件
        btnCancel.setOnClickListener(v -> {
            // 关闭对话框
            dialog.dismiss();
        });

        // 显示Dialog
        dialog.show();
    }
}
