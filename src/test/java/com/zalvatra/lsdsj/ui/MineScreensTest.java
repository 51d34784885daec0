/*
 * Drives the account-area screens through Robolectric against the ApiServer that Api.start()
 * launches once for the class. Each test checks where a button navigates, which dialog or toast
 * appears, and whether the screen finishes. Fresh activities come from open(). Results are read
 * back in three ways: the next started activity through opens(), the visible text through
 * Api.texts, and the stored feedback by reading ApiServer's private static state by reflection.
 * Requests complete asynchronously, so checks after a submit poll with Api.waitFor. The feedback
 * test swaps the static HttpClient.dns for one that always throws and restores it in a finally
 * block.
 */
package com.zalvatra.lsdsj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.zalvatra.lsdsj.Api;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.ui.activity.extend.MyExtendActivity;
import com.zalvatra.lsdsj.ui.activity.mine.CustomerServiceActivity;
import com.zalvatra.lsdsj.ui.activity.mine.FeedBackActivity;
import com.zalvatra.lsdsj.ui.activity.mine.PrivacyPolicyActivity;
import com.zalvatra.lsdsj.ui.activity.mine.SettingsActivity;
import com.zalvatra.lsdsj.ui.activity.mine.UserAgreementActivity;
import com.zalvatra.lsdsj.ui.activity.mine.WithdrawActivity;
import com.zalvatra.lsdsj.ui.activity.profit.MyProfitActivity;
import com.zalvatra.lsdsj.ui.activity.wallet.WalletActivity;
import com.zalvatra.lsdsj.ui.activity.withdraw.WithDrawRecordActivity;
import com.zalvatra.lsdsj.utils.http.HttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.UnknownHostException;

import apistub.ApiServer;

import okhttp3.Dns;

/** Settings, feedback, policy texts, customer service, wallet, profit, extend, record. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    /**
     * These are the ARGB values the profit tabs are expected to show. RED is the selected tab's
     * text and underline, BLACK is the other tab's text, and LINE is the other tab's underline, as
     * the tabs table below encodes.
     */
    private static final int RED = 0xFFF0272A, BLACK = 0xFF000000, LINE = 0xFFEFEFEF;

    /**
     * Runs once for the class, since every activity built here may send requests as soon as it is
     * set up.
     */
    @BeforeClass
    public static void api() throws Exception {
        Api.start();
    }

    /**
     * setup() drives the activity through create, start and resume, so its click listeners and
     * first requests are in place before the test touches it.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Clicks the view and returns the class name of the screen it started. */
    private static String opens(Activity a, int id) {
        // getNextStartedActivity takes the intent off the shadow's queue, so repeated calls on one
        // activity each see only the screen their own click started. If the click started nothing,
        // it returns null and getComponent throws.
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The feedback the stand-in stored. */
    private static JsonArray feedbackState() throws Exception {
        // The field is static, so get(null) reads it. The result is the server's live JsonObject,
        // so entries the server added after a request are visible here.
        Field state = ApiServer.class.getDeclaredField("state");
        state.setAccessible(true);
        return ((JsonObject) state.get(null)).getAsJsonArray("feedback");
    }

    private static void assertBackCloses(Activity a, int id) {
        // Checking isFinishing before the click proves that the back view itself finished the
        // screen, not some earlier step.
        assertFalse(a.isFinishing());
        a.findViewById(id).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsOpensItsScreensCancelsTheAccountAndLogsOut() {
        SettingsActivity a = open(SettingsActivity.class);
        assertEquals(PrivacyPolicyActivity.class.getName(), opens(a, R.id.itemPrivacy));
        assertEquals(UserAgreementActivity.class.getName(), opens(a, R.id.itemAgreement));
        assertEquals(FeedBackActivity.class.getName(), opens(a, R.id.itemFeedback));

        // Cancel account asks first; confirming toasts and closes.
        a.findViewById(R.id.itemLogoutAccount).performClick();
        // The cast to the androidx AlertDialog is needed to reach its positive button.
        // getLatestDialog returns the most recently shown dialog.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(Api.texts(ask.getWindow().getDecorView()).contains("注销账号"));
        // There is no toast and no finish yet, because the account is only cancelled once the
        // positive button is pressed.
        assertNull(Api.latestToast());
        assertFalse(a.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the confirm handler posted, so the toast and the
        // finish can be observed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("账号注销成功", Api.latestToast());
        assertTrue(a.isFinishing());

        // Log out: cancel closes the dialog only, confirm closes the screen.
        a = open(SettingsActivity.class);
        // A fresh screen was opened above because the previous one is already finishing. This
        // dialog is a plain Dialog with its own btnCancel and btnConfirm views, so it is driven by
        // view id rather than by AlertDialog buttons.
        a.findViewById(R.id.btnLogout).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(Api.texts(exit.getWindow().getDecorView()).contains("确定要退出登录吗？"));
        exit.findViewById(R.id.btnCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(a.isFinishing());
        // The dialog is shown again and fetched again, because the cancelled instance was
        // dismissed.
        a.findViewById(R.id.btnLogout).performClick();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnConfirm).performClick();
        assertFalse(exit.isShowing());
        assertTrue(a.isFinishing());

        // A third instance is used so the back view is tested on a screen that is not already
        // finishing.
        assertBackCloses(open(SettingsActivity.class), R.id.ivBack);
    }

    @Test
    public void feedbackRefusesEmptyTextSubmitsOtherTextAndReportsAFailure() throws Exception {
        FeedBackActivity a = open(FeedBackActivity.class);
        // With both fields empty, the submit is refused and the empty-parameter toast is shown.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("参数不能为空", Api.latestToast());

        // A request that fails keeps the screen open.
        Dns standIn = HttpClient.dns;
        HttpClient.dns = host -> {
            throw new UnknownHostException(host);
        };
        try {
            ((EditText) a.findViewById(R.id.etFeedback)).setText("提现到账很快");
            a.findViewById(R.id.btnSubmit).performClick();
            Api.waitFor(() -> "提交失败".equals(Api.latestToast()));
            assertFalse(a.isFinishing());
        } finally {
            HttpClient.dns = standIn;
        }
        ((EditText) a.findViewById(R.id.etContact)).setText("13800000000");
        a.findViewById(R.id.btnSubmit).performClick();
        Api.waitFor(() -> "提交成功".equals(Api.latestToast()));
        assertTrue(a.isFinishing());
        // get(0) relies on the feedback array being empty before this successful submit, since the
        // failed attempt never reached the server. The contact value is checked under the key
        // image.
        JsonObject sent = feedbackState().get(0).getAsJsonObject();
        assertEquals("提现到账很快", sent.get("content").getAsString());
        assertEquals("13800000000", sent.get("image").getAsString());

        assertBackCloses(open(FeedBackActivity.class), R.id.ivBack);
    }

    @Test
    public void policyAndAgreementShowTheirTextAndCustomerServiceSitsUnderATransparentStatusBar() {
        // Text is searched across the whole decor view, so the check does not depend on which
        // child view holds it.
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class);
        assertTrue(Api.texts(privacy.getWindow().getDecorView()).contains("我们重视您的隐私"));
        assertBackCloses(privacy, R.id.ivBack);
        UserAgreementActivity agreement = open(UserAgreementActivity.class);
        assertTrue(Api.texts(agreement.getWindow().getDecorView()).contains("欢迎使用本应用"));
        assertBackCloses(agreement, R.id.ivBack);

        CustomerServiceActivity service = open(CustomerServiceActivity.class);
        // This screen draws behind the status bar. It needs three things: a transparent status bar
        // colour, the window flag for drawing system bar backgrounds, and layout-fullscreen on the
        // decor view. Each flag is checked with its own mask.
        assertEquals(Color.TRANSPARENT, service.getWindow().getStatusBarColor());
        assertTrue((service.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertTrue((service.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertTrue(Api.texts(service.getWindow().getDecorView()).contains("在线客服"));
        // This screen's back view uses the id iv_back, not ivBack like the others.
        assertBackCloses(service, R.id.iv_back);
    }

    @Test
    public void walletProfitExtendAndRecordRouteAndClose() {
        WalletActivity wallet = open(WalletActivity.class);
        // Each opens call consumes one started intent, so the three routes are checked in click
        // order on the same wallet activity.
        assertEquals(WithdrawActivity.class.getName(), opens(wallet, R.id.to_withdraw_tv));
        assertEquals(WithDrawRecordActivity.class.getName(), opens(wallet, R.id.withdraw_record_ll));
        assertEquals(CustomerServiceActivity.class.getName(), opens(wallet, R.id.wallet_custom_tv));
        assertBackCloses(wallet, R.id.wallet_iv_finish);

        MyProfitActivity profit = open(MyProfitActivity.class);
        TextView ri = profit.findViewById(R.id.tv_ri_text), xin = profit.findViewById(R.id.tv_xin_text);
        View riLine = profit.findViewById(R.id.tv_ri_view), xinLine = profit.findViewById(R.id.tv_xin_view);
        RecyclerView riList = profit.findViewById(R.id.recyclerView), xinList = profit.findViewById(R.id.recyclerView2);
        // Each row gives the expected colours of the ri text, xin text, ri underline and xin
        // underline. Step 0 is the initial state with ri selected, step 1 follows a click on
        // ll_xin, and step 2 clicks back on ll_ri, so the selection is shown to toggle both ways.
        int[][] tabs = {{RED, BLACK, RED, LINE}, {BLACK, RED, LINE, RED}, {RED, BLACK, RED, LINE}};
        // 0 marks the initial step, where nothing is clicked.
        int[] clicks = {0, R.id.ll_xin, R.id.ll_ri};
        for (int i = 0; i < 3; i++) {
            if (clicks[i] != 0) {
                profit.findViewById(clicks[i]).performClick();
            }
            assertEquals(tabs[i][0], ri.getCurrentTextColor());
            assertEquals(tabs[i][1], xin.getCurrentTextColor());
            assertEquals(tabs[i][2], ((ColorDrawable) riLine.getBackground()).getColor());
            assertEquals(tabs[i][3], ((ColorDrawable) xinLine.getBackground()).getColor());
            // each tab shows its own list
            assertEquals(i == 1 ? View.GONE : View.VISIBLE, riList.getVisibility());
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, xinList.getVisibility());
        }
        // This holds only if the tab clicks started no activity, because opens reads the next
        // queued intent.
        assertEquals(CustomerServiceActivity.class.getName(), opens(profit, R.id.profit_custom_tv));
        assertBackCloses(profit, R.id.wallet_iv_finish);

        // The extend and record screens are checked only for their heading text and their back
        // view, whose id differs on each screen.
        MyExtendActivity extend = open(MyExtendActivity.class);
        assertTrue(Api.texts(extend.getWindow().getDecorView()).contains("我的推广"));
        assertBackCloses(extend, R.id.extend_iv_finish);
        WithDrawRecordActivity record = open(WithDrawRecordActivity.class);
        assertTrue(Api.texts(record.getWindow().getDecorView()).contains("提现记录"));
        assertBackCloses(record, R.id.to_finish_iv);
    }
}
