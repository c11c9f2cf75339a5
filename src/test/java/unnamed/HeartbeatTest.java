/*
 * The heartbeat: TokenRefresher posts one while the device is paired and waits the interval
 * the service answers, kept between 60 and 3,600 s; after a failed heartbeat it waits 300 s.
 */
package unnamed;

import static org.junit.Assert.*;

import com.voliver.iptv.IptvApp;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.TvServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    static TvServiceStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInRule.start();
        PairingTest.server = server;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    static long posts() {
        // Counts the heartbeat posts recorded so far. Every assertion compares this count rather
        // than any timestamp.
        return server.requests().stream().filter(r -> r.equals("POST /api/tv/v1/heartbeat")).count();
    }

    @Test
    public void waitsTheIntervalTheServiceGives() throws Exception {
        IptvApp app = (IptvApp) RuntimeEnvironment.getApplication();
        PairingTest.pair(app.container);
        // 7200 s lies above the cap. The second post arriving within the 1000 bound, after 3590 s
        // of fake time, is what shows the wait was cut to 3600 s.
        server.setHeartbeatInterval(7200);
        new TokenRefresher(app.container);
        StandInRule.waitUntil(() -> posts() == 1);
        StandInRule.idleFor(Duration.ofSeconds(3590));
        Thread.sleep(200);
        assertEquals("clamped to 3,600 s", 1, posts());
        // Queues a 500 for the next heartbeat, the second post, so the wait after it is the
        // failure wait.
        server.failNext("heartbeat", 500);
        StandInRule.waitUntil(() -> posts() == 2, 1000);
        // 290 s of fake time is short of the 300 s failure wait, so no third post may have arrived
        // yet.
        StandInRule.idleFor(Duration.ofSeconds(290));
        Thread.sleep(200);
        assertEquals("a failure waits the default 300 s", 2, posts());
        StandInRule.waitUntil(() -> posts() == 3, 1000);
    }
}
