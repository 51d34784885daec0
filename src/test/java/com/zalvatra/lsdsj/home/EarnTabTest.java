/*
 * Robolectric tests of the earn tab. Each test builds a HomeActivity, selects the earn item and
 * waits for the sign-in strip's RecyclerView, then checks the seven-day strip, the recommended app
 * list, or what a sign-in tap does when the strip never loaded. openEarnTab sets the activity
 * field, which assertDay and the tests read, so it must run first in every test. signDay7 signs
 * day 7 directly through HttpClient. The DNS test replaces the static HttpClient.dns and restores
 * it in a finally block.
 */
package com.zalvatra.lsdsj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvatra.lsdsj.Api;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.features.home.HomeActivity;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dns;

/** Earn tab: the sign-in strip and recommended apps, signing in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp") // room for the app list below the strip
public class EarnTabTest {
    /**
     * Replaced on every openEarnTab call, so once a test reopens the tab, color and drawable
     * lookups use the new activity.
     */
    private HomeActivity activity;

    @BeforeClass
    public static void api() throws Exception {
        Api.start(); // every day unsigned; only the first test signs
    }

    /**
     * The wait proves only that the tab's layout is inflated, not that the API rows are bound;
     * loadedStrip adds that second wait.
     */
    private RecyclerView openEarnTab() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_earn);
        Api.waitFor(() -> activity.findViewById(R.id.layout_sign_grid) != null);
        return activity.findViewById(R.id.layout_sign_grid);
    }

    private RecyclerView loadedStrip() {
        RecyclerView strip = openEarnTab();
        // Seven children means every day of the strip has been bound and laid out as a view.
        Api.waitFor(() -> strip.getChildCount() == 7);
        return strip;
    }

    /** Day n of the strip: its day, reward and icon views. */
    private void assertDay(RecyclerView strip, int day, String reward, int color, int icon) {
        // Day n is child n - 1, which holds because all seven days are laid out in order and none
        // are scrolled away.
        TextView tvDay = strip.getChildAt(day - 1).findViewById(R.id.tv_day);
        TextView tvReward = strip.getChildAt(day - 1).findViewById(R.id.tv_reward);
        ImageView ivIcon = strip.getChildAt(day - 1).findViewById(R.id.iv_icon);
        assertEquals("第" + day + "天", tvDay.getText().toString());
        assertEquals(reward, tvReward.getText().toString());
        // Colors are compared as ints resolved through the activity, so the check does not depend
        // on how the adapter set them.
        assertEquals(activity.getColor(color), tvReward.getCurrentTextColor());
        // Drawables loaded from the same resource share their constant state while being distinct
        // objects, so this compares which resource was used.
        assertEquals("day " + day + " icon", activity.getDrawable(icon).getConstantState(),
                ivIcon.getDrawable().getConstantState());
    }

    private static int dayColor(RecyclerView strip, int day) {
        return ((TextView) strip.getChildAt(day - 1).findViewById(R.id.tv_day)).getCurrentTextColor();
    }

    @Test
    public void stripFromTheApiThenSigningInMarksTheFirstDaySigned() {
        RecyclerView strip = loadedStrip();
        // Days 1 to 6 are unsigned: red reward text with the red packet icon. Day 7 is checked
        // separately because its reward is 800 and its icon differs.
        int[] money = {100, 150, 200, 250, 300, 400};
        for (int day = 1; day <= 6; day++) {
            assertDay(strip, day, String.valueOf(money[day - 1]), R.color.color_F03A3A, R.mipmap.ic_earn_red_packet_true);
        }
        assertDay(strip, 7, "800", R.color.color_F03A3A, R.mipmap.ic_earn_coin_special);

        // The tap signs day 1, and the success toast shows the request finished before the strip
        // is fetched again.
        activity.findViewById(R.id.tx_earn_sign).performClick();
        Api.waitFor(() -> "签到成功".equals(Api.latestToast()));
        signDay7(); // straight to the API: the special icon must win over "signed" too
        // A fresh activity fetches the strip again, so the checks below read the server's state
        // after both sign-ins rather than the old views.
        RecyclerView reopened = loadedStrip();
        // A signed day shows 已签 in grey, with the greyed icon and a grey day label; an unsigned
        // day keeps the color_333333 label.
        assertDay(reopened, 1, "已签", R.color.color_999999, R.mipmap.ic_earn_red_packet_false);
        assertEquals(activity.getColor(R.color.color_999999), dayColor(reopened, 1));
        assertDay(reopened, 2, "150", R.color.color_F03A3A, R.mipmap.ic_earn_red_packet_true);
        assertEquals(activity.getColor(R.color.color_333333), dayColor(reopened, 2));
        // Day 7 is signed and its text turns grey, yet it keeps the special coin icon.
        assertDay(reopened, 7, "已签", R.color.color_999999, R.mipmap.ic_earn_coin_special);
    }

    @Test
    public void recommendedAppsWithTheirIconsAndDownloadButtons() {
        openEarnTab();
        RecyclerView apps = activity.findViewById(R.id.app_rc_view);
        // At least two bound rows are enough for the checks on rows 0 and 1.
        Api.waitFor(() -> apps.getChildCount() > 1);
        assertEquals(3, apps.getAdapter().getItemCount());
        // Api.texts yields the row's name, description and button label, each ending in a newline.
        assertEquals("天天消消乐\n轻松休闲的三消小游戏\n下载\n", Api.texts(apps.getChildAt(0)));
        assertEquals("步步有钱\n走路也能领金币\n下载\n", Api.texts(apps.getChildAt(1)));
        // the row's icon is its app's image, asked of Glide
        Request icon = new DrawableImageViewTarget(apps.getChildAt(1).findViewById(R.id.iv_app_icon)).getRequest();
        assertTrue(icon.toString(), icon.toString().contains("[model=https://apps.example/bubu.png,"));

        apps.getChildAt(1).findViewById(R.id.btn_download).performClick();
        // The toast names the app of the tapped row, which shows the button is bound to its own
        // row.
        assertEquals("开始下载 步步有钱", Api.latestToast());
    }

    @Test
    public void signInBeforeTheStripLoadsDoesNothing() {
        // DNS lookups stand in for requests here: once the pool is emptied, each request must
        // resolve its host first.
        AtomicInteger lookups = new AtomicInteger();
        // Kept so the finally block can restore it. The field is static, so leaving the failing
        // resolver in place would break later tests in the same process.
        Dns api = HttpClient.dns;
        HttpClient.dns = host -> {
            lookups.incrementAndGet();
            throw new UnknownHostException(host); // the strip never loads
        };
        try {
            // A pooled connection could be reused without a lookup, and then an unchanged count
            // would prove nothing.
            HttpClient.getOkHttpClient().connectionPool().evictAll(); // every request has to look up
            RecyclerView strip = openEarnTab();
            // Gives the failing strip requests time to finish before the count is taken.
            settle(1000);
            int before = lookups.get();
            activity.findViewById(R.id.tx_earn_sign).performClick();
            settle(1000);
            // An equal count shows the tap sent no request. The empty strip and the missing toast
            // show nothing else happened.
            assertEquals("no request made", before, lookups.get());
            assertEquals(0, strip.getChildCount());
            assertNull(Api.latestToast());
        } finally {
            HttpClient.dns = api;
        }
    }

    /**
     * Runs Api.waitFor until ms milliseconds of wall-clock time have passed, so the app keeps
     * being driven while the test waits.
     */
    private static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        Api.waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Posts the day 7 sign request with its 800 reward, then waits for a reply containing code
     * 200. The one-element array lets the anonymous callback set a flag that the lambda can read.
     * On failure the flag stays false, so the wait is never satisfied.
     */
    private static void signDay7() {
        boolean[] done = {false};
        new HttpClient().setHttpType(HttpClient.HttpType.POST).addParam("appid", 1).addParam("sign_config_id", "7")
                .addParam("days", "7").addParam("money", "800")
                .httpRequest("https://api.example/api/money/user/sign", new BaseRequestBack<String>() {
                    @Override public String jsonToMode(String json) { return json; }
                    @Override public void onResponseSucc(String json) { done[0] = json.contains("\"code\":200"); }
                    @Override public void onResponseFail(String error) { }
                });
        Api.waitFor(() -> done[0]);
    }
}
