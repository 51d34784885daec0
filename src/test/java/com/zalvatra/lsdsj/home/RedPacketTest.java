/*
 * Robolectric tests of the red packet tab's rolling feed and its envelope taps, with the main
 * looper's clock advanced by hand. launch pauses the choreographer, builds the activity, waits for
 * the coins and lays the rows out, then registers Ads to count RewardAdShow events; close undoes
 * these steps. Time is counted in 2600 ms ticks of looper time. idle advances the clock and runs
 * due tasks, and names reads the adapter's rows in order. row and tap work on view holders that
 * are laid out.
 */
package com.zalvatra.lsdsj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import com.zalvatra.lsdsj.Api;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.adapter.RedEnvelopeAdapter;
import com.zalvatra.lsdsj.adapter.RedEnvelopeEntity;
import com.zalvatra.lsdsj.bean.RedEnvelopeLoop;
import com.zalvatra.lsdsj.bean.RewardAdShow;
import com.zalvatra.lsdsj.features.home.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** The red packet tab: the rolling feed and claiming an envelope. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class RedPacketTest {
    /**
     * Kept so the tests can pause and resume the activity and close can destroy it.
     */
    private ActivityController<HomeActivity> controller;
    private RecyclerView list;
    private RedEnvelopeAdapter adapter;
    /**
     * Registered only after setup, so only events posted during a test are counted.
     */
    private final Ads ads = new Ads();

    /** Counts the RewardAdShow events that taps post. */
    public static class Ads {
        /**
         * Incremented on the main thread by each RewardAdShow posted while registered.
         */
        int shown;

        @Subscribe
        public void on(RewardAdShow event) {
            shown++;
        }
    }

    @BeforeClass
    public static void api() throws Exception {
        Api.start();
    }

    @Before
    public void launch() {
        // The marquee never stops; frames must not move the clock, or the 2.6 s ticks can't be counted.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // A frame waits for the clock (a pending layout holds the answer back): 1 ms a turn.
        Api.waitFor(() -> {
            idle(1);
            return Api.texts(activity.findViewById(R.id.tvGoldNum)).equals("52000\n");
        });
        list = activity.findViewById(R.id.recyclerView);
        adapter = (RedEnvelopeAdapter) list.getAdapter();
        // Lays the rows out; an ad row binds itself in a task posted from its bind.
        idle(20);
        // The second pass runs the task the ad row posted during the first, so the ad row is bound
        // before any test starts.
        idle(20);
        EventBus.getDefault().register(ads);
    }

    @After
    public void close() {
        // The default bus outlives the test, so leaving ads registered would let later tests'
        // events reach a stale counter.
        EventBus.getDefault().unregister(ads);
        controller.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then. With frames paused,
     * this is the only way time passes for the feed.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * One tick is the feed's 2600 ms step, so ticks(n) adds n rows while the feed is running.
     */
    private static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            idle(2600);
        }
    }

    /**
     * Space-separated nicknames of every adapter row, in order; ad rows appear as 推荐.
     */
    private String names() {
        StringBuilder out = new StringBuilder();
        for (RedEnvelopeEntity row : adapter.getItems()) {
            out.append(row.getBean().getNickname()).append(' ');
        }
        return out.toString().trim();
    }

    /**
     * Assumes the position is laid out: otherwise findViewHolderForAdapterPosition returns null
     * and this throws.
     */
    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int position) {
        row(position).findViewById(R.id.ivRedClick).performClick();
    }

    /** Whether Glide's latest request for the view loads the image res. */
    private static boolean loads(ImageView view, int res) {
        // The text of the view's current Glide request contains its model, which for a resource is
        // the id number, so the test can tell which image was asked for.
        return String.valueOf(new DrawableImageViewTarget(view).getRequest())
                .contains("[model=" + res + ",");
    }

    @Test
    public void feedShowsFourThenOneEvery2600msAtMostTenAndRefills() {
        assertEquals("王小二 李婷 张伟 推荐", names());
        assertTrue(Api.texts(list).startsWith("王小二\n今天又领了一个大红包！\n李婷\n张伟\n"));
        // At 2500 ms nothing has been added yet; the fifth row arrives only when the clock reaches
        // 2600 ms.
        idle(2500);
        assertEquals(4, adapter.getItemCount());
        idle(100);
        assertEquals("王小二 李婷 张伟 推荐 陈晨", names());
        // Five more ticks bring the feed to ten rows, the largest it gets.
        ticks(5);
        assertEquals("王小二 李婷 张伟 推荐 陈晨 赵敏 周杰 孙丽 推荐 吴磊", names());
        // Two rows were left (郑爽, 冯强): the fetched list is queued again from its start, and the
        // oldest row goes so that 10 stay.
        idle(2600);
        assertEquals("李婷 张伟 推荐 陈晨 赵敏 周杰 孙丽 推荐 吴磊 王小二", names());
        idle(2600);
        // The next tick adds 李婷, the fetched list's second row, and again drops the oldest row, so
        // ten remain.
        assertEquals(10, adapter.getItemCount());
        assertTrue(names().endsWith("王小二 李婷"));
    }

    @Test
    public void eachResumeQueuesTheFetchedListOnce() {
        TextView gold = controller.get().findViewById(R.id.tvGoldNum);
        // Clearing the coin text lets the wait detect when the resume's fetch has been bound
        // again.
        gold.setText("");
        controller.pause().resume();
        Api.waitFor(() -> {
            idle(1);
            return gold.getText().toString().equals("52000");
        });
        // 8 rows were left and 12 came: the 19th tick shows the refilled list's first row.
        ticks(18);
        assertTrue(names(), names().endsWith("王小二 李婷 张伟 推荐 陈晨 赵敏 周杰 孙丽 推荐 吴磊"));
        ticks(1);
        assertTrue(names(), names().endsWith("吴磊 王小二"));
    }

    @Test
    public void feedPausesWhileHiddenPausedOrAPopupShows() {
        // Posting false stops the feed, so 6000 ms, more than two ticks, add nothing; posting true
        // restarts it and the next 2600 ms add one row.
        EventBus.getDefault().post(new RedEnvelopeLoop(false));
        idle(6000);
        assertEquals(4, adapter.getItemCount());
        EventBus.getDefault().post(new RedEnvelopeLoop(true));
        idle(2600);
        assertEquals(5, adapter.getItemCount());

        FragmentManager tabs = controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        Fragment tab = tabs.getPrimaryNavigationFragment();
        // commitNow applies the hide at once, so the following idle measures the feed while the
        // tab is hidden.
        tabs.beginTransaction().hide(tab).commitNow();
        idle(6000);
        assertEquals(5, adapter.getItemCount());
        tabs.beginTransaction().show(tab).commitNow();
        idle(2600);
        assertEquals(6, adapter.getItemCount());

        // Pausing the activity stops the feed as well, and resuming restarts it.
        controller.pause();
        idle(6000);
        assertEquals(6, adapter.getItemCount());
        controller.resume();
        idle(2600);
        assertEquals(7, adapter.getItemCount());

        // A popup still showing keeps the feed paused across a resume.
        EventBus.getDefault().post(new RedEnvelopeLoop(false));
        controller.pause().resume();
        idle(6000);
        assertEquals(7, adapter.getItemCount());
        EventBus.getDefault().post(new RedEnvelopeLoop(true));
        idle(2600);
        assertEquals(8, adapter.getItemCount());
    }

    @Test
    public void tappingAnEnvelopeWatchesTheAdAndMarksItReceived() {
        // Chat, red and ad rows each bind their own layout.
        assertEquals("王小二\n今天又领了一个大红包！\n", Api.texts(row(0)));
        // Row 3 is the ad row: its only text is 推荐, and it has layoutAd but no envelope.
        assertEquals("推荐\n", Api.texts(row(3)));
        assertTrue(row(3).findViewById(R.id.layoutAd) != null && row(3).findViewById(R.id.ivRedClick) == null);
        ImageView envelope = row(1).findViewById(R.id.ivRedClick);
        // Row 0 is a chat row without an envelope; row 1's envelope loads
        // icon_red_envelope_receiver.
        assertTrue(envelope != null && row(0).findViewById(R.id.ivRedClick) == null);
        assertTrue(loads(envelope, R.mipmap.icon_red_envelope_receiver));

        // The tap posts one RewardAdShow and marks row 1 clicked. The image switches only when
        // Glide's new request is made, so that switch is awaited.
        tap(1);
        idle(20);
        assertEquals(1, ads.shown);
        assertTrue(adapter.getItem(1).getBean().isIs_click());
        Api.waitFor(() -> {
            idle(1);
            return loads(envelope, R.mipmap.icon_red_envelope_no_receiver);
        });
        // The ad was watched: the feed goes on.
        idle(2600);
        // One more tick after the ad adds the fifth row, showing the feed is running again.
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    public void aSecondTapOnTheEnvelopeOrOneWithin300msDoesNothing() throws Exception {
        // One tick plus 100 ms gives five rows, so position 4 exists and can be tapped.
        ticks(1);
        idle(100);
        tap(1);
        // This tap comes within 300 ms of the first, so it posts nothing and row 4 stays
        // unclicked.
        tap(4);
        idle(20);
        assertEquals(1, ads.shown);
        assertFalse(adapter.getItem(4).getBean().isIs_click());
        // The 300 ms are measured on the wall clock.
        Thread.sleep(310);
        // Row 1 is already clicked, so tapping it again after the 300 ms posts nothing; row 4's
        // tap then posts the second event.
        tap(1);
        idle(20);
        assertEquals(1, ads.shown);
        tap(4);
        idle(20);
        assertEquals(2, ads.shown);
        assertTrue(adapter.getItem(4).getBean().isIs_click());
    }
}
