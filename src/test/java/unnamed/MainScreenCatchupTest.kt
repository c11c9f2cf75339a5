/*
 * Begins behind the licence check, as MainScreenTest does, on the main screen composed with the
 * container the Application built, for an account whose Xtream source the media stand-in serves
 * (its guide from the TV-service stand-in). On a channel with two audio tracks, confirm opens the
 * track sheet (target/screens/main-tracks.png); choosing French there makes it the player's
 * selected track. Rewind starts the programme playing now over and the screen shows
 * it with the archive bar (main-catchup.png); two held right-key presses within 700 ms make one
 * seek, two minutes on. Back on live, the sleep timer's first interval (the settings panel's sleep
 * button) runs out: in its last minute the sleep countdown shows (main-sleep.png), and its end
 * stops the player.
 */
package unnamed

import android.media.MediaFormat
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import com.voliver.iptv.IptvApp
import com.voliver.lunetplayer.direct.R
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import stubs.MediaStandIn
import stubs.TvServiceStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenCatchupTest {
    companion object {
        lateinit var server: TvServiceStandIn
        lateinit var media: MediaStandIn

        @JvmStatic @BeforeClass
        fun startServers() {
            server = StandInRule.start()
            media = StandInRule.startMedia(server)
            PairingTest.server = server
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            media.close()
            server.close()
        }
    }

    /** Clicks the element showing the text, as a tap on it does. */
    private fun click(root: View, text: String) {
        val owner = (find(root) { it is RootForTest } as RootForTest).semanticsOwner
        val node = owner.getAllSemanticsNodes(true).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StandInRule.idleFor(Duration.ofMillis(100))
    }

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun press(activity: ComponentActivity, code: Int, repeat: Int = 0) {
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, repeat))
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, code, 0))
        StandInRule.idleFor(Duration.ofMillis(100))
    }

    /** Robolectric lists no decoders: one for AAC lets the player take the stream's audio tracks. */
    private fun addAacDecoder() {
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MimeTypes.AUDIO_AAC) }
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build())
                .build()
        )
        ShadowMediaCodec.addDecoder(MimeTypes.AUDIO_AAC, ShadowMediaCodec.CodecConfig(1024, 4096) { _, _ -> })
    }

    private fun timeshiftRequests() = media.requests().map { it.url.encodedPath }.filter { it.startsWith("/timeshift/") }

    @Test
    fun catchUpTracksIdleAndSleepOnTheLiveScreen() {
        addAacDecoder()
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        app.container.prefs.edit().putString("last_source", "xtream-1").commit()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val viewModel = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { viewModel.uiState.value.source?.id == "xtream-1" && viewModel.uiState.value.channels.size == 4 }
        val root = activity.window.decorView
        val news = viewModel.uiState.value.channels.first { it.name == "News One" }
        // The window gives its first focusable view, the screen's, the keys as a device does at start.
        find(root) { it is RootForTest }!!.requestFocus()
        viewModel.selectChannel(news)
        StandInRule.waitUntil { viewModel.player.currentTracks.groups.count { it.type == C.TRACK_TYPE_AUDIO } == 2 }
        StandInRule.waitUntil { viewModel.archiveProgrammeAt(news, System.currentTimeMillis()) != null }
        // The channel banner takes the keys while it shows; Back closes the channel menu.
        StandInRule.idleFor(Duration.ofSeconds(5))
        activity.onBackPressedDispatcher.onBackPressed()
        StandInRule.idleFor(Duration.ofMillis(100))

        // Confirm opens the track sheet over the channel's audio tracks; French is chosen there.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "main-tracks")
        assertTrue(texts(root).containsAll(listOf("English", "French")))
        click(root, "French")
        StandInRule.waitUntil {
            viewModel.player.currentTracks.groups.any { it.type == C.TRACK_TYPE_AUDIO && it.isSelected && it.getTrackFormat(0).language == "fr" }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        StandInRule.idleFor(Duration.ofMillis(300))

        // Rewind starts the programme over; the archive bar shows it.
        press(activity, KeyEvent.KEYCODE_MEDIA_REWIND)
        val programme = viewModel.uiState.value.archive!!.programme!!
        StandInRule.waitUntil { timeshiftRequests().any { it.contains("/60/") } }
        StandInRule.idleFor(Duration.ofMillis(600))
        StandInRule.screenshot(root, "main-catchup")
        assertTrue(texts(root).contains("News One · ${programme.title}"))

        // Two held right-key steps of a minute within 700 ms seek once, two minutes on.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT, 30)
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT, 30)
        StandInRule.waitUntil { viewModel.uiState.value.archive!!.startMs != programme.start }
        assertEquals(programme.start + 120_000L, viewModel.uiState.value.archive!!.startMs)
        StandInRule.waitUntil { timeshiftRequests().any { it.contains("/58/") } }
        assertFalse(timeshiftRequests().any { it.contains("/59/") })

        // Live again, the sleep button's first interval, 15 minutes; the last minute shows the countdown.
        viewModel.selectChannel(news)
        ActionRunnable(viewModel, 4.toByte()).invoke()
        StandInRule.idleFor(Duration.ofMinutes(15).plusSeconds(5))
        StandInRule.screenshot(root, "main-sleep")
        assertTrue(texts(root).contains(activity.getString(R.string.sleep_extend)))
        // Its end stops the player.
        StandInRule.idleFor(Duration.ofSeconds(60))
        assertNull(viewModel.uiState.value.playing)
    }
}
