/*
 * The live view model's playlist load (LoadChannelsSuspend) and channel search
 * (searchChannelsSuspend), begun behind the licence check: paired against the TV-service stand-in,
 * the view model takes the account's first source, loads its M3U from a media stand-in into the
 * channels and groups it shows, finds a channel by part of its name, and shows the message for a
 * playlist host that answers 404.
 */
package unnamed

import com.voliver.iptv.IptvApp
import com.voliver.lunetplayer.direct.R
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.TvServiceStandIn

@RunWith(RobolectricTestRunner::class)
class LiveLoadTest {
    companion object {
        lateinit var server: TvServiceStandIn
        val media = MockWebServer()

        @JvmStatic @BeforeClass
        fun startServers() {
            media.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.url.encodedPath == "/family.m3u") {
                        MockResponse.Builder().body(
                            "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1/1.ts\n" +
                                "#EXTINF:-1 group-title=\"Music\",Music Hits\nhttp://127.0.0.1/2.ts\n"
                        ).build()
                    } else {
                        MockResponse.Builder().code(404).build()
                    }
            }
            media.start()
            server = StandInRule.start()
            server.addSource("src-1", "Family", "m3u", media.url("/family.m3u").toString())
            server.addSource("src-2", "Gone", "m3u", media.url("/gone.m3u").toString())
            PairingTest.server = server
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            server.close()
            media.close()
        }
    }

    @Test
    fun loadsSearchesAndReportsAFailedLoad() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val model = LiveViewModel(app, Repositories(app.container), app.container)
        StandInRule.waitUntil { model.uiState.value.playlist != null && !model.uiState.value.loadingPlaylist }
        val state = model.uiState.value
        assertEquals("src-1", state.source?.id)
        assertEquals(listOf("News", "Music"), state.playlist?.groups)
        assertEquals(listOf("News One", "Music Hits"), state.channels.map { it.name })

        model.setSearchQuery("hit")
        StandInRule.waitUntil { model.uiState.value.filter == ChannelFilter.Search("hit") && model.uiState.value.channels.size == 1 }
        assertEquals("Music Hits", model.uiState.value.channels.single().name)

        model.selectSource((model.uiState.value.sources as List<SourceInfo>).first { it.id == "src-2" })
        StandInRule.waitUntil { model.uiState.value.playlistError != null }
        assertEquals(PlaylistErrorState(R.string.playlist_error_http, "404"), model.uiState.value.playlistError)
    }
}
