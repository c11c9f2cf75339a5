/*
 * Test support: starts the TV-service stand-in once per test class, points the app at it (the
 * tv.api.base setting) and trusts its certificate, and starts the media stand-in its sources point
 * at; waits on the app's coroutines by running the main looper and its clock forward; saves what
 * a window shows as a PNG under target/screens.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;
import stubs.MediaStandIn;
import stubs.TvServiceStandIn;

public final class StandInRule {
    public static TvServiceStandIn start() throws Exception {
        TvServiceStandIn server = new TvServiceStandIn();
        server.start();
        server.trustStore();
        System.setProperty("tv.api.base", server.baseUrl());
        return server;
    }

    /** Starts the media stand-in and lists its M3U and Xtream sources on the TV-service stand-in. */
    public static MediaStandIn startMedia(TvServiceStandIn tv) throws Exception {
        MediaStandIn media = new MediaStandIn();
        media.start();
        tv.addSourcesOf(media);
        return media;
    }

    /** Runs the main looper in steps of the given fake time until the condition holds (two minutes of real time at most). */
    public static void waitUntil(BooleanSupplier condition, long stepMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            ShadowLooper.idleMainLooper(stepMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitUntil(condition, 100);
    }

    public static void idleFor(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public static File screenshot(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
        Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
