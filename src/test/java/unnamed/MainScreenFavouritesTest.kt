/*
 * Begins behind the licence check as MainScreenTest does: pairs against the stand-in and composes
 * the main screen with the container the Application built. Through the view model it puts two
 * channels into a favourite list on the stand-in and saves the category menu filtered to that list
 * (main-favourites.png), plays a channel for five seconds and saves the recent channels
 * (main-recent.png), then sets a reminder for a programme starting in 30 seconds: the live screen's
 * reminder check shows its card (main-reminder.png), and the card's Watch opens the channel.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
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
class MainScreenFavouritesTest {
    companion object {
        lateinit var server: TvServiceStandIn
        val media = MockWebServer()

        @JvmStatic @BeforeClass
        fun startServer() {
            media.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.url.encodedPath == "/playlist.m3u") {
                        MockResponse.Builder().body(
                            "#EXTM3U\n" + listOf("News One" to "News", "Music" to "Music", "Match Day" to "Sport").mapIndexed { i, (name, group) ->
                                "#EXTINF:-1 group-title=\"$group\",$name\n${media.url("/live/u/p/$i.ts")}\n"
                            }.joinToString("")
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

    @Test
    fun showsFavouritesRecentChannelsAndADueReminder() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val viewModel = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { viewModel.uiState.value.channels.size == 3 && !viewModel.uiState.value.loadingPlaylist }
        val root = activity.window.decorView
        val channels = viewModel.uiState.value.channels

        // Two channels go into a new list on the service; the channel list shows that list.
        viewModel.toggleFavorite(null, channels[0])
        StandInRule.waitUntil { viewModel.uiState.value.favorites.lists.isNotEmpty() }
        viewModel.toggleFavorite(null, channels[2])
        StandInRule.waitUntil { server.favouriteLists("src-1")["Favorites"]?.size == 2 }
        viewModel.setFilter(ChannelFilter.Favorites("Favorites"))
        StandInRule.waitUntil { viewModel.uiState.value.channels.map { it.name } == listOf("News One", "Match Day") }
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "main-favourites")
        assertTrue("Match Day" in texts(root) && texts(root).count { it == "Music" } == 1)

        // A channel played for five seconds shows among the recent channels.
        viewModel.selectChannel(channels[1])
        StandInRule.idleFor(Duration.ofMillis(5_100))
        StandInRule.waitUntil { viewModel.uiState.value.recent.isNotEmpty() }
        viewModel.setFilter(ChannelFilter.Recent)
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "main-recent")
        assertEquals(listOf("Music"), viewModel.uiState.value.channels.map { it.name })

        // A reminder for a programme starting in 30 s is due at the next check; Watch opens its channel.
        val now = System.currentTimeMillis()
        viewModel.toggleSavedProgramme(channels[2], EpgEvent(now + 30_000, now + 3_600_000, "Cup final"))
        StandInRule.idleFor(Duration.ofMillis(10_000))
        StandInRule.waitUntil { viewModel.uiState.value.pendingProgramme != null }
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "main-reminder")
        assertTrue(texts(root).contains("Cup final"))
        val watch = nodes(root).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(com.voliver.lunetplayer.direct.R.string.reminder_watch) } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        watch.config[SemanticsActions.OnClick].action!!.invoke()
        StandInRule.waitUntil { viewModel.uiState.value.playing == channels[2] }
        assertTrue(viewModel.uiState.value.pendingProgramme == null && viewModel.reminders.items.value.isEmpty())
    }
}
