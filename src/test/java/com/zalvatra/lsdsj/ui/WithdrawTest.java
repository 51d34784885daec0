/*
 * Tests the withdraw screen, the transaction history screen and TransactionAdapter against the
 * ApiServer launched by Api.start(). ApiServer's private static state is grabbed by reflection
 * once and deep-copied as seed. Before every test it is replaced with a fresh copy, so withdrawals
 * made or records added in one test never reach another. Tests edit that live state directly and
 * then drive the UI. They poll with Api.waitFor, because responses arrive asynchronously, and they
 * idle the main looper so list layout and refresh animations complete. Failure paths swap the
 * static HttpClient.dns for one that throws and restore it in finally.
 */
package com.zalvatra.lsdsj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalvatra.lsdsj.Api;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.adapter.TransactionAdapter;
import com.zalvatra.lsdsj.bean.Transaction;
import com.zalvatra.lsdsj.ui.activity.mine.TransactionHistoryActivity;
import com.zalvatra.lsdsj.ui.activity.mine.WithdrawActivity;
import com.zalvatra.lsdsj.ui.fragment.IncomeFragment;
import com.zalvatra.lsdsj.utils.http.HttpClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import apistub.ApiServer;
import okhttp3.Dns;

/** The withdraw screen and the transactions screen, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * ORANGE, RED and GREEN are the status colours seen for status values 0, 2 and 3. GRAY is used
     * both for status 1 and for an unsigned amount. RED_AMOUNT is the amount colour for both - and
     * + prices.
     */
    private static final int ORANGE = 0xFFFF8A00, RED = 0xFFF0272A, GREEN = 0xFF2E9D4F, GRAY = 0xFF999999,
            RED_AMOUNT = 0xFFF03A3A;

    /**
     * state is the reflected ApiServer field. seed is the server's state as first loaded, and it
     * is only ever copied, never handed out.
     */
    private static Field state;
    private static JsonObject seed;

    @BeforeClass
    public static void api() throws Exception {
        Api.start();
        state = ApiServer.class.getDeclaredField("state");
        state.setAccessible(true);
        // The deep copy is needed because tests mutate the live object that state holds.
        seed = ((JsonObject) state.get(null)).deepCopy();
    }

    /** Each test starts from the seeded state, kept as a copy of the stand-in's state. */
    @Before
    public void freshState() throws Exception {
        // A new copy is made each time; assigning seed itself would let one test's edits carry
        // into the next.
        state.set(null, seed.deepCopy());
    }

    /** The stand-in's past withdrawals, as its state holds them. */
    private static JsonArray withdrawals() throws Exception {
        // This returns the live array, so adding or removing records changes what the next request
        // is answered with.
        return ((JsonObject) state.get(null)).getAsJsonArray("withdrawals");
    }

    /**
     * Waits on wall-clock time rather than looper time. This gives any request the click might
     * have sent time to finish before the test asserts that none was made.
     */
    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        Api.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Lets the refresh layout's animations run to their end. */
    private static void settle() {
        // Advances the main looper's clock by two seconds, so a following autoRefresh or
        // autoLoadMore starts from a settled layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near the visible window, so the list is scrolled and the
        // looper idled before the holder is looked up. For a position with no bound holder, the
        // .itemView access throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void withdrawShowsOptionsThreeToARowAndWithdrawsTheOneSelected() throws Exception {
        WithdrawActivity a = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        RecyclerView options = a.findViewById(R.id.re_withdraw);
        // The options arrive from the server, so the test polls until all six child views exist.
        Api.waitFor(() -> options.getChildCount() == 6);
        assertEquals("小林\n", Api.texts(a.findViewById(R.id.name)));
        assertEquals(3, ((GridLayoutManager) options.getLayoutManager()).getSpanCount());
        // With a span count of 3, children 0 and 2 share the first row, and child 3 starts a lower
        // second row.
        assertEquals(options.getChildAt(0).getTop(), options.getChildAt(2).getTop());
        assertEquals(true, options.getChildAt(3).getTop() > options.getChildAt(0).getTop());
        // Each card's texts in order are the currency sign, the amount with two decimals, and its
        // daily limit line.
        assertEquals("¥\n0.30\n每日限1次\n", Api.texts(options.getChildAt(0)));
        assertEquals("¥\n1.00\n每日限3次\n", Api.texts(options.getChildAt(1)));

        // Nothing selected: the button sends nothing.
        a.findViewById(R.id.btn_withdraw).performClick();
        // With no option selected the click must send nothing. After half a second there is no
        // toast, and the server still holds its four seeded withdrawals.
        idleFor(500);
        assertNull(Api.latestToast());
        assertEquals(4, withdrawals().size());

        // Only the last tapped option is the red card.
        options.getChildAt(1).findViewById(R.id.rela).performClick();
        // Tapping option 1 and then option 3 checks that selecting a card clears the earlier one.
        // Idling after each tap applies any posted UI update.
        shadowOf(Looper.getMainLooper()).idle();
        options.getChildAt(3).findViewById(R.id.rela).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 6; i++) {
            View rela = options.getChildAt(i).findViewById(R.id.rela);
            assertEquals(i == 3 ? Color.WHITE : Color.BLACK, text(rela, R.id.tvAmount).getCurrentTextColor());
            // getCreatedFromResId gives the drawable resource the background came from, which
            // tells the selected card shape from the plain one.
            assertEquals(i == 3 ? R.drawable.red_button_bg : R.drawable.bg_withdraw_re_item_shape,
                    shadowOf(rela.getBackground()).getCreatedFromResId());
        }

        // Its id is posted: 5.00 is taken once, then its daily limit of 1 refuses it.
        a.findViewById(R.id.btn_withdraw).performClick();
        // The toast shows the server's answer after a fixed prefix. That answer is the amount on
        // success, and the refusal message once the daily limit is used up.
        Api.waitFor(() -> "提现金额: 5.00".equals(Api.latestToast()));
        a.findViewById(R.id.btn_withdraw).performClick();
        Api.waitFor(() -> "提现金额: 今日提现次数已用完".equals(Api.latestToast()));
    }

    @Test
    public void transactionsOpenOnWithdrawalsWithSignedPricesStatusColoursAndTotal() {
        TransactionHistoryActivity a = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // There are two tabs, and the screen opens on index 1, the withdrawals page.
        assertEquals(2, tabs.getTabCount());
        assertEquals("收入", tabs.getTabAt(0).getText());
        assertEquals("提现", tabs.getTabAt(1).getText());
        assertEquals(1, tabs.getSelectedTabPosition());
        // FragmentStateAdapter tags its fragments with "f" plus the item id, so f1 is the
        // withdrawals page. requireView throws if that fragment has no view yet.
        View page = a.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The adapter is filled asynchronously, so all four seeded withdrawals must arrive before
        // the rows are checked.
        Api.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, page.findViewById(R.id.tvEmptyState).getVisibility());
        // The total sums the seeded prices whatever their status: 2.00 + 1.00 + 1.00 + 0.30 =
        // 4.30.
        assertEquals("4.30\n", Api.texts(page.findViewById(R.id.tvTotalWithdrawn)));
        // Newest first: statuses 0, 2, 3, 3.
        String[] prices = {"-2.00", "-1.00", "-1.00", "-0.30"};
        int[] colours = {ORANGE, RED, GREEN, GREEN};
        for (int i = 0; i < 4; i++) {
            // Every withdrawal row has the same title, a negative amount in RED_AMOUNT, and a
            // visible status coloured by its value, and it keeps the income section hidden.
            View row = row(list, i);
            assertEquals("用户提现", text(row, R.id.tvTitle).getText().toString());
            assertEquals(prices[i], text(row, R.id.tvAmount).getText().toString());
            assertEquals(RED_AMOUNT, text(row, R.id.tvAmount).getCurrentTextColor());
            assertEquals(View.VISIBLE, row.findViewById(R.id.tvStatus).getVisibility());
            assertEquals(colours[i], text(row, R.id.tvStatus).getCurrentTextColor());
            assertEquals(View.GONE, row.findViewById(R.id.inComeRela).getVisibility());
        }
        // Row 3 is the oldest seeded withdrawal, and its date-time is shown exactly as the server
        // stores it.
        assertEquals("2026-01-03 09:12:40", text(row(list, 3), R.id.tvDateTime).getText().toString());

        // The 收入 tab is the income page, with its empty state.
        ViewPager2 pager = a.findViewById(R.id.viewPager);
        // Passing false skips the smooth scroll, so the page switch completes on the next idle.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // f0 is the income page. It has no records here, so it shows its empty state.
        View income = ((IncomeFragment) a.getSupportFragmentManager().findFragmentByTag("f0")).requireView();
        assertEquals(View.VISIBLE, income.findViewById(R.id.tvEmptyState).getVisibility());
    }

    @Test
    public void loadMoreAppendsTheNextPageRefreshRestartsAtPageOneAndNoRowsShowTheEmptyState() throws Exception {
        JsonArray records = withdrawals();
        // These are twenty extra 1.00 withdrawals with status 1, ids 101 to 120, each dated after
        // the seeded four. Page 1, which holds 20 rows newest first, therefore holds exactly
        // these, and the seeded rows fall on page 2.
        for (int i = 1; i <= 20; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("id", 100 + i);
            record.addProperty("config_id", 2);
            record.addProperty("price", "1.00");
            record.addProperty("status", 1);
            record.addProperty("created_at", String.format("2026-02-%02d 10:00:00", i));
            records.add(record);
        }
        TransactionHistoryActivity a = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        View page = a.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        SmartRefreshLayout layout = page.findViewById(R.id.smartLayout);
        // Page 1 is full at 20 rows. The newest added record comes first, and its status 1 shows
        // in GRAY.
        Api.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("2026-02-20 10:00:00", text(row(list, 0), R.id.tvDateTime).getText().toString());
        assertEquals(GRAY, text(row(list, 0), R.id.tvStatus).getCurrentTextColor());
        // The total covers all withdrawals, not just the loaded page: 20 × 1.00 + 4.30 = 24.30.
        assertEquals("24.30\n", Api.texts(page.findViewById(R.id.tvTotalWithdrawn)));

        // A failed load more ends its spinner and leaves page 2 to the next one.
        Dns standIn = HttpClient.dns;
        HttpClient.dns = host -> {
            throw new UnknownHostException(host);
        };
        try {
            // Pooled connections are evicted so the next request must resolve the host again and
            // hit the failing DNS. A reused connection would skip DNS and succeed.
            HttpClient.getOkHttpClient().connectionPool().evictAll();
            settle();
            // autoLoadMore starts the footer at once. After the failure the layout must return to
            // None, and the looper is advanced on every poll so the closing animation can finish.
            layout.autoLoadMore();
            assertNotEquals(RefreshState.None, layout.getState());
            Api.waitFor(() -> {
                settle();
                return layout.getState() == RefreshState.None;
            });
            // The failed page added nothing.
            assertEquals(20, list.getAdapter().getItemCount());
        } finally {
            HttpClient.dns = standIn;
        }

        // Page 2 (the four seeded rows) is appended after page 1.
        settle();
        // The next load more asks for page 2 again. The added rows end at index 19 with the oldest
        // of them, and the four seeded rows fill indexes 20 to 23, the last being -0.30.
        layout.autoLoadMore();
        Api.waitFor(() -> list.getAdapter().getItemCount() == 24);
        assertEquals("2026-02-01 10:00:00", text(row(list, 19), R.id.tvDateTime).getText().toString());
        assertEquals("2026-01-20 18:45:59", text(row(list, 20), R.id.tvDateTime).getText().toString());
        assertEquals("-0.30", text(row(list, 23), R.id.tvAmount).getText().toString());

        // Refresh replaces the list with page 1; the next load more asks for page 2 again.
        records.remove(0);
        settle();
        layout.autoRefresh();
        Api.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("24.00\n", Api.texts(page.findViewById(R.id.tvTotalWithdrawn)));
        settle();
        layout.autoLoadMore();
        Api.waitFor(() -> list.getAdapter().getItemCount() == 23);
        assertEquals("-1.00", text(row(list, 22), R.id.tvAmount).getText().toString());

        // With no withdrawals left, a refresh shows the empty state.
        while (records.size() > 0) {
            // Emptying the array makes the refresh return no rows. The total reads 0.00, the
            // empty-state view appears and the list is hidden.
            records.remove(0);
        }
        settle();
        layout.autoRefresh();
        Api.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("0.00\n", Api.texts(page.findViewById(R.id.tvTotalWithdrawn)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvEmptyState).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void transactionRowsColourTheirSignAndStatus() {
        Gson gson = new Gson();
        // These rows are built straight from JSON with Gson, so no request is involved.
        List<Transaction> items = Arrays.asList(
                gson.fromJson("{'title':'用户提现','price':'-1.00','status':0}", Transaction.class),
                gson.fromJson("{'title':'收入','price':'+5.00','status':0}", Transaction.class),
                gson.fromJson("{'title':'退回','price':'3.00','status':0}", Transaction.class));
        TransactionAdapter adapter = new TransactionAdapter(items, R.layout.item_transaction);
        // A bare FrameLayout gives onCreateViewHolder a parent to inflate against.
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        View row = holder.itemView;

        // One holder is bound three times to check that each bind resets what the previous one
        // set, as recycling requires. A - price with status 0 shows the status.
        adapter.onBindViewHolder((com.zalvatra.lsdsj.base.BaseAdapter.BindingHolder) holder, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvStatus).getVisibility());
        // The same row recycled for a credit, then for an unsigned price.
        adapter.onBindViewHolder((com.zalvatra.lsdsj.base.BaseAdapter.BindingHolder) holder, 1);
        // A + price shows the income section with the signed amount and keeps tvAmount in
        // RED_AMOUNT. It hides the status even though the status is 0.
        assertEquals(View.VISIBLE, row.findViewById(R.id.inComeRela).getVisibility());
        assertEquals("+5.00", text(row, R.id.inComeTvAmount).getText().toString());
        assertEquals(RED_AMOUNT, text(row, R.id.tvAmount).getCurrentTextColor());
        assertEquals(View.GONE, row.findViewById(R.id.tvStatus).getVisibility());

        adapter.onBindViewHolder((com.zalvatra.lsdsj.base.BaseAdapter.BindingHolder) holder, 2);
        // A price with no sign hides both the income section and the status and shows the amount
        // in GRAY. These checks catch values left over from the credit bound just before.
        assertEquals("3.00", text(row, R.id.tvAmount).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.inComeRela).getVisibility());
        assertEquals(GRAY, text(row, R.id.tvAmount).getCurrentTextColor());
        assertEquals(View.GONE, row.findViewById(R.id.tvStatus).getVisibility());
    }
}
