/*
 * The VOD player: composes the player screen for a movie whose stream the media server
 * answers with bytes no extractor reads. The player asks for the stream through the container's
 * client with its user agent, tries it once more as HLS, then shows the error; Back leaves through
 * the back callback. Saves the screen under target/screens.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.voliver.iptv.IptvApp
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerScreenTest {
    @Test
    fun loadsTheStreamThroughTheClientAndShowsItsError() {
        val media = MockWebServer()
        media.start()
        repeat(4) {
            media.enqueue(MockResponse.Builder().code(200).addHeader("Content-Type", "video/mp4")
                .body(Buffer().write(ByteArray(4096) { 0x5a })).build())
        }
        try {
            val app = RuntimeEnvironment.getApplication() as IptvApp
            val url = media.url("/movie/u/p/42.mp4").toString()
            var backs = 0
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                PlayerScreenKt.playerScreen(app.container, "A movie", "2024", url, url, 0L,
                    { _: Any?, _: Any? -> kotlin.Unit }, null, { backs++; kotlin.Unit },
                    androidx.compose.runtime.currentComposer, 0)
            }
            val request = media.takeRequest(30, TimeUnit.SECONDS)!!
            assertEquals("/movie/u/p/42.mp4", request.url.encodedPath)
            assertEquals(app.container.userAgent, request.headers["User-Agent"])
            StandInRule.waitUntil { media.requestCount >= 2 }
            repeat(20) {
                StandInRule.idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(100)
            }
            val shot = StandInRule.screenshot(activity.window.decorView, "player")
            assertTrue(shot.length() > 0)
            activity.onBackPressedDispatcher.onBackPressed()
            StandInRule.idleFor(java.time.Duration.ofMillis(100))
            assertEquals(1, backs)
        } finally {
            media.close()
        }
    }
}
