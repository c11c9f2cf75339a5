/*
 * The rules of pairing and of the paired client: a code that is gone (404) or expired (410)
 * starts a new one, a network failure is flagged and retried, and a 401 goes through
 * TokenAuthenticator, which drops the refused credentials.
 */
package unnamed;

import static org.junit.Assert.*;

import com.voliver.iptv.IptvApp;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.TvServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    static TvServiceStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInRule.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    static PairingPoller pair(PlayerRoute container) throws Exception {
        PairingPoller poller = new PairingPoller(container.api, container.settings);
        StandInRule.waitUntil(() -> poller.getState().getValue().getStart() != null);
        server.confirmPairing(poller.getState().getValue().getStart().getDeviceCode());
        StandInRule.waitUntil(() -> container.store.token() != null);
        return poller;
    }

    @Test
    public void goneOrExpiredCodeStartsANewOne() throws Exception {
        IptvApp app = (IptvApp) RuntimeEnvironment.getApplication();
        // A poll interval of 1 lets the poller reach each injected failure without a long wait.
        server.setPollInterval(1);
        PairingPoller poller = new PairingPoller(app.container.api, app.container.settings);
        StandInRule.waitUntil(() -> poller.getState().getValue().getStart() != null);
        String first = poller.getState().getValue().getStart().getDeviceCode();
        // Only the next pairing/poll call fails. The wait passes once the poller has fetched a
        // start with a different device code.
        server.failNext("pairing/poll", 404);
        StandInRule.waitUntil(() -> !first.equals(poller.getState().getValue().getStart().getDeviceCode()));
        String second = poller.getState().getValue().getStart().getDeviceCode();
        server.failNext("pairing/poll", 410);
        StandInRule.waitUntil(() -> !second.equals(poller.getState().getValue().getStart().getDeviceCode()));
        // another error keeps the code
        String third = poller.getState().getValue().getStart().getDeviceCode();
        server.failNext("pairing/poll", 500);
        // The three seconds give the poller time to poll past the 500. An unchanged code together
        // with a null token shows that it neither restarted nor paired.
        StandInRule.idleFor(Duration.ofSeconds(3));
        assertEquals(third, poller.getState().getValue().getStart().getDeviceCode());
        assertNull(app.container.store.token());
    }

    @Test
    public void networkErrorIsFlaggedAndRetried() throws Exception {
        AtomicInteger failures = new AtomicInteger(2);
        OkHttpClient flaky = new OkHttpClient.Builder().addInterceptor(chain -> {
            if (failures.getAndDecrement() > 0) throw new IOException("network down");
            return chain.proceed(chain.request());
        }).build();
        // A separate PlayerRoute carries the flaky client, so the Application's container keeps
        // its working client.
        PlayerRoute container = new PlayerRoute(RuntimeEnvironment.getApplication(), flaky);
        PairingPoller poller = new PairingPoller(container.api, container.settings);
        StandInRule.waitUntil(() -> poller.getState().getValue().getNetworkError());
        // The flag is seen first, and then a start that a later retry fetched. The second wait is
        // passed an explicit limit of 1000.
        StandInRule.waitUntil(() -> poller.getState().getValue().getStart() != null, 1000);
        server.confirmPairing(poller.getState().getValue().getStart().getDeviceCode());
        StandInRule.waitUntil(() -> container.store.token() != null);
        // The flag is cleared once a request succeeds, not only while it is being shown.
        assertFalse(poller.getState().getValue().getNetworkError());
    }

    @Test
    public void unauthorizedDropsTheCredentials() throws Exception {
        IptvApp app = (IptvApp) RuntimeEnvironment.getApplication();
        pair(app.container);
        server.revokeTokens();
        try {
            // runBlocking is called from Java with a lambda that hands the coroutine's
            // continuation to the suspend function getSources.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.container.api.getSources(c));
            fail("401 expected");
        } catch (Exception e) {
            // The refused call surfaces as an UpdateCheckException that reports itself as
            // unauthorized.
            assertTrue(e instanceof UpdateCheckException && ((UpdateCheckException) e).isUnauthorized());
        }
        assertNull(app.container.store.token());
    }
}
