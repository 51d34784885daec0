/*
 * main starts the API server, runs this class's single test through JUnit, prints each failure's
 * trace and exits with 0 or 1 by the result. The test builds HomeActivity through its whole
 * start-up and idles the main looper for five seconds. It then reads the decor view for the text
 * dump and the PNG.
 */
package com.zalvatra.lsdsj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalvatra.lsdsj.features.home.HomeActivity;
import com.zalvatra.lsdsj.utils.http.HttpClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.Collections;

import apistub.ApiServer;

/**
 * Starts the app as its users run it, on its host Robolectric: the API stand-in from stubs/, then
 * MyApp and the launcher HomeActivity. It lets the app run, prints the texts on the screen and
 * writes the screen to target/screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    public static void main(String[] args) throws Exception {
        // Uses the no-argument start, unlike Api.start, so the server's own default address and
        // port apply.
        ApiServer.start();
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Every host resolves to loopback, so the app's requests reach the server started in main.
        HttpClient.dns = host -> Collections.singletonList(InetAddress.getByName("127.0.0.1"));
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the test reads its window.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 5_000;
        // The condition only checks the clock, so this keeps idling the main looper for five
        // seconds, which lets requests and their callbacks finish. Five seconds stays under
        // waitFor's ten-second limit, so the wait itself never fails.
        Api.waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.print(Api.texts(screen));
        // Uses the decor view's laid-out size. NATIVE graphics mode makes draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, so the file goes into the target folder under the working directory,
        // which must already exist.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }
}
