package com.zalvatra.lsdsj;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zalvatra.lsdsj.features.home.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @BeforeClass
    public static void api() throws Exception {
        Api.start();
    }

    @Test
    public void startShowsTheFeedUnderTheBottomNavigation() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Api.waitFor(() -> Api.texts(activity.findViewById(R.id.tvGoldNum)).equals("52000\n"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.webView).getVisibility());
    }
}
