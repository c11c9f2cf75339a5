/*
 * The live screen's timed jobs through the view model as the app builds it, against the TV-service
 * stand-in: the channel auto-reload asks for the sources again on its 8-second tick while no
 * channel is listed, which loads the playlist; the position ticker publishes the archive
 * playback position every 500 ms and stops with the playback timers; the banner and message
 * bodies show a message the view model sends and the info banner of a switched channel.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.voliver.iptv.IptvApp
import com.voliver.lunetplayer.direct.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Duration
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.TvServiceStandIn

@RunWith(RobolectricTestRunner::class)
class LiveTimersTest {
    companion object {
        lateinit var server: TvServiceStandIn

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInRule.start()
            PairingTest.server = server
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
        }
    }

    private fun sourceRequests() = server.requests().count { it == "GET /api/tv/v1/sources" }

    @Test
    fun emptyListReloadsOnTheEightSecondTick() {
        val media = MockWebServer()
        media.enqueue(MockResponse.Builder().body("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1/live/1.ts\n").build())
        media.start()
        server.addSource("src-timers", "Family", "m3u", media.url("/list.m3u").toString())
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        server.failNext("sources", 503)
        val before = sourceRequests()

        val model = LiveViewModel(app, Repositories(app.container), app.container)
        StandInRule.waitUntil({ model.uiState.value.offline }, 10)
        StandInRule.idleFor(Duration.ofMillis(7_000))
        assertEquals(before + 1, sourceRequests())
        assertTrue(model.uiState.value.channels.isEmpty())

        StandInRule.idleFor(Duration.ofMillis(1_000))
        StandInRule.waitUntil({ model.uiState.value.channels.isNotEmpty() }, 10)
        assertEquals(listOf("News One"), model.uiState.value.channels.map { it.name })
        assertEquals(before + 2, sourceRequests())
        media.close()
    }

    @Test
    fun positionTickerPublishesTheArchivePosition() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val model = LiveViewModel(app, Repositories(app.container), app.container)
        val channel = ChannelInfo("1", 1, "News One", "News", null, "http://127.0.0.1/live/1.ts", null, null, null, null)
        model.playCatchup(channel, EpgEvent(1_700_000_000_000L, 1_700_003_600_000L, "News"), 60_000L)
        StandInRule.idleFor(Duration.ofMillis(600))
        assertEquals(1_700_000_060_000L, model.playbackPosition.value)

        // Kind 15 stops the timers: the position stays while the state moves on.
        SwitchingSuspendLambda(0, model.playbackTimers, PlaybackTimers::class.java, "stop", "stop()V", 0, 15.toByte()).invoke()
        model.stopChannel()
        StandInRule.idleFor(Duration.ofMillis(1_000))
        assertEquals(1_700_000_060_000L, model.playbackPosition.value)
        // Kind 14 starts them again: live playback has no archive position.
        SwitchingSuspendLambda(0, model.playbackTimers, PlaybackTimers::class.java, "start", "start()V", 0, 14.toByte()).invoke()
        StandInRule.idleFor(Duration.ofMillis(600))
        assertEquals(0L, model.playbackPosition.value)
    }

    @Test
    fun messagesAndBannerShowThroughTheirBodies() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val model = LiveViewModel(app, Repositories(app.container), app.container)
        val message = mutableStateOf<Any?>(null)
        model.viewModelScope.launch(block = SuspendTask2(model, app, message, null, 15.toByte()) as suspend CoroutineScope.() -> Unit)
        model.showMessage(R.string.favorite_full, "Sports")
        StandInRule.idleFor(Duration.ofMillis(100))
        assertEquals(app.getString(R.string.favorite_full, "Sports"), message.value)

        val channel = ChannelInfo("1", 1, "News One", "News", null, "http://127.0.0.1/live/1.ts", null, null, null, null)
        model.selectChannel(channel)
        val visible = mutableStateOf<Any?>(false)
        val state = mutableStateOf<Any?>(model.uiState.value)
        model.viewModelScope.launch(block = SuspendTask2(state, visible, mutableStateOf<Any?>(false), null, 14.toByte()) as suspend CoroutineScope.() -> Unit)
        StandInRule.idleFor(Duration.ofMillis(3_900))
        assertEquals(true, visible.value)
        StandInRule.idleFor(Duration.ofMillis(200))
        assertFalse(visible.value as Boolean)
    }
}
