/*
 * The live-TV jobs of the view model as the app builds it (LiveViewModel over the Application's
 * container), behind the licence check, against the TV-service stand-in and the media stand-in
 * its sources point at: the sources and the last source at start, a source switch that is
 * stored and loads the source's playlist, and a channel played through the app's client with
 * its user agent, or the channel's own, and the channel's Referer, restarted once after a
 * live error.
 */
package unnamed

import androidx.media3.common.PlaybackException
import com.voliver.iptv.IptvApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.MediaStandIn
import stubs.TvServiceStandIn

@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {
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

    private val app = RuntimeEnvironment.getApplication() as IptvApp

    private fun liveViewModel(): LiveViewModel {
        PairingTest.pair(app.container)
        return LiveViewModel(app, Repositories(app.container), app.container)
    }

    @Test
    fun loadsTheSourcesAndRestoresTheLastOne() {
        app.container.prefs.edit().putString("last_source", "xtream-1").commit()
        val model = liveViewModel()
        StandInRule.waitUntil { model.uiState.value.source != null }
        val state = model.uiState.value
        assertEquals("Living room", state.tvName)
        assertEquals(listOf("m3u-1", "xtream-1"), state.sources.map { (it as SourceInfo).id })
        assertEquals("xtream-1", state.source.id)
        model.player.release()
    }

    @Test
    fun switchingSourceStoresItAndLoadsItsPlaylist() {
        val model = liveViewModel()
        StandInRule.waitUntil { model.uiState.value.source != null }
        model.selectSource(model.uiState.value.sources.map { it as SourceInfo }.first { it.id == "xtream-1" })
        assertEquals("xtream-1", app.container.prefs.getString("last_source", null))
        StandInRule.waitUntil { model.uiState.value.channels.isNotEmpty() }
        val channels = model.uiState.value.channels
        assertEquals(setOf("News One", "Music Hits", "Match Day", "Cartoon Time"), channels.map { it.name }.toSet())
        assertTrue(channels.all { it.url.startsWith(media.baseUrl() + "/live/") })
        model.player.release()
    }

    @Test
    fun playingAChannelRequestsItsStreamWithItsHeaders() {
        val model = liveViewModel()
        StandInRule.waitUntil { model.uiState.value.channels.isNotEmpty() }
        val channels = model.uiState.value.channels
        model.playLive(channels.first { it.name == "Match Day" })
        val withReferer = streamRequest("/streams/3.ts")
        assertEquals(app.container.userAgent, withReferer.headers["User-Agent"])
        assertEquals("http://portal.example/watch", withReferer.headers["Referer"])
        model.selectChannel(channels.first { it.name == "Cartoon Time" })
        val ownAgent = streamRequest("/streams/4.ts")
        assertEquals("KidsBox/2.1", ownAgent.headers["User-Agent"])
        assertNull(ownAgent.headers["Referer"])
        model.player.release()
    }

    /** PlaybackListener's recovery: a live error restarts the channel once (after 3 s), a second one is shown. */
    @Test
    fun aLiveErrorRestartsTheChannelOnceThenShowsIt() {
        val model = liveViewModel()
        StandInRule.waitUntil { model.uiState.value.channels.isNotEmpty() }
        model.selectChannel(model.uiState.value.channels.first { it.name == "Cartoon Time" })
        streamRequest("/streams/4.ts")
        val listener = PlaybackListener(model)
        val error = PlaybackException("lost", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)
        listener.onPlayerError(error)
        assertNull(model.uiState.value.playerError)
        val before = media.requests().count { it.url.encodedPath == "/streams/4.ts" }
        StandInRule.waitUntil { media.requests().count { it.url.encodedPath == "/streams/4.ts" } > before }
        listener.onPlayerError(error)
        assertEquals("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", model.uiState.value.playerError)
        model.player.release()
    }

    private fun streamRequest(path: String): mockwebserver3.RecordedRequest {
        StandInRule.waitUntil { media.requests().any { it.url.encodedPath == path } }
        return media.requests().first { it.url.encodedPath == path }
    }
}
