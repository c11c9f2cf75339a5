/*
 * The remote's keys on the composed main screen, behind the licence check as MainScreenTest
 * begins, on the media stand-in's Xtream source: with a channel playing and its banner gone (real
 * time, as the banner's delay runs), Left opens the settings panel and Back closes it, after which
 * channel up plays the next channel; the captions key shows the track sheet alone (no search
 * overlay) and after Back channel up works again.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.ViewModelProvider
import com.voliver.iptv.IptvApp
import com.voliver.lunetplayer.direct.R
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.MediaStandIn
import stubs.TvServiceStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenKeysTest {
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

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun press(activity: ComponentActivity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        StandInRule.idleFor(Duration.ofMillis(100))
    }

    private fun back(activity: ComponentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        StandInRule.idleFor(Duration.ofMillis(100))
    }

    /** Waits in real time, as the channel banner's 4 s delay does, until the banner has hidden. */
    private fun waitForTheBanner() = repeat(30) {
        StandInRule.idleFor(Duration.ofMillis(200))
        Thread.sleep(200)
    }

    @Test
    fun leftAndTheCaptionsKeyOpenTheirPanelsAndBackGivesTheKeysBack() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        app.container.prefs.edit().putString("last_source", "xtream-1").commit()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val viewModel = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { viewModel.uiState.value.source?.id == "xtream-1" && viewModel.uiState.value.channels.size == 4 }
        val root = activity.window.decorView
        val channels = viewModel.uiState.value.channels
        // The window gives its first focusable view, the screen's, the keys as a device does at start.
        find(root) { it is RootForTest }!!.requestFocus()
        viewModel.selectChannel(channels[0])
        waitForTheBanner()

        press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(texts(root).toString(), texts(root).contains(activity.getString(R.string.settings_title)))
        back(activity)
        press(activity, KeyEvent.KEYCODE_CHANNEL_UP)
        assertEquals(channels[1].uid, viewModel.uiState.value.playing?.uid)
        waitForTheBanner()

        press(activity, KeyEvent.KEYCODE_CAPTIONS)
        assertFalse(texts(root).contains(activity.getString(R.string.search_hint)))
        back(activity)
        press(activity, KeyEvent.KEYCODE_CHANNEL_UP)
        assertEquals(channels[2].uid, viewModel.uiState.value.playing?.uid)
    }
}
