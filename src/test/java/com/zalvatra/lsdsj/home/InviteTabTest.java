/*
 * Robolectric tests of the invite tab: API statistics, the invite popup with its name, code,
 * avatar and QR code, and the screens and shares its buttons start. openInviteTab builds a
 * HomeActivity into the activity field and selects the invite item. openPopup taps the invite
 * image and returns the popup card, so it must come after openInviteTab. The save test answers the
 * storage permission request by hand through answerPermissionRequest and captures the saved JPEG
 * through the shadow content resolver. The share test installs a package under WeChat's name,
 * signed with WECHAT_CERT, so the share SDK sends the card as an intent the test can inspect.
 */
package com.zalvatra.lsdsj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.king.zxing.util.CodeUtils;
import com.zalvatra.lsdsj.Api;
import com.zalvatra.lsdsj.R;
import com.zalvatra.lsdsj.features.home.HomeActivity;
import com.zalvatra.lsdsj.ui.activity.extend.MyExtendActivity;
import com.zalvatra.lsdsj.ui.activity.mine.CustomerServiceActivity;
import com.zalvatra.lsdsj.ui.activity.profit.MyProfitActivity;
import com.zalvatra.lsdsj.ui.activity.wallet.WalletActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** Invite tab: statistics, the invite popup, the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class InviteTabTest {
    /**
     * Set by openInviteTab and read by text, answerPermissionRequest and the tests.
     */
    private HomeActivity activity;
    /** WeChat's signing certificate, which its SDK checks before it sends anything to WeChat. */
    private static final String WECHAT_CERT = ""
            + "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @BeforeClass
    public static void api() throws Exception {
        // Runs once, so every activity built in this class reads the same API replies.
        Api.start();
    }

    private void openInviteTab() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_invite);
        // The invite image existing shows only that the tab is inflated; the statistics may still
        // be loading.
        Api.waitFor(() -> activity.findViewById(R.id.im_invite) != null);
    }

    private View openPopup() {
        activity.findViewById(R.id.im_invite).performClick();
        // The popup's views are found through the activity only while it is open. The tests rely
        // on a null result meaning closed, both before it opens and after it is dismissed.
        Api.waitFor(() -> activity.findViewById(R.id.cv_content_0) != null);
        return activity.findViewById(R.id.cv_content_0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsFromTheApi() {
        openInviteTab();
        // The first value is awaited, and the rest are read at once, because the test expects them
        // to be bound together with it.
        Api.waitFor(() -> text(R.id.earning_tv).equals("¥8.50"));
        assertEquals("¥5.20", text(R.id.expand_balance));
        assertEquals("5", text(R.id.expand_total_tv));
        assertEquals("1.00", text(R.id.expand_todayEarn_tv));
        assertEquals("1", text(R.id.expand_todayAdd_tv));
        assertEquals("2", text(R.id.expand_yesterdayAdd_tv));
        assertEquals("3", text(R.id.expand_fans_tv));
    }

    @Test
    public void popupShowsTheCardCopiesTheLinkAndDismisses() {
        openInviteTab();
        openPopup();
        assertEquals("张三", text(R.id.tvName));
        assertEquals("888888", text(R.id.tvCode));
        // Only the presence of an avatar is checked, not which image it is.
        assertNotNull(((ImageView) activity.findViewById(R.id.imgAvatar)).getDrawable());
        ImageView qr = activity.findViewById(R.id.ivCode);
        // The QR bitmap appears after the popup opens, so it is awaited. Decoding it back with the
        // ZXing helper confirms it encodes the invite link.
        Api.waitFor(() -> qr.getDrawable() != null);
        assertEquals("https://example.com", CodeUtils.parseCode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        activity.findViewById(R.id.llCopyLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clipboard item holds the same link that the QR code encodes.
        assertEquals("https://example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Api.latestToast());
        assertNotNull("copying keeps the popup", activity.findViewById(R.id.cv_content_0));

        activity.findViewById(R.id.tvDismiss).performClick();
        assertNull(activity.findViewById(R.id.cv_content_0));
    }

    @Test
    public void saveWaitsForStoragePermissionThenSavesTheCardAndCloses() {
        // Both storage permissions start out denied, so a save tap has to request them, and
        // nothing can be written before the answer.
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        openInviteTab();
        View card = openPopup();
        // The card must have a height before saving, because the saved image is compared with the
        // card's size.
        Api.waitFor(() -> card.getHeight() > 0);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream(); // the shadow numbers inserts from 1
        // The stream is registered for the URI the first insert will get, so whatever the app
        // writes there ends up in saved.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);

        activity.findViewById(R.id.llLocalSave).performClick();
        // When the request is refused, the popup stays open and no row is inserted into
        // MediaStore.
        answerPermissionRequest(PackageManager.PERMISSION_DENIED);
        assertNotNull("refused: the popup stays", activity.findViewById(R.id.cv_content_0));
        assertEquals(0, resolver.getInsertStatements().size());

        // The second tap requests the permission again. Once it is granted, one JPEG row is
        // inserted and the popup closes.
        activity.findViewById(R.id.llLocalSave).performClick();
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("image/jpeg", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        // Decoding the captured bytes and matching the card's width and height shows the whole
        // card was written, not just a row inserted.
        Bitmap image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertEquals(card.getWidth(), image.getWidth());
        assertEquals(card.getHeight(), image.getHeight());
        assertNull("saved: the popup closes", activity.findViewById(R.id.cv_content_0));
    }

    @Test
    public void wechatButtonsWithoutWechatToastAndClose() {
        openInviteTab();
        // Without that package installed, both buttons toast and close the popup without starting
        // anything. Each round reopens the popup because the previous button closed it.
        for (int button : new int[]{R.id.llWxShare, R.id.llWxFriend}) {
            openPopup();
            activity.findViewById(button).performClick();
            assertEquals("未检测到微信", Api.latestToast());
            assertNull(activity.findViewById(R.id.cv_content_0));
            // getNextStartedActivity returns null when nothing was started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void wechatButtonsSendTheCardImageToWechatThenClose() {
        // The package name and the signature built from WECHAT_CERT are what the SDK's installed
        // and certificate checks look at, so they pass in the test.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        openInviteTab();
        int[] buttons = {R.id.llWxShare, R.id.llWxFriend}; // scene 0 a friend, 1 the moments
        for (int scene = 0; scene < 2; scene++) {
            View card = openPopup();
            Api.waitFor(() -> card.getHeight() > 0);
            activity.findViewById(buttons[scene]).performClick();
            // Once the checks pass, the SDK starts an activity in that package, and its intent
            // extras carry the share request.
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
            // The loop index is the expected scene, which is why buttons is ordered as it is.
            assertEquals(scene, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            // The image data extra holds the card's JPEG bytes; matching the decoded size shows
            // the whole card was rendered.
            byte[] jpeg = sent.getByteArrayExtra("_wximageobject_imageData");
            Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            assertEquals(card.getWidth(), image.getWidth());
            assertEquals(card.getHeight(), image.getHeight());
            assertNull(activity.findViewById(R.id.cv_content_0));
        }
    }

    @Test
    public void walletProfitCustomerServiceAndExtendOpenTheirScreens() {
        openInviteTab();
        // views and screens are parallel arrays. getNextStartedActivity consumes each started
        // intent, so every check sees only the screen its own click opened.
        int[] views = {R.id.my_wallet_ll, R.id.my_profit_ll, R.id.custom_tv, R.id.my_extend_rl};
        Class<?>[] screens = {WalletActivity.class, MyProfitActivity.class, CustomerServiceActivity.class,
                MyExtendActivity.class};
        for (int i = 0; i < views.length; i++) {
            activity.findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Answers the request the activity made last, giving every requested permission the same
     * result, then lets the activity act on that answer.
     */
    private void answerPermissionRequest(int answer) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Saving must ask for write storage; the assertion fails if only other permissions were
        // requested.
        assertEquals(true, Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, answer);
        // The shadow records the request but shows no dialog, so the result callback is called
        // directly with the request's own code and permission list.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // A condition that is already true gives Api.waitFor a single pass, used here so that work
        // posted by the answer runs before the caller asserts.
        Api.waitFor(() -> true);
    }
}
