/*
 * Begins behind the licence check (the stand-in's /me always refuses): pairs against the
 * stand-in, builds the live view model with the container the Application built for the media
 * stand-in's Xtream source and composes the guide grid (GuideGrid, GuideTimelineRenderer) for it
 * on a 1280 x 720 screen. The grid's rows in view ask for their programmes (200 ms after they
 * settle; the Xtream server's get_simple_data_table, as the window begins before now); once the
 * marker moves on (30 s) the rows show them, and the grid is saved as target/screens/guide-grid.png.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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

    @Test
    fun theGuideGridShowsTheXtreamServersProgrammes() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        app.container.prefs.edit().putString("last_source", "xtream-1").commit()
        val model = LiveViewModel(app, Repositories(app.container), app.container)
        StandInRule.waitUntil { model.uiState.value.channels.isNotEmpty() && !model.uiState.value.loadingPlaylist }
        app.container.prefs.edit().remove("last_source").commit()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GuideGrid(model, Modifier.fillMaxSize()) }
        val root = activity.window.decorView
        val news = model.uiState.value.channels.first { it.name == "News One" }
        val source = model.uiState.value.source!!

        // The rows in view ask for their programmes from an hour before the window: the Xtream server's
        // get_simple_data_table answers.
        StandInRule.waitUntil { media.requests().any { it.url.queryParameter("action") == "get_simple_data_table" } }
        StandInRule.waitUntil { model.container.epg.programmes(source.id, news, System.currentTimeMillis(), System.currentTimeMillis() + 1) != null }
        StandInRule.idleFor(Duration.ofSeconds(31))
        StandInRule.waitUntil { texts(root).any { it.startsWith("News One at ") } }
        StandInRule.screenshot(root, "guide-grid")
        val shown = texts(root)
        assertTrue(shown.contains("Today") && shown.any { it.endsWith("News One") })
        model.player.release()
    }
}
