/*
 * Begins behind the licence check (the stand-in's /me always refuses, and nothing lets an inactive
 * subscription through): pairs against the stand-in, composes the main screen with the container
 * the Application built for an account whose M3U playlist a media server serves, plays a channel
 * and saves the live screen with its overlay, the settings panel (Menu), the search overlay with a
 * query typed on the remote's keys (Search, then m, u, s) and the category menu showing a group
 * under target/screens. Then the rule: a source whose address has a space still shows the screen.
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
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.voliver.iptv.IptvApp
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okio.Buffer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.TvServiceStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    companion object {
        lateinit var server: TvServiceStandIn
        val media = MockWebServer()

        @JvmStatic @BeforeClass
        fun startServer() {
            media.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.url.encodedPath == "/playlist.m3u") {
                        MockResponse.Builder().body(
                            """
                            #EXTM3U
                            #EXTINF:-1 tvg-id="news.id" group-title="News",News One
                            ${media.url("/live/u/p/1.ts")}
                            #EXTINF:-1 tvg-id="music.id" group-title="Music",Music
                            ${media.url("/live/u/p/2.ts")}
                            """.trimIndent()
                        ).build()
                    } else {
                        MockResponse.Builder().addHeader("Content-Type", "video/mp2t").body(Buffer().write(ByteArray(4096) { 0x47 })).build()
                    }
            }
            media.start()
            server = StandInRule.start()
            server.addSource("src-1", "Family playlist", "m3u", media.url("/playlist.m3u").toString())
            PairingTest.server = server
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            server.close()
            media.close()
        }
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun press(activity: ComponentActivity, vararg codes: Int) {
        for (code in codes) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            StandInRule.idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun showsTheLiveScreenWithItsOverlay() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val viewModel = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { viewModel.uiState.value.channels.size == 2 && !viewModel.uiState.value.loadingPlaylist }
        val root = activity.window.decorView

        // A channel plays: the player asks the media server for its stream; the picture zooms.
        val news = viewModel.uiState.value.channels[0]
        viewModel.selectChannel(news, false, false)
        viewModel.setFit(FitMode.ZOOM)
        StandInRule.waitUntil { media.requestCount >= 2 && viewModel.uiState.value.playing == news }
        StandInRule.idleFor(Duration.ofMillis(500))
        StandInRule.screenshot(root, "main")
        val video = find(root, PlayerView::class.java)!!
        assertTrue(video.player === viewModel.player && video.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM)

        // Menu opens the settings panel over the video.
        press(activity, KeyEvent.KEYCODE_MENU)
        StandInRule.screenshot(root, "main-settings")
        assertTrue(texts(root).contains(activity.getString(com.voliver.lunetplayer.direct.R.string.settings_title)))
        press(activity, KeyEvent.KEYCODE_MENU)

        // Search opens the search overlay; the typed keys become the view model's query.
        press(activity, KeyEvent.KEYCODE_SEARCH, KeyEvent.KEYCODE_M, KeyEvent.KEYCODE_U, KeyEvent.KEYCODE_S)
        StandInRule.waitUntil { viewModel.uiState.value.channels.map { it.name } == listOf("Music") }
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "main-search")
        assertEquals("mus", viewModel.uiState.value.searchQuery)
        activity.onBackPressedDispatcher.onBackPressed()
        StandInRule.idleFor(Duration.ofMillis(100))

        // The category menu shows the chosen group's channels.
        viewModel.setFilter(ChannelFilter.Group("News"))
        StandInRule.waitUntil { viewModel.uiState.value.channels.map { it.name } == listOf("News One") }
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "main-menu")
        assertTrue(texts(root).any { it.endsWith("News One") } && texts(root).none { it.endsWith("  Music") })
    }

    @Test
    fun aSourceWhoseAddressHasASpaceStillShowsTheScreen() {
        val crashes = ArrayList<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, error -> crashes.add(error) }
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val viewModel = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { viewModel.uiState.value.channels.size == 2 && !viewModel.uiState.value.loadingPlaylist }
        viewModel.selectSource(SourceInfo("src-2", "Family list", "m3u", "${media.url("/playlist.m3u")}?name=family list"))
        StandInRule.waitUntil { viewModel.uiState.value.let { it.source?.id == "src-2" && it.channels.size == 2 } }
        StandInRule.idleFor(Duration.ofMillis(300))
        assertEquals(emptyList<Throwable>(), crashes)
        viewModel.player.release()
    }
}
