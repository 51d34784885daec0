/*
 * Shared helpers for Robolectric tests. start launches the local API server on port 443 and routes
 * every HTTP host lookup to it. waitFor drives the main looper until a condition holds, and
 * latestToast and texts read what the UI shows. Call start before the app makes requests, since
 * HttpClient.dns is only redirected there.
 */
package com.zalvatra.lsdsj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvatra.lsdsj.utils.http.HttpClient;

import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.security.Provider;
import java.security.Security;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/** Test helpers: the API stand-in on this machine, and waiting for its answers on the main looper. */
public final class Api {
    private Api() {
    }

    /** Starts the stand-in with a fresh state and points the app's API hosts at it. */
    public static void start() throws Exception {
        // Defaults to loopback. The apistub.host system property can move both the server and the
        // DNS override to another address.
        String address = System.getProperty("apistub.host", "127.0.0.1");
        // Each Robolectric sandbox has its own copy of ApiServer: stop the one another started.
        Object other = System.getProperties().get("apistub.stop");
        // System properties are shared by all sandboxes, unlike static fields, which is why the
        // stop hook is kept there.
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        // The JDK's TLS classes fail to load with Robolectric's Conscrypt first among the providers.
        Provider conscrypt = Security.getProvider("Conscrypt");
        // Removed only around the start call and put back in first place afterwards, even if start
        // throws.
        Security.removeProvider("Conscrypt");
        try {
            ApiServer.start(address, 443);
        } finally {
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, 1);
            }
        }
        System.getProperties().put("apistub.stop", (Runnable) ApiServer::stop);
        // Every host name resolves to this one address, so requests to any API host reach the
        // local server.
        HttpClient.dns = host -> Collections.singletonList(InetAddress.getByName(address));
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs every task due on the main looper, where responses are delivered, before
            // the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                // The short sleep lets background threads, such as network calls, make progress
                // between looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast, made with makeText or with its own view (showToast). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // A toast with its own view is searched for tv_toast. Without that view, the text given to
        // makeText is used.
        TextView text = view == null ? null : view.findViewById(R.id.tv_toast);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Every shown text below the view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the output has no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
