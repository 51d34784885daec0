/*
 * Starts a local HttpServer on a free port and records every request it receives as a Seen in a
 * shared queue. Requests are then sent through HttpClient, and the tests check both what went over
 * the wire and which BaseRequestBack callback fired. The reply depends only on the path. /bad
 * returns a non-JSON body, /err returns status 500, and /hang blocks until the release latch
 * opens. Any other path returns JSON whose v is the path, which Back.jsonToMode extracts, so a
 * success carries the path it was sent to. Callbacks arrive asynchronously, so tests poll
 * Back.done with Api.waitFor.
 */
package com.zalvatra.lsdsj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalvatra.lsdsj.Api;
import com.zalvatra.lsdsj.utils.http.BaseRequestBack;
import com.zalvatra.lsdsj.utils.http.HttpClient;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/** What HttpClient puts on the wire, and how BaseRequestBack reports each outcome. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    /** One request as the server saw it. */
    static class Seen {
        /**
         * header holds only the X-App request header. uri keeps the raw, still-encoded path and
         * query, so tests see the exact encoding HttpClient produced.
         */
        String method, uri, contentType, header, body;
    }

    static HttpServer server;
    static String base;
    /**
     * Handler threads write this queue and the test thread reads it, hence a concurrent queue.
     * send clears it before each request so that poll returns that request.
     */
    static final ConcurrentLinkedQueue<Seen> seen = new ConcurrentLinkedQueue<>();
    /**
     * Holds /hang requests open until stopServer counts it down. It has a single count, so once
     * released, every later /hang answers at once.
     */
    static final CountDownLatch release = new CountDownLatch(1);

    @BeforeClass
    public static void serve() throws Exception {
        // The host can be overridden with the apistub.host property. Port 0 lets the system pick a
        // free port, which is read back into base after start.
        String host = System.getProperty("apistub.host", "127.0.0.1");
        server = HttpServer.create(new InetSocketAddress(host, 0), 0);
        // A cached pool lets a blocked /hang handler coexist with other requests instead of
        // stalling them.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            Seen s = new Seen();
            s.method = ex.getRequestMethod();
            s.uri = ex.getRequestURI().getRawPath()
                    + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
            s.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            s.header = ex.getRequestHeaders().getFirst("X-App");
            s.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(s);
            // getPath is the decoded path and is used only to choose the reply.
            String path = ex.getRequestURI().getPath();
            if (path.equals("/hang")) {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            }
            // The /err body is still valid JSON, so only its 500 status makes it a failure. /bad
            // returns 200 with a body that cannot be parsed.
            byte[] out = (path.equals("/bad") ? "not json" : "{\"v\":\"" + path + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(path.equals("/err") ? 500 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://" + host + ":" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        // Releases any handler still waiting on /hang, then stops with no grace delay.
        release.countDown();
        server.stop(0);
    }

    /** Records each outcome and the threads that parsing and delivery ran on. */
    static class Back extends BaseRequestBack<String> {
        /**
         * parsedOn is written by whichever thread parses and read by the test, hence volatile.
         * Every callback sets done last, and done is what the tests poll.
         */
        volatile Thread parsedOn;
        Thread deliveredOn;
        String succ, fail, cancel;
        boolean done;

        @Override
        public String jsonToMode(String retStr) {
            parsedOn = Thread.currentThread();
            try {
                return new JSONObject(retStr).getString("v");
            } catch (Exception e) {
                // Turning the JSON error into an unchecked exception lets the /bad test show that
                // a parse failure ends in onResponseFail.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onResponseSucc(String s) {
            deliveredOn = Thread.currentThread();
            succ = s;
            done = true;
        }

        @Override
        public void onResponseFail(String retStr) {
            fail = retStr;
            done = true;
        }

        @Override
        public void onResponseCance(String retStr) {
            cancel = retStr;
            done = true;
        }
    }

    /**
     * Clears seen, sends, and waits for any callback. It then requires a success whose value is
     * the path without its query (/list for /list?appid=1) and returns the one request the server
     * recorded.
     */
    private static Seen send(HttpClient client, String path) {
        seen.clear();
        Back back = new Back();
        client.httpRequest(base + path, back);
        Api.waitFor(() -> back.done);
        assertEquals(path.substring(0, path.indexOf('?') < 0 ? path.length() : path.indexOf('?')), back.succ);
        assertNull(back.fail);
        return seen.poll();
    }

    private static List<String> fields(String formBody) throws Exception {
        List<String> out = new ArrayList<>();
        // Each pair is decoded only after the body is split at &, so an encoded & inside a value
        // cannot split it.
        for (String pair : formBody.split("&")) {
            out.add(URLDecoder.decode(pair, "UTF-8"));
        }
        return out;
    }

    @Test
    public void eachRequestTypeCarriesItsParamsAndHeaders() throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-App", "lsdsj");
        // GET params are appended after the URL's own query, and each param is followed by &.
        Seen get = send(new HttpClient().setHttpType(HttpClient.HttpType.GET).setHeaders(headers)
                .addParam("page", 2).addParam("limit", 20), "/list?appid=1");
        assertEquals("GET", get.method);
        assertTrue(get.uri, get.uri.startsWith("/list?appid=1&"));
        assertTrue(get.uri, get.uri.contains("page=2&") && get.uri.contains("limit=20&"));
        assertEquals("lsdsj", get.header);
        // A value with '&', '=' or '#' arrives whole; the caller's map is left as it was.
        Map<String, Object> query = Collections.singletonMap("q", "a&b=c#d");
        Seen encoded = send(new HttpClient().setParam(query), "/search");
        // The value is read up to the next &, which the separator after each param provides.
        String q = encoded.uri.substring(encoded.uri.indexOf("q=") + 2);
        assertEquals("a&b=c#d", URLDecoder.decode(q.substring(0, q.indexOf('&')), "UTF-8"));
        assertEquals(Collections.singletonMap("q", "a&b=c#d"), query);

        // A list under ids[] must become one repeated field per element, each sent exactly once.
        // The space in the name value must decode back intact.
        Seen form = send(new HttpClient().setHttpType(HttpClient.HttpType.POST)
                .addParam("ids[]", Arrays.asList(1, 2)).addParam("name", "a b"), "/form");
        assertEquals("POST", form.method);
        assertTrue(form.contentType, form.contentType.startsWith("application/x-www-form-urlencoded"));
        List<String> f = fields(form.body);
        assertEquals(f.toString(), 2, Collections.frequency(f, "ids[]=1") + Collections.frequency(f, "ids[]=2"));
        assertTrue(f.toString(), f.contains("ids[]=1") && f.contains("ids[]=2") && f.contains("name=a b"));

        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), "PNGDATA".getBytes(StandardCharsets.UTF_8));
        Seen multi = send(new HttpClient().setHttpType(HttpClient.HttpType.POST_Form)
                .addParam("avatar", file).addParam("nick", "n1"), "/upload");
        assertEquals("POST", multi.method);
        assertTrue(multi.contentType, multi.contentType.startsWith("multipart/form-data; boundary="));
        assertTrue(multi.body, multi.body.contains("name=\"avatar\"; filename=\"" + file.getName() + "\""));
        assertTrue(multi.body, multi.body.contains("Content-Type: image/*") && multi.body.contains("PNGDATA"));
        assertTrue(multi.body, multi.body.contains("name=\"nick\"") && multi.body.contains("\r\n\r\nn1\r\n"));

        // The JSON type posts the params as a single JSON object body.
        Seen json = send(new HttpClient().setHttpType(HttpClient.HttpType.JSON)
                .addParam("id", 7).addParam("content", "hi"), "/json");
        assertEquals("POST", json.method);
        assertTrue(json.contentType, json.contentType.startsWith("application/json"));
        JSONObject o = new JSONObject(json.body);
        assertEquals(7, o.getInt("id"));
        assertEquals("hi", o.getString("content"));
    }

    @Test
    public void resultIsParsedOffTheMainThreadAndDeliveredOnIt() {
        // parsedOn must differ from the main looper's thread, which shows jsonToMode ran
        // elsewhere. deliveredOn must equal it, which shows the success callback was delivered on
        // the main thread.
        Back back = new Back();
        new HttpClient().httpRequest(base + "/ok", back);
        Api.waitFor(() -> back.done);
        assertEquals("/ok", back.succ);
        assertNotEquals(Looper.getMainLooper().getThread(), back.parsedOn);
        assertEquals(Looper.getMainLooper().getThread(), back.deliveredOn);
    }

    @Test
    public void errorStatusAndUnparsableBodyAreReportedAsFailures() {
        // A 500 reports the fixed network-error message without calling jsonToMode, so parsedOn
        // stays null. For /bad, parsing throws and ends in the same failure, and no success is
        // reported.
        Back err = new Back();
        new HttpClient().httpRequest(base + "/err", err);
        Api.waitFor(() -> err.done);
        assertEquals("网络异常", err.fail);
        assertNull(err.parsedOn);

        Back bad = new Back();
        new HttpClient().httpRequest(base + "/bad", bad);
        Api.waitFor(() -> bad.done);
        assertEquals("网络异常", bad.fail);
        assertNull(bad.succ);
    }

    @Test
    public void stopOnAPendingCallReportsACancellation() {
        // /hang blocks on the server, so the call is still pending when stop() runs. Waiting for
        // seen to be non-empty makes sure the request reached the server first. The cancellation
        // must report only onResponseCance, with no failure and no success.
        seen.clear();
        Back back = new Back();
        HttpClient client = new HttpClient();
        client.httpRequest(base + "/hang", back);
        Api.waitFor(() -> !seen.isEmpty());
        client.stop();
        Api.waitFor(() -> back.done);
        assertEquals("请求取消", back.cancel);
        assertNull(back.fail);
        assertNull(back.succ);
    }
}
