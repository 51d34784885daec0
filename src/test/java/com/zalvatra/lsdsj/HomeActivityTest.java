/*
 * Robolectric tests of the home screen. Each test builds and sets up a HomeActivity, then waits
 * until the coin count shows the value served by the API that is started once for the class. The
 * tests check the bottom navigation, the H5 page that a status reply can show, the back button and
 * the five tabs. The tab helper selects a navigation item, lets the main looper run for half a
 * second, then reads the shown fragment from the nav host's child fragment manager. The tests
 * share no fields, only the running API.
 */
package com.zalvatra.lsdsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.zalvatra.lsdsj.bean.StatusBean;
import com.zalvatra.lsdsj.features.home.HomeActivity;
import com.zalvatra.lsdsj.features.home.InviteFragment.InviteFragment;
import com.zalvatra.lsdsj.features.home.earnfragment.EarnFragment;
import com.zalvatra.lsdsj.features.home.profileFragment.ProfileFragment;
import com.zalvatra.lsdsj.features.home.redPacketFragmet.RedPacketFragment;
import com.zalvatra.lsdsj.features.home.videofragment.VideoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Runs once before any test, so every activity built in this class talks to the same API.
     */
    @BeforeClass
    public static void api() throws Exception {
        Api.start();
    }

    /**
     * Returns the fragment the nav host marks as primary after the item is selected. The 500 ms of
     * main-looper time let the selection's fragment transaction run first; without them the lookup
     * would still see the previous tab.
     */
    private static Fragment tab(HomeActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The primary navigation fragment of the host's child manager is the destination currently
        // shown in nav_host_fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startShowsTheFeedUnderTheBottomNavigation() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waiting for the coin count ensures the first API replies are bound before the layout is
        // checked.
        Api.waitFor(() -> Api.texts(activity.findViewById(R.id.tvGoldNum)).equals("52000\n"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        // The web view starts hidden, so back has no page to step through and finishes the
        // activity.
        assertEquals(View.GONE, activity.findViewById(R.id.webView).getVisibility());
        // With no page shown, back leaves the app.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void statusOneShowsThePageAndBackGoesBackInItThenHidesIt() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Api.waitFor(() -> Api.texts(activity.findViewById(R.id.tvGoldNum)).equals("52000\n"));
        WebView web = activity.findViewById(R.id.webView);
        Gson gson = new Gson();
        // A reply with code 500 leaves the page hidden even though its status is 1, so both code
        // 200 and status 1 are needed.
        activity.GetH5Status(gson.fromJson("{\"code\":500,\"message\":\"x\",\"data\":{\"status\":1}}", StatusBean.class));
        assertEquals(View.GONE, web.getVisibility());

        // A code 200 reply with status 1 shows the web view, loads the page URL and turns
        // JavaScript on.
        activity.GetH5Status(gson.fromJson("{\"code\":200,\"message\":\"success\",\"data\":{\"status\":1}}", StatusBean.class));
        ShadowWebView page = shadowOf(web);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("https://h5.example/", page.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // While the page has history, back steps back in it and the page stays visible. Once there
        // is none, back hides the page and shows the navigation again instead of finishing.
        page.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertEquals(View.VISIBLE, web.getVisibility());

        page.setCanGoBack(false);
        activity.onBackPressed();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bottomNavigationSwitchesTheFiveTabs() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Api.waitFor(() -> Api.texts(activity.findViewById(R.id.tvGoldNum)).equals("52000\n"));
        // items and tabs are parallel arrays: the i-th item must show an instance of the i-th
        // class. The red packet tab comes last, so the closing wait checks its feed.
        int[] items = {R.id.nav_video, R.id.nav_earn, R.id.nav_invite, R.id.nav_profile, R.id.nav_red_packet};
        Class<?>[] tabs = {VideoFragment.class, EarnFragment.class, InviteFragment.class, ProfileFragment.class,
                RedPacketFragment.class};
        for (int i = 0; i < items.length; i++) {
            Fragment shown = tab(activity, items[i]);
            assertEquals(tabs[i], shown.getClass());
            // isResumed checks the fragment's lifecycle state, and isShown checks that its view
            // and every ancestor are visible.
            assertTrue(shown.isResumed() && shown.getView().isShown());
        }
        // Back on the red packet tab, its coins and feed are shown again.
        Api.waitFor(() -> Api.texts(activity.findViewById(R.id.tvGoldNum)).equals("52000\n")
                && !Api.texts(activity.findViewById(R.id.recyclerView)).isEmpty());
    }

    @Test
    public void videoTabOpensAndListensForAdInit() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No coin wait here, so the test depends only on the video tab's own view and its bus
        // registration.
        Fragment video = tab(activity, R.id.nav_video);
        assertTrue(video instanceof VideoFragment && video.getView().findViewById(R.id.fl_container).isShown());
        // Being registered on the default EventBus is what lets the fragment receive events posted
        // elsewhere.
        assertTrue(EventBus.getDefault().isRegistered(video));
    }
}
