/*
 * Begins behind the licence check (the stand-in's /me always refuses): pairs against the
 * stand-in and composes the main screen with the container the Application built for the media
 * stand-in's Xtream source on a 1280 x 720 screen. Once the guide holds News One's programmes,
 * News One plays; its channel banner (the programme info) has a bar (SettingsBarContent) whose
 * guide button opens the guide grid (GuideGrid, GuideTimelineRenderer). The grid's rows in view ask for their programmes (200 ms after they
 * settle; the Xtream server's get_simple_data_table, as the window begins before now); once the
 * marker moves on (30 s) the rows show them, and the grid is saved as target/screens/guide-grid.png; Back closes it.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.MediaStandIn
import stubs.TvServiceStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-mdpi")
class MainScreenGuideGridTest {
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

    private fun press(activity: ComponentActivity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        StandInRule.idleFor(Duration.ofMillis(100))
    }

    @Test
    fun theGuideGridShowsTheXtreamServersProgrammes() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        app.container.prefs.edit().putString("last_source", "xtream-1").commit()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val model = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { model.uiState.value.channels.isNotEmpty() && !model.uiState.value.loadingPlaylist }
        app.container.prefs.edit().remove("last_source").commit()
        val root = activity.window.decorView
        val news = model.uiState.value.channels.first { it.name == "News One" }
        val source = model.uiState.value.source!!

        // Once the guide holds News One's programmes, News One plays: the channel banner (the
        // programme info) shows, whose bar (SettingsBarContent) opens the guide grid.
        val time = System.currentTimeMillis()
        model.requestEpg(listOf(news), time - 3_600_000L, time + 3_600_000L, false)
        StandInRule.waitUntil { model.container.epg.programmes(source.id, news, System.currentTimeMillis(), System.currentTimeMillis() + 1) != null }
        model.selectChannel(model.uiState.value.channels.first { it.name == "Music Hits" }, false, false)
        StandInRule.idleFor(Duration.ofMillis(500))
        model.selectChannel(news, false, false)
        StandInRule.waitUntil { "TV guide" in texts(root) }
        val guide = nodes(root).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "TV guide" } == true && node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        guide.config[SemanticsActions.OnClick].action!!.invoke()

        // The rows in view ask for their programmes from an hour before the window: the Xtream server's
        // get_simple_data_table answers; once the marker moves on (30 s) the rows show them.
        StandInRule.waitUntil { media.requests().any { it.url.queryParameter("action") == "get_simple_data_table" } }
        StandInRule.idleFor(Duration.ofSeconds(31))
        // (The category menu under the grid shows each channel's programme on now; the grid shows several.)
        StandInRule.waitUntil { texts(root).let { shown -> shown.count { it.startsWith("News One at ") } >= 3 && shown.count { it.startsWith("Cartoon Time at ") } >= 3 } }
        StandInRule.screenshot(root, "guide-grid")
        assertTrue(texts(root).contains("Today"))
        activity.onBackPressedDispatcher.onBackPressed()
        StandInRule.waitUntil { "Today" !in texts(root) }
    }
}
