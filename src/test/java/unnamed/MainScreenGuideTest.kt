/*
 * Begins behind the licence check (the stand-in's /me always refuses): pairs against the
 * stand-in, composes the main screen with the container the Application built for the stand-in's
 * sources, plays News One while the guide loads its programmes, and saves the search overlay with
 * the programmes the guide search finds for "wo" typed on the remote's keys
 * (target/screens/guide-search.png). Before that, the category menu's channel panels show their
 * programme on now (guide-panel.png), Info over the category menu shows the programme
 * on now in the channel's now/next card (guide-info.png) and Info again hides it, and the guide key
 * opens the guide with the channels' programmes (guide-list.png), which Back closes.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.voliver.iptv.IptvApp
import java.time.Duration
import org.junit.AfterClass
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
class MainScreenGuideTest {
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

    private fun press(activity: ComponentActivity, vararg codes: Int) {
        for (code in codes) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            StandInRule.idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun showsTheProgrammeSearch() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val viewModel = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { viewModel.uiState.value.channels.isNotEmpty() && !viewModel.uiState.value.loadingPlaylist }
        val root = activity.window.decorView

        // News One plays; the guide holds its programmes (epg/lookup).
        val news = viewModel.uiState.value.channels.first { it.name == "News One" }
        viewModel.selectChannel(news, false, false)
        val zapped = System.currentTimeMillis()
        val source = viewModel.uiState.value.source!!
        StandInRule.waitUntil { viewModel.container.epg.programmes(source.id, news, System.currentTimeMillis(), System.currentTimeMillis() + 1) != null }

        // Info over the category menu: once the zap's banner (4 s) is gone, Info shows the programme on now.
        val now = System.currentTimeMillis()
        val onNow = viewModel.container.epg.programmes(source.id, news, now, now)!!.first { it.start <= now && it.end > now }
        // The menu's channel panels show each channel's programme on now, the rows in view asking the
        // guide for theirs (guide-panel.png).
        val hits = viewModel.uiState.value.channels.first { it.name == "Music Hits" }
        // (The screen is drawn while it waits, so that the menu's list lays out the rows it shows.)
        StandInRule.waitUntil { texts(root).isNotEmpty() && viewModel.container.epg.programmes(source.id, hits, System.currentTimeMillis(), System.currentTimeMillis() + 1) != null }
        val hitsOnNow = viewModel.container.epg.programmes(source.id, hits, now, now)!!.first { it.start <= now && it.end > now }
        StandInRule.waitUntil { System.currentTimeMillis() - zapped > 5000 && texts(root).let { shown -> shown.count { it == onNow.title } == 1 && hitsOnNow.title in shown } }
        StandInRule.screenshot(root, "guide-panel")
        press(activity, KeyEvent.KEYCODE_INFO)
        StandInRule.waitUntil { texts(root).count { it == onNow.title } == 2 }
        StandInRule.screenshot(root, "guide-info")
        press(activity, KeyEvent.KEYCODE_INFO)
        StandInRule.waitUntil { texts(root).count { it == onNow.title } == 1 }

        // The guide key opens the guide: the playing channel's details over the channel row with
        // each channel's programme on now; Back closes it.
        press(activity, KeyEvent.KEYCODE_GUIDE)
        StandInRule.waitUntil { texts(root).let { shown -> "TV guide" in shown && shown.count { it == onNow.title } >= 1 && shown.count { it == "News One" } >= 2 } }
        // The row's visible channels ask the guide for their programmes: Music Hits' programme on now shows.
        val musicHits = viewModel.uiState.value.channels.first { it.name == "Music Hits" }
        StandInRule.waitUntil { viewModel.container.epg.programmes(source.id, musicHits, System.currentTimeMillis(), System.currentTimeMillis() + 1) != null }
        val time = System.currentTimeMillis()
        val musicOnNow = viewModel.container.epg.programmes(source.id, musicHits, time, time)!!.first { it.start <= time && it.end > time }
        StandInRule.waitUntil { musicOnNow.title in texts(root) }
        StandInRule.idleFor(Duration.ofMillis(500))
        StandInRule.screenshot(root, "guide-list")
        press(activity, KeyEvent.KEYCODE_BACK)
        StandInRule.waitUntil { "TV guide" !in texts(root) }

        // The programme search: Search, then w and o on the remote's keys; the hits are listed.
        press(activity, KeyEvent.KEYCODE_SEARCH, KeyEvent.KEYCODE_W, KeyEvent.KEYCODE_O)
        StandInRule.waitUntil { viewModel.uiState.value.programmeSearch == SearchStatus.DONE && viewModel.uiState.value.programmeHits.isNotEmpty() }
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "guide-search")
        val shown = texts(root)
        assertTrue(shown.any { it.endsWith("World Report · News One") } && shown.any { it.endsWith("World Cup Stories · Match Day") })
    }
}
