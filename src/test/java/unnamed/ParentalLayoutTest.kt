/*
 * The parental lock and the group layout of the live view model as the app builds it,
 * behind the licence check, against the TV-service stand-in and an M3U with an adult group: a new
 * PIN locks the adult-matching groups on the stand-in, a wrong PIN keeps them locked, the right
 * one opens them and relock closes them; the stand-in's renamed and hidden groups show renamed and
 * gone, and hiding a channel sends its group and name. Then the rules they rest on: verify answers
 * 429 after several wrong PINs (the limit), the layout hash changes only when the order does, and
 * channel order is sent only with channelOrderSync.
 */
package unnamed

import com.voliver.iptv.IptvApp
import kotlinx.coroutines.runBlocking
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.TvServiceStandIn

@RunWith(RobolectricTestRunner::class)
class ParentalLayoutTest {
    companion object {
        lateinit var server: TvServiceStandIn
        /**
         * A single media server serves the whole class. Each playlist line points back at this
         * same server through media.url.
         */
        val media = MockWebServer()

        /** An M3U with a news, an adult and a music group, one channel each, and their streams. */
        fun playlistServer(media: MockWebServer) {
            // Any path other than the playlist gets 4096 bytes of one repeated value, typed as an
            // MPEG-TS stream. The playlist text is built on each request, after start has been
            // called.
            media.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.url.encodedPath != "/playlist.m3u") {
                        MockResponse.Builder().addHeader("Content-Type", "video/mp2t").body(okio.Buffer().write(ByteArray(4096) { 0x47 })).build()
                    } else MockResponse.Builder().body(
                        """
                        #EXTM3U
                        #EXTINF:-1 tvg-id="news.id" group-title="News",News One
                        ${media.url("/live/1.ts")}
                        #EXTINF:-1 tvg-id="late.id" group-title="Adults 18+",Late Show
                        ${media.url("/live/2.ts")}
                        #EXTINF:-1 tvg-id="music.id" group-title="Music",Music Hits
                        ${media.url("/live/3.ts")}
                        """.trimIndent()
                    ).build()
            }
            media.start()
        }

        @JvmStatic @BeforeClass
        fun startServers() {
            playlistServer(media)
            server = StandInRule.start()
            server.addSource("p-1", "Family", "m3u", media.url("/playlist.m3u").toString())
            PairingTest.server = server
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            server.close()
            media.close()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as IptvApp

    @Before
    fun clearPin() {
        server.setParentalPin(null)
    }

    private fun liveViewModel(): LiveViewModel {
        PairingTest.pair(app.container)
        // The view model is built directly rather than through ViewModelProvider. For that reason
        // each test that plays releases model.player itself at its end.
        val model = LiveViewModel(app, Repositories(app.container), app.container)
        // The wait covers a loaded playlist and a finished load, so the channel list read
        // afterwards is complete.
        StandInRule.waitUntil { model.uiState.value.playlist != null && !model.uiState.value.loadingPlaylist }
        return model
    }

    private fun LiveViewModel.names() = uiState.value.channels.map { it.name }

    @Test
    fun aNewPinLocksTheAdultGroupsUntilTheRightPinOpensThem() {
        val model = liveViewModel()
        val pins = PinController(model)
        pins.startNewPin(null)
        pins.submit("1234")
        StandInRule.waitUntil { server.lockedGroups("p-1") == listOf("Adults 18+") && model.uiState.value.parental.locks == listOf("Adults 18+") }
        assertEquals("1234", server.parentalPin())

        model.relock()
        StandInRule.waitUntil { "Late Show" !in model.names() }
        pins.requestUnlock()
        pins.submit("0000")
        // A wrong PIN leaves the prompt open with the error WRONG, and the locked channel stays
        // out of the list.
        StandInRule.waitUntil { pins.pendingPin.value?.error == LoginResult.WRONG }
        assertFalse("Late Show" in model.names())
        pins.submit("1234")
        // The right PIN closes the prompt, because pendingPin becomes null, and brings the locked
        // channel back.
        StandInRule.waitUntil { pins.pendingPin.value == null && "Late Show" in model.names() }
        model.relock()
        StandInRule.waitUntil { "Late Show" !in model.names() }
        model.player.release()
    }

    @Test
    fun theLayoutRenamesAndHidesGroupsAndAHiddenChannelIsSentWithItsGroup() {
        server.renameGroup("p-1", "Music", "Tunes")
        server.hideGroup("p-1", "News")
        val model = liveViewModel()
        // The wait ends once the renamed group appears and the hidden group's channel is gone.
        StandInRule.waitUntil { "Tunes" in model.uiState.value.playlist!!.groups && "News One" !in model.names() }
        // No PIN is set here because clearPin runs before each test. That is why Late Show is
        // listed, and the renamed group keeps its channel's name, Music Hits.
        assertEquals(listOf("Late Show", "Music Hits"), model.names())

        val music = model.uiState.value.channels.first { it.name == "Music Hits" }
        model.setChannelHidden(music, true)
        StandInRule.waitUntil { server.hiddenChannels("p-1").isNotEmpty() }
        // A hidden channel is sent as the shown name of its group, then a slash, then its own
        // name.
        assertEquals(listOf("Tunes/Music Hits"), server.hiddenChannels("p-1"))
        model.player.release()
    }

    @Test
    fun verifyAnswersTheLimitAfterSeveralWrongPins() {
        server.setParentalPin("1234")
        val pins = PinController(liveViewModel())
        pins.requestUnlock()
        // Each wrong PIN waits for WRONG and then clears the error. Without that reset, the next
        // wait would pass at once on the stale answer.
        repeat(TvServiceStandIn.PIN_TRIES) {
            pins.submit("9999")
            StandInRule.waitUntil { pins.pendingPin.value?.error == LoginResult.WRONG }
            pins.pendingPin.value = pins.pendingPin.value!!.copy(error = null)
        }
        pins.submit("1234")
        StandInRule.waitUntil { pins.pendingPin.value?.error != null }
        // Once TvServiceStandIn.PIN_TRIES wrong PINs have been sent, even the right PIN is refused
        // with LIMIT.
        assertEquals(LoginResult.LIMIT, pins.pendingPin.value!!.error)
    }

    @Test
    fun theLayoutHashChangesOnlyWhenTheOrderDoes() = runBlocking {
        // Each channel's id serves both as its string id and its number. Its stream address is
        // built from that id, and every other field is null.
        fun channel(id: String, group: String) = ChannelInfo(id, id.toInt(), "Channel $id", group, null, "http://x/$id", null, null, null, null)
        val playlist = PlaylistData("p-1", listOf(channel("1", "News"), channel("2", "Music"), channel("3", "News")), listOf("News", "Music"), null)
        val (groups, hash) = playlist.groupSnapshot()
        // The snapshot counts channels per group in the playlist's group order: channels 1 and 3
        // give News 2, and channel 2 gives Music 1.
        assertEquals(listOf("News" to 2, "Music" to 1), groups.map { it.name to it.count })
        // Regrouping with the order the playlist already has must leave both the group hash and
        // the channel hash unchanged.
        val same = playlist.regroup(LayoutMode(groupOrder = listOf("News", "Music")), null).first
        assertEquals(hash, same.groupSnapshot().second)
        assertEquals(playlist.channelSnapshot().second, same.channelSnapshot().second)
        // Swapping the two groups must change both hashes.
        val reordered = playlist.regroup(LayoutMode(groupOrder = listOf("Music", "News")), null).first
        assertNotEquals(hash, reordered.groupSnapshot().second)
        assertNotEquals(playlist.channelSnapshot().second, reordered.channelSnapshot().second)
    }

    @Test
    fun channelOrderIsSentOnlyWithChannelOrderSync() {
        val model = liveViewModel()
        StandInRule.waitUntil { server.layoutUploads("p-1").any { it.startsWith("groups ") } }
        // The extra half second gives any channel upload time to arrive before the check that none
        // was sent.
        StandInRule.idleFor(java.time.Duration.ofMillis(500))
        assertTrue(server.layoutUploads("p-1").none { it.startsWith("channels ") })

        server.setChannelOrderSync("p-1", true)
        // A new sync runs after the flag is turned on, and its upload now includes the channel
        // order.
        model.launchSync(false, false)
        StandInRule.waitUntil { server.layoutUploads("p-1").any { it.startsWith("channels ") } }
        model.player.release()
    }
}
