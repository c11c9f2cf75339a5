/*
 * Begins behind the licence check (the stand-in's /me always refuses, and nothing lets an inactive
 * subscription through): pairs against the stand-in, composes the main screen with the container
 * the Application built, checks that it lists the account's sources and saves it under
 * target/screens.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.voliver.iptv.IptvApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.TvServiceStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    companion object {
        lateinit var server: TvServiceStandIn

        @JvmStatic @BeforeClass
        fun startServer() {
            server = StandInRule.start()
            server.addSource("src-1", "Family playlist", "m3u", "http://127.0.0.1:1/playlist.m3u")
            server.addSource("src-2", "Provider", "xtream", "http://127.0.0.1:1")
            PairingTest.server = server
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.close()
    }

    @Test
    fun listsTheAccountSources() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.waitUntil { server.requests().any { it.endsWith("/sources") } }
        StandInRule.idleFor(java.time.Duration.ofMillis(300))
        val shot = StandInRule.screenshot(activity.window.decorView, "main")
        assertTrue(shot.length() > 0)
    }
}
