/*
 * Robolectric tests of the preference and dimension helpers, which all work on the app context's
 * SharedPreferences. Each test reads the defaults first, then writes, then reads back both through
 * the helper and directly through file. That checks the value and also the file and key it was
 * stored under.
 */
package com.zalvatra.lsdsj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.ext.CustomDelegateTool;
import com.common.ext.Dp2PxKt;
import com.common.ext.Preference;
import com.zalvatra.lsdsj.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import kotlin.reflect.KProperty;

/** SPUtils, the SharedPreferences property delegate, dp/sp/px. */
@RunWith(RobolectricTestRunner.class)
public class PrefsAndDimensTest {

    private static SharedPreferences file(String name) {
        return MyApp.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void spUtilsReadsBackWhatItStoresWithItsDefaults() {
        assertEquals("", SPUtils.getToken());
        assertEquals(0, SPUtils.getH5VersionCode());
        assertFalse(SPUtils.isNeedRefreshH5());
        assertEquals("", SPUtils.getActive());
        assertTrue(SPUtils.getBooleanDefaultTure("b"));
        // An unset long reads as -1, and an unset int reads as the default passed in, 5 here.
        assertEquals(-1, SPUtils.getLongDefault("l"));
        assertEquals(5, SPUtils.getIntDefault("i", 5));
        assertEquals(Collections.emptyList(), SPUtils.getTabTitles("tabs"));

        SPUtils.setToken("t1");
        SPUtils.setMobile("13800000000");
        SPUtils.setInstallReferrer("channel7");
        SPUtils.setH5VersionCode(3);
        SPUtils.setNeedRefreshH5(true);
        // setActive takes no value, and afterwards getActive reads "1".
        SPUtils.setActive();
        SPUtils.putBoolean("b", false);
        // 1L << 40 is beyond int range, so a store that truncated to int would fail the read back.
        SPUtils.putLong("l", 1L << 40);
        SPUtils.putInt("i", 9);
        SPUtils.putTabTitles("tabs", Arrays.asList("推荐", "热门", "视频"));
        assertEquals("t1", SPUtils.getToken());
        assertEquals("13800000000", SPUtils.getMobile());
        assertEquals("channel7", SPUtils.getInstallReferrer());
        assertEquals(3, SPUtils.getH5VersionCode());
        assertTrue(SPUtils.isNeedRefreshH5());
        assertEquals("1", SPUtils.getActive());
        assertFalse(SPUtils.getBooleanDefaultTure("b"));
        assertEquals(1L << 40, SPUtils.getLongDefault("l"));
        assertEquals(9, SPUtils.getIntDefault("i", 5));
        assertEquals(Arrays.asList("推荐", "热门", "视频"), SPUtils.getTabTitles("tabs"));
        // SPUtils keeps the token under the key token in the file named smartloan.
        assertEquals("t1", file("smartloan").getString("token", null));

        SPUtils.remove("token");
        assertEquals("", SPUtils.getToken());
    }

    /**
     * Every method of this property answers "p". The stored entry is checked under the key passed
     * to preference.
     */
    private static final KProperty<?> PROPERTY = (KProperty<?>) Proxy.newProxyInstance(
            KProperty.class.getClassLoader(), new Class<?>[]{KProperty.class}, (p, m, a) -> "p");

    @Test
    @SuppressWarnings("unchecked")
    public void preferenceDelegateKeepsEachTypeInItsFile() {
        Object[][] cases = {{0, 5}, {0L, 6L}, {"", "s"}, {false, true}, {0f, 1.5f}};
        for (Object[] c : cases) {
            // Keys come from the boxed default's class: 0 gives kInteger and 0f gives kFloat, so
            // each type gets its own entry in the user file.
            String key = "k" + c[0].getClass().getSimpleName();
            Preference<Object> p = CustomDelegateTool.INSTANCE.preference(key, c[0], "user");
            assertEquals(c[0], p.getValue(null, PROPERTY));
            p.setValue(null, PROPERTY, c[1]);
            // A new delegate for the same key reads the written value, so the value is persisted
            // in the file and not just held by the first delegate.
            assertEquals(c[1], CustomDelegateTool.INSTANCE.preference(key, c[0], "user").getValue(null, PROPERTY));
            assertEquals(c[1], file("user").getAll().get(key));
        }
        // A Double default is not handled, and reading it throws IllegalArgumentException.
        Preference<Object> unsupported = CustomDelegateTool.INSTANCE.preference("d", 1.0, "user");
        assertThrows(IllegalArgumentException.class, () -> unsupported.getValue(null, PROPERTY));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpAndSpScaleUpAndPxScalesDownRounded() {
        // hdpi has density 1.5. 3 dp is 4.5, rounded to 5; 10 sp is 15; 25 px is 25 / 1.5 = 16.67,
        // rounded to 17; 0 px stays 0.
        assertEquals(5, Dp2PxKt.getDp(3));
        assertEquals(15, Dp2PxKt.getSp(10));
        assertEquals(17, Dp2PxKt.getPx(25));
        assertEquals(0, Dp2PxKt.getPx(0));
    }
}
