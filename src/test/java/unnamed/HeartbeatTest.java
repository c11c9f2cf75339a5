/*
 * The heartbeat (J29): TokenRefresher posts one while the device is paired and waits the interval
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

    @Test
    public void waitsTheIntervalTheServiceGives() throws Exception {
        IptvApp app = (IptvApp) RuntimeEnvironment.getApplication();
        PairingTest.pair(app.container);
        server.setHeartbeatInterval(7200);
        long before = server.heartbeats();
        new TokenRefresher(app.container);
        StandInRule.waitUntil(() -> server.heartbeats() == before + 1);
        StandInRule.idleFor(Duration.ofSeconds(3590));
        Thread.sleep(200);
        assertEquals("clamped to 3,600 s", before + 1, server.heartbeats());
        server.failNext("heartbeat", 500);
        StandInRule.waitUntil(() -> server.heartbeats() == before + 2, 1000);
        StandInRule.idleFor(Duration.ofSeconds(290));
        Thread.sleep(200);
        assertEquals("a failure waits the default 300 s", before + 2, server.heartbeats());
        StandInRule.waitUntil(() -> server.heartbeats() == before + 3, 1000);
    }
}
