/*
 * Begins behind the licence check as MainScreenTest does: pairs against the stand-in and composes
 * the main screen with the container the Application built. A long press on a channel's card in the
 * category menu opens the favourite picker (ComposableContent): choosing a list puts the channel in
 * it on the stand-in (main-favourite-picker.png); the new-list entry opens the create-list form,
 * the keyboard types a name (main-favourite-create.png) and Create makes that list on the stand-in
 * holding the channel; the picker's hide row hides a channel on the stand-in.
 */
package unnamed

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
class MainScreenPickerTest {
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

    /** The last node showing text that offers the action (the picker is drawn over the menu). */
    private fun <T> node(root: View, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): SemanticsNode =
        nodes(root).last { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && node.config.getOrNull(action) != null
        }

    private fun click(root: View, text: String) {
        node(root, text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        StandInRule.idleFor(Duration.ofMillis(100))
    }

    @Test
    fun longPressOpensThePickerWhoseFormCreatesAList() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val viewModel = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { viewModel.uiState.value.channels.size == 3 && !viewModel.uiState.value.loadingPlaylist }
        val root = activity.window.decorView
        viewModel.toggleFavorite(null, viewModel.uiState.value.channels[0])
        StandInRule.waitUntil { server.favouriteLists("src-1")["Favorites"] == listOf("News One") }
        StandInRule.idleFor(Duration.ofMillis(300))

        // A long press on Match Day's card opens the picker with the list; choosing it adds the channel.
        node(root, "Match Day", SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
        StandInRule.idleFor(Duration.ofMillis(300))
        assertTrue(texts(root).containsAll(listOf("Add to favorites", "Match Day", "Favorites", "New list", "Hide channel")))
        click(root, "Favorites")
        StandInRule.waitUntil { server.favouriteLists("src-1")["Favorites"] == listOf("News One", "Match Day") }
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "main-favourite-picker")

        // The new-list entry opens the form; its keyboard types the name and Create makes the list.
        click(root, "New list")
        assertTrue(texts(root).contains("List name"))
        for (key in "kids") click(root, key.toString())
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "main-favourite-create")
        assertTrue(texts(root).contains("kids"))
        click(root, "Create")
        StandInRule.waitUntil { server.favouriteLists("src-1")["kids"] == listOf("Match Day") }
        StandInRule.idleFor(Duration.ofMillis(300))
        assertEquals(false, texts(root).contains("List name"))

        // The picker's footer hides the channel on the stand-in and closes the picker.
        node(root, "Music", SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
        StandInRule.idleFor(Duration.ofMillis(300))
        click(root, "Hide channel")
        StandInRule.waitUntil { server.hiddenChannels("src-1").isNotEmpty() }
        assertEquals(listOf("Music/Music"), server.hiddenChannels("src-1"))
        assertEquals(false, texts(root).contains("Add to favorites"))
    }
}
