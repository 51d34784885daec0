/*
 * Robolectric tests of WxShareUtils. With no WeChat package installed, both share calls only show
 * a toast and start nothing. Once installWeChat registers a package in the shadow package manager,
 * each call starts WeChat's entry activity. sent then takes that intent, so the tests can read the
 * request fields the SDK put in its extras.
 */
package com.zalvatra.lsdsj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.zalvatra.lsdsj.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** shareWeb and sharePic through the WeChat SDK, and the toast when WeChat is missing. */
@RunWith(RobolectricTestRunner.class)
public class WxShareUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Bitmap bitmap() {
        // A 400 by 200 opaque red bitmap, so compressing it yields a non-empty image and
        // thumbnail.
        Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        return b;
    }

    /** Installs a package named like WeChat and signed as the SDK expects. */
    private void installWeChat() throws Exception {
        // The expected signature is a non-public field of the SDK. It is read by reflection and
        // copied unchanged into the fake package's signatures.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) sig.get(null))};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The share request that reached WeChat's entry activity, checked to name the appId. */
    private Bundle sent(String appId) {
        Intent[] got = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // one-element array, since a lambda cannot assign a local variable.
        Api.waitFor(() -> (got[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", got[0].getComponent().getClassName());
        assertEquals("weixin://sendreq?appid=" + appId, got[0].getStringExtra("_mmessage_content"));
        return got[0].getExtras();
    }

    @Test
    public void withoutWeChatBothSharesOnlyToast() {
        Bitmap b = bitmap();
        WxShareUtils.sharePic(app, "wxapp1", b, 0);
        assertEquals("你还没有安装微信", Api.latestToast());
        // An aborted share leaves the caller's bitmap usable, unlike a share that reaches WeChat,
        // which recycles it.
        assertFalse(b.isRecycled());
        WxShareUtils.shareWeb(app, "wxapp1", "https://x.example/p", "t", "d", "", 0, false);
        // Two toasts in all, one for each share call.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sharePicSendsTheImageToWeChatUnderTheCallersAppId() throws Exception {
        installWeChat();
        Bitmap b = bitmap();
        WxShareUtils.sharePic(app, "wxapp1", b, 1);
        Bundle sent = sent("wxapp1");
        // The scene argument, 1 here, arrives unchanged as the request scene.
        assertEquals(1, sent.getInt("_wxapi_sendmessagetowx_req_scene"));
        assertTrue(sent.getByteArray("_wximageobject_imageData").length > 0);
        assertTrue(sent.getByteArray("_wxobject_thumbdata").length > 0);
        // sharePic recycles the bitmap after sending, so a caller must not draw or reuse it
        // afterwards.
        assertTrue(b.isRecycled());
    }

    @Test
    public void shareWebSendsThePageWithItsThumbnail() throws Exception {
        installWeChat();
        // shareWeb takes its thumbnail as a file path, so the bitmap is first written as a PNG in
        // the cache directory.
        File png = new File(app.getCacheDir(), "thumb.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WxShareUtils.shareWeb(app, "wxapp2", "https://x.example/p", "title1", "desc1", png.getPath(), 0, false);
        Bundle sent = sent("wxapp2");
        assertEquals("https://x.example/p", sent.getString("_wxwebpageobject_webpageUrl"));
        assertEquals("title1", sent.getString("_wxobject_title"));
        assertEquals("desc1", sent.getString("_wxobject_description"));
        assertEquals(0, sent.getInt("_wxapi_sendmessagetowx_req_scene"));
        // A non-empty thumbnail shows that the PNG at that path was read and encoded.
        assertTrue(sent.getByteArray("_wxobject_thumbdata").length > 0);
    }
}
