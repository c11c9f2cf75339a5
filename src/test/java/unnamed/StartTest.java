/*
 * The start, pairing and the licence check, from MainActivity against the
 * TV-service stand-in; each screen reached is saved under target/screens. The licence check stays
 * in force: the stand-in's /me always refuses, so the run ends on the licence screen, where a
 * required update offered by the service comes up over it.
 */
package unnamed;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import com.voliver.iptv.IptvApp;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import stubs.TvServiceStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    static TvServiceStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInRule.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void pairsThenStopsAtTheLicenceCheck() throws Exception {
        IptvApp app = (IptvApp) RuntimeEnvironment.getApplication();
        server.setLicenceReason("trial_ended");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        android.view.View root = controller.get().getWindow().getDecorView();

        StandInRule.waitUntil(() -> server.latestCode() != null);
        StandInRule.idleFor(Duration.ofMillis(200));
        StandInRule.screenshot(root, "1-pairing");

        server.confirmLatestPairing();
        StandInRule.waitUntil(() -> app.container.store.token() != null);
        AuthToken token = app.container.store.token();
        assertEquals("src-1", token.getSourceId());

        StandInRule.waitUntil(() -> app.subscription.getStatus().getValue() instanceof InactiveState);
        InactiveState blocked = (InactiveState) app.subscription.getStatus().getValue();
        assertEquals("trial_ended", blocked.reason);
        StandInRule.idleFor(Duration.ofMillis(200));
        StandInRule.screenshot(root, "2-licence");
        // with the view out of touch mode, down and left reach the link button and centre shows the link
        android.view.ViewGroup content = controller.get().findViewById(android.R.id.content);
        ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0).requestFocusFromTouch();
        StandInRule.idleFor(Duration.ofMillis(200));
        for (int key : new int[]{android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_DPAD_LEFT,
                android.view.KeyEvent.KEYCODE_DPAD_CENTER}) {
            root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
            root.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
            StandInRule.idleFor(Duration.ofMillis(200));
        }
        StandInRule.screenshot(root, "3-licence-link");

        // a required update offered by the service comes up over the licence screen
        server.offerUpdate(new byte[1000], 99, "0.9.0", true);
        app.updater.check(true);
        StandInRule.waitUntil(() -> app.updater.statusFlow.getValue() instanceof UpdateDecision);
        StandInRule.idleFor(Duration.ofMillis(300));
        StandInRule.screenshot(root, "3-update");

        // the dialog's other states: the download, the permission request and a failure
        UpdateInfo info = ((UpdateDecision) app.updater.statusFlow.getValue()).info;
        app.updater.statusFlow.setValue(new DownloadProgress(info, 400));
        StandInRule.idleFor(Duration.ofMillis(300));
        StandInRule.screenshot(root, "3-update-download");
        app.updater.statusFlow.setValue(new OptionalUpdateStatus(info, new java.io.File("update.apk"), false));
        StandInRule.idleFor(Duration.ofMillis(300));
        StandInRule.screenshot(root, "3-update-permission");
        app.updater.statusFlow.setValue(new UpdateFailure(info, FailureReason.INSTALL, "blocked by policy"));
        StandInRule.idleFor(Duration.ofMillis(300));
        StandInRule.screenshot(root, "3-update-failure");
        new UpdateAction(app.updater, (byte) 3).run();

        // the check runs again 20 s later and sees the new reason
        server.setLicenceReason("none");
        StandInRule.idleFor(Duration.ofSeconds(21));
        StandInRule.waitUntil(() -> "none".equals(((InactiveState) app.subscription.getStatus().getValue()).reason));
        controller.pause().stop().destroy();
    }
}
