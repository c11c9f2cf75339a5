/*
 * Remote keys on the live screen through the key handler liveKeys gives the screen, with
 * a live view model on the container the Application built, paired against the TV-service
 * stand-in and showing a 14-channel M3U that a MockWebServer serves: the digits 1 and 2 zap to
 * channel 12, channel-up zaps to the next channel and up to the one before, the fit key cycles
 * the fit and saves it; and the rules the keys rest on: a sixth digit is dropped, and while the
 * guide flag is set every key is passed on.
 */
package unnamed

import android.view.KeyEvent.ACTION_DOWN
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.key.KeyEvent
import com.voliver.iptv.IptvApp
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.TvServiceStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveKeysTest {
    companion object {
        lateinit var server: TvServiceStandIn
        lateinit var media: MockWebServer

        @JvmStatic @BeforeClass
        fun startServers() {
            media = MockWebServer()
            media.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val base = media.url("/").toString()
                    val playlist = buildString {
                        append("#EXTM3U\n")
                        for (i in 1..14) append("#EXTINF:-1 tvg-id=\"ch$i\" group-title=\"All\",Channel $i\n${base}live/$i.ts\n")
                    }
                    return if (request.url.encodedPath == "/playlist.m3u") MockResponse.Builder().body(playlist).build()
                    else MockResponse.Builder().code(404).build()
                }
            }
            media.start()
            server = StandInRule.start()
            server.addSource("src-1", "Family playlist", "m3u", media.url("/playlist.m3u").toString())
            PairingTest.server = server
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            server.close()
            media.close()
        }
    }

    private val toast = mutableStateOf<String?>(null)
    private val typed = mutableStateOf("")
    private val guide = mutableStateOf(false)
    private lateinit var viewModel: LiveViewModel
    private lateinit var keys: (KeyEvent) -> Boolean

    /**
     * Only one test composes liveKeys: Compose's UI dispatcher is made once a process, and a
     * second test composing in the same process never ran its effects after Robolectric reset the
     * main looper. The others build the handler as liveKeys does, on states of their own.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(compose: Boolean = false) {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        viewModel = LiveViewModel(app, Repositories(app.container), app.container)
        StandInRule.waitUntil { viewModel.uiState.value.channels.size == 14 }
        if (compose) {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { keys = liveKeys(viewModel, isLocked = guide, channelNumberInput = typed, toastMessage = toast) }
            StandInRule.idleFor(Duration.ofMillis(100))
            return
        }
        val closed = { mutableStateOf<Any?>(null) }
        keys = KeyEventHandler(
            DialogHost(), viewModel, app, guide, mutableStateOf(false), closed(), closed(), closed(),
            mutableStateOf(viewModel.uiState.value), mutableStateOf(false), mutableStateOf(false), closed(), IntHolder(0), typed,
            IntHolder(0), mutableStateOf(false), toast,
        ) as (KeyEvent) -> Boolean
    }

    private fun press(code: Int): Boolean = keys(KeyEvent(android.view.KeyEvent(ACTION_DOWN, code)))

    @Test
    fun digitsZapToTheTypedChannelNumber() {
        start(compose = true)
        assertTrue(press(android.view.KeyEvent.KEYCODE_1))
        assertTrue(press(android.view.KeyEvent.KEYCODE_2))
        assertEquals("12", typed.value)
        StandInRule.waitUntil { viewModel.uiState.value.playing != null }
        assertEquals("Channel 12", viewModel.uiState.value.playing?.name)
        assertEquals("", typed.value)
    }

    @Test
    fun channelUpZapsToTheNextChannelAndUpToThePreviousOne() {
        start()
        viewModel.selectChannel(viewModel.uiState.value.channels[4])
        assertTrue(press(android.view.KeyEvent.KEYCODE_CHANNEL_UP))
        assertEquals("Channel 6", viewModel.uiState.value.playing?.name)
        assertTrue(press(android.view.KeyEvent.KEYCODE_DPAD_UP))
        assertEquals("Channel 5", viewModel.uiState.value.playing?.name)
    }

    @Test
    fun fitKeyCyclesTheFitAndSavesIt() {
        start()
        assertEquals(VideoFit.FIT, viewModel.uiState.value.fit)
        assertTrue(press(255))
        assertEquals(VideoFit.FILL, viewModel.uiState.value.fit)
        assertEquals("FILL", viewModel.container.prefs.getString("video_fit", null))
        assertEquals("Picture: Stretch", toast.value)
    }

    @Test
    fun aSixthDigitIsDroppedAndTheGuideFlagPassesEveryKeyOn() {
        start()
        for (code in listOf(8, 9, 10, 11, 12, 13)) press(code)
        assertEquals("12345", typed.value)
        typed.value = ""
        guide.value = true
        assertFalse(press(android.view.KeyEvent.KEYCODE_CHANNEL_UP))
        assertFalse(press(android.view.KeyEvent.KEYCODE_1))
        assertNull(viewModel.uiState.value.playing)
        assertEquals("", typed.value)
    }
}
