/*
 * Robolectric tests of the profile tab. openProfileTab builds a HomeActivity into the activity
 * field, selects the profile item and waits for the name view. The tests then check the nickname
 * and coin values from the API, and which screen the withdraw button and each of the nine grid
 * cells start. nextScreen consumes the next started intent, so each click is matched only with
 * what it started.
 */
package com.zalvatra.lsdsj.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvatra.lsdsj.Api;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.features.home.HomeActivity;
import com.zalvatra.lsdsj.ui.activity.mine.CustomerServiceActivity;
import com.zalvatra.lsdsj.ui.activity.mine.FeedBackActivity;
import com.zalvatra.lsdsj.ui.activity.mine.PrivacyPolicyActivity;
import com.zalvatra.lsdsj.ui.activity.mine.SettingsActivity;
import com.zalvatra.lsdsj.ui.activity.mine.TransactionHistoryActivity;
import com.zalvatra.lsdsj.ui.activity.mine.UserAgreementActivity;
import com.zalvatra.lsdsj.ui.activity.mine.WithdrawActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Profile tab: my data, the withdraw button and the function grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ProfileTabTest {
    private HomeActivity activity;

    @BeforeClass
    public static void api() throws Exception {
        Api.start();
    }

    private void openProfileTab() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_profile);
        // The name view existing means only that the tab is inflated; the nickname arrives later,
        // which is why the first test waits on it.
        Api.waitFor(() -> activity.findViewById(R.id.my_name) != null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameAndCoinsFromTheApi() {
        openProfileTab();
        Api.waitFor(() -> text(R.id.my_name).equals("小林"));
        assertEquals("300", text(R.id.tv_today_earnings));
        assertEquals("52000", text(R.id.tv_cash_amount));
    }

    @Test
    public void withdrawAndTheGridOpenTheirScreens() {
        openProfileTab();
        activity.findViewById(R.id.btn_withdraw).performClick();
        assertEquals(WithdrawActivity.class.getName(), nextScreen());

        RecyclerView grid = activity.findViewById(R.id.app_rc_view);
        // All nine cells are awaited because every one of them is clicked below.
        Api.waitFor(() -> grid.getChildCount() == 9);
        // Cells 1 to 3 are expected to start nothing, so their null entries require that no intent
        // was started.
        Class<?>[] screens = {CustomerServiceActivity.class, null, null, null, TransactionHistoryActivity.class,
                SettingsActivity.class, UserAgreementActivity.class, PrivacyPolicyActivity.class, FeedBackActivity.class};
        for (int i = 0; i < 9; i++) {
            grid.getChildAt(i).performClick();
            // The cell's texts serve as the failure message, naming the cell whose screen is
            // wrong.
            assertEquals(Api.texts(grid.getChildAt(i)), screens[i] == null ? null : screens[i].getName(), nextScreen());
        }
    }

    /**
     * Yields null when nothing was started, so null entries in screens compare directly.
     */
    private String nextScreen() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
