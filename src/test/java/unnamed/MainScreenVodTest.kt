/*
 * The video-on-demand browser behind the licence check: pairs against the TV-service stand-in,
 * composes the main screen with the container the Application built, takes the media stand-in's
 * Xtream source, opens the Movies tab of the live screen's category menu and saves a category's
 * movies, a movie's details, the VOD home with its categories and the movie saved from its details, the search screen with results for "caf" typed on the
 * remote's keys and with none for "zzz"; then on the Series tab a series' details with its episode
 * cards (SeriesEpisodeContent), and the player of its first episode, which asks the stand-in for series/<user>/<pass>/<id>.<ext>.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.voliver.iptv.IptvApp
import com.voliver.lunetplayer.direct.R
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
class MainScreenVodTest {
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
            server.close()
            media.close()
        }
    }

    private val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1280, 720, android.graphics.Bitmap.Config.ARGB_8888))

    /** Lays the screen out and draws it at the size the screenshots have, so lazy lists compose what they show. */
    private fun nodes(root: View): List<SemanticsNode> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1280, 720)
        root.draw(canvas)
        val found = ArrayList<SemanticsNode>()
        fun walk(view: View) {
            if (view is RootForTest) found += view.semanticsOwner.getAllSemanticsNodes(true)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    private fun texts(root: View) = nodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Waits for a clickable node whose text starts with text and clicks it, as Enter on it would. */
    private fun click(root: View, text: String) {
        try {
            StandInRule.waitUntil {
                nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) } }
            }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$text\" in " + texts(root))
        }
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StandInRule.idleFor(Duration.ofMillis(300))
    }

    private fun type(activity: ComponentActivity, vararg codes: Int) {
        for (code in codes) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            StandInRule.idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun browsesSearchesAndPlaysVideoOnDemand() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        // A TV has no touch mode: the search screen's keyboard keys take focus as on the device.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val viewModel = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { viewModel.uiState.value.sources.size == 2 }
        viewModel.selectSource(viewModel.uiState.value.sources.map { it as SourceInfo }.first { it.id == "xtream-1" })
        StandInRule.waitUntil { viewModel.uiState.value.source?.id == "xtream-1" && viewModel.uiState.value.channels.isNotEmpty() }
        val root = activity.window.decorView

        // The Movies tab opens the browser's home with the Xtream server's categories.
        click(root, activity.getString(R.string.tab_movies))
        // a category lists its entries from the stored index: open one once the index holds the movies
        val index = app.container.catalogRepository.catalogIndex.database as CacheDatabaseHelper
        StandInRule.waitUntil {
            index.readableDatabase.rawQuery("SELECT COUNT(*) FROM item WHERE id = '101'", null).use { it.moveToFirst() && it.getInt(0) > 0 }
        }
        click(root, "Drama")
        StandInRule.waitUntil { texts(root).any { it.startsWith("Blue Sky") } }
        StandInRule.screenshot(root, "vod-category")
        // Its details mark it saved; the home's saved row (ListItemsContent) then lists it.
        click(root, "Blue Sky")
        // The movie's details come from get_vod_info through ContentInfoLoader.
        StandInRule.waitUntil { texts(root).contains("Two pilots cross an ocean.") }
        StandInRule.screenshot(root, "vod-movie")
        click(root, "☆")
        activity.onBackPressedDispatcher.onBackPressed()
        StandInRule.idleFor(Duration.ofMillis(300))
        activity.onBackPressedDispatcher.onBackPressed()
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.waitUntil { texts(root).contains("Blue Sky") }
        StandInRule.screenshot(root, "vod-home")
        assertTrue(texts(root).containsAll(listOf("Drama", "Comedy")))

        // Search: part of a title finds the movie; a word nothing has finds none.
        click(root, activity.getString(R.string.search_placeholder))
        type(activity, KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_F)
        StandInRule.waitUntil { texts(root).any { it.startsWith("Café Noir") } }
        StandInRule.screenshot(root, "vod-search")
        type(activity, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_Z, KeyEvent.KEYCODE_Z, KeyEvent.KEYCODE_Z)
        StandInRule.waitUntil { texts(root).any { it == activity.getString(R.string.search_no_results, "zzz") } }
        StandInRule.screenshot(root, "vod-search-none")
        activity.onBackPressedDispatcher.onBackPressed()
        StandInRule.idleFor(Duration.ofMillis(300))

        // A series' details list its episodes by season; the first plays from the stand-in.
        click(root, activity.getString(R.string.tab_series))
        StandInRule.waitUntil {
            index.readableDatabase.rawQuery("SELECT COUNT(*) FROM item WHERE id = '201'", null).use { it.moveToFirst() && it.getInt(0) > 0 }
        }
        click(root, "Crime")
        click(root, "The Harbour")
        StandInRule.waitUntil { texts(root).any { it.contains("Chapter 2") } }
        StandInRule.screenshot(root, "vod-series")
        click(root, activity.getString(R.string.series_episode_title, 1, "").trim())
        val episode = "/series/${MediaStandIn.USERNAME}/${MediaStandIn.PASSWORD}/20111.mp4"
        try {
            StandInRule.waitUntil { media.requests().any { it.url.encodedPath == episode } }
        } catch (e: AssertionError) {
            throw AssertionError("no $episode in " + media.requests().map { it.url.encodedPath }.takeLast(5) + " " + texts(root))
        }
        StandInRule.idleFor(Duration.ofMillis(500))
        StandInRule.screenshot(root, "vod-player")
    }
}
