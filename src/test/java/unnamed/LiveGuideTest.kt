/*
 * The guide jobs of the view model as the app builds it, behind the licence check, against the
 * TV-service stand-in and the media stand-in: the playing channel's programmes through epg/lookup,
 * the programme search through epg/search (EpgSearchJob and ChannelLoadFlow) and the
 * report of a playlist's guide addresses (EpgReportMarker), then the rules they rest on: the
 * 30 s throttle of the guide refresh, the cap of five addresses and the 422 mark.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.voliver.iptv.IptvApp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.MediaStandIn
import stubs.TvServiceStandIn

@RunWith(RobolectricTestRunner::class)
class LiveGuideTest {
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
            // Closed in the reverse order of starting.
            media.close()
            server.close()
        }
    }

    /**
     * The Application Robolectric builds. Each test pairs its container again through
     * liveViewModel.
     */
    private val app = RuntimeEnvironment.getApplication() as IptvApp

    private fun liveViewModel(): LiveViewModel {
        PairingTest.pair(app.container)
        val model = LiveViewModel(app, Repositories(app.container), app.container)
        // Returns only once channels are listed and loadingPlaylist is false, so each test starts
        // from a loaded playlist.
        StandInRule.waitUntil { model.uiState.value.channels.isNotEmpty() && !model.uiState.value.loadingPlaylist }
        return model
    }

    /**
     * Reads the flag stored under the prefix plus the address's String.hashCode. An absent flag
     * reads as false.
     */
    private fun reported(url: String) = app.container.prefs.getBoolean("epg_reported:${url.hashCode()}", false)

    @Test
    fun theGuideHoldsThePlayingChannelsProgrammesAtTheirTimes() {
        val model = liveViewModel()
        val news = model.uiState.value.channels.first { it.name == "News One" }
        model.selectChannel(news)
        val source = model.uiState.value.source!!
        val now = System.currentTimeMillis()
        // 10,800,000 ms is three hours. A non-null result means the lookup for that window has
        // been stored.
        StandInRule.waitUntil { model.container.epg.programmes(source.id, news, now, now + 10_800_000L) != null }
        val programmes = model.container.epg.programmes(source.id, news, now, now + 10_800_000L)!!
        // Integer division floors now to the hour. For example, 5,400,000 ms becomes 5,400,000 /
        // 3,600,000 = 1, then × 3,600,000 = 3,600,000.
        val hour = now / 3_600_000L * 3_600_000L
        assertEquals(listOf("Morning Briefing", "World Report", "Business Hour", "Morning Briefing"), programmes.map { it.title })
        // The fourth slot starts at hour + 3 h. That is at or before now + 3 h, so it still
        // overlaps the window asked for.
        assertEquals(listOf(hour, hour + 3_600_000L, hour + 7_200_000L, hour + 10_800_000L), programmes.map { it.start })
        assertTrue(server.requests().contains("POST /api/tv/v1/epg/lookup"))
        model.player.release()
    }

    @Test
    fun anXtreamSourcesGuideComesFromItsServer() {
        // Set before the model is built, so it opens the Xtream source. Removed right after, so
        // later tests start from the default source.
        app.container.prefs.edit().putString("last_source", "xtream-1").commit()
        val model = liveViewModel()
        app.container.prefs.edit().remove("last_source").commit()
        val news = model.uiState.value.channels.first { it.name == "News One" }
        model.selectChannel(news)
        val now = System.currentTimeMillis()
        model.requestEpg(listOf(news), now - 3_600_000L, now + 3_600_000L, true)
        fun asked(action: String) = media.requests().any { it.url.queryParameter("action") == action && it.url.queryParameter("stream_id") == "1" }
        StandInRule.waitUntil { asked("get_short_epg") && asked("get_simple_data_table") }
        val source = model.uiState.value.source!!
        // Hour-long programmes overlapping the past hour must number at least two before the full
        // two-hour window is read.
        StandInRule.waitUntil { (model.container.epg.programmes(source.id, news, now - 3_600_000L, now)?.size ?: 0) >= 2 }
        val programmes = model.container.epg.programmes(source.id, news, now - 3_600_000L, now + 3_600_000L)!!
        assertTrue(programmes.all { it.title.startsWith("News One at ") && it.end - it.start == 3_600_000L })
        model.player.release()
    }

    @Test
    fun aSearchForTwoLettersShowsTheStandInsHits() {
        val model = liveViewModel()
        // Compares by identity, so the search runs only on an index built from the playlist now
        // shown.
        StandInRule.waitUntil { model.uiState.value.playlist != null && model.channelIndex?.playlist === model.uiState.value.playlist }
        model.setSearchQuery("wo")
        StandInRule.waitUntil { model.uiState.value.programmeSearch == SearchStatus.DONE && model.uiState.value.programmeHits.isNotEmpty() }
        val hits = model.uiState.value.programmeHits.map { it as ProgrammeHit }
        assertEquals(setOf("World Report · News One", "World Cup Stories · Match Day"), hits.map { "${it.programme.title} · ${it.channel.name}" }.toSet())
        model.player.release()
    }

    /** The search overlay's flow: the observers hear the query, the channels and the programmes come back. */
    @Test
    fun theSearchFlowFindsChannelsAndProgrammes() {
        val model = liveViewModel()
        StandInRule.waitUntil { model.uiState.value.playlist != null && model.channelIndex?.playlist === model.uiState.value.playlist }
        val heard = ArrayList<String?>()
        // Untyped holders the flow writes its results into. The query is preset to "match".
        val query = mutableStateOf<Any?>("match")
        val channels = mutableStateOf<Any?>(null)
        val programmes = mutableStateOf<Any?>(null)
        val searching = mutableStateOf<Any?>(null)
        runBlocking {
            // The block hands its continuation both to the flow and to g. If g returns
            // COROUTINE_SUSPENDED, runBlocking waits until the flow resumes that continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                ChannelLoadFlow(QueryObserver { q -> heard.add(q) }, null, model, query, channels, programmes, searching, it).g(null, it)
            }
        }
        // The observer heard the query exactly once.
        assertEquals(listOf<String?>("match"), heard)
        assertEquals(listOf("Match Day"), (channels.value as List<*>).map { (it as ChannelInfo).name })
        assertEquals(setOf("Match Highlights"), (programmes.value as List<*>).map { (it as ProgrammeHit).programme.title }.toSet())
        // The searching flag ends at false once both result lists are written.
        assertEquals(false, searching.value)
        model.player.release()
    }

    @Test
    fun aPlaylistsGuideAddressesAreReportedOnceWithoutCredentials() {
        val model = liveViewModel()
        val plain = "http://guide.example/one.xml"
        val second = "https://guide.example/two.xml.gz"
        val secret = "http://guide.example/xmltv.php?username=viewer&password=secret"
        // The separators are mixed on purpose, ", " and ",", and the third address carries a
        // username and password in its query.
        model.checkEpgUrls("$plain, $second,$secret")
        StandInRule.waitUntil { reported(plain) && reported(second) }
        assertTrue(server.detectedEpgSources().containsAll(listOf(plain, second)))
        // The address with credentials is neither sent to the service nor marked as reported.
        assertFalse(server.detectedEpgSources().contains(secret) || reported(secret))
        model.player.release()
    }

    @Test
    fun theGuideRefreshRunsAtMostEveryThirtySeconds() {
        // Nothing plays, so no other guide load (the playing channel's) runs beside the refreshes.
        val model = liveViewModel()
        fun lookups() = server.requests().count { it == "POST /api/tv/v1/epg/lookup" }
        // Waits until the lookups asked so far have all arrived (in fake and in real time).
        fun settled(): Int {
            // Reads the count, lets 400 ms of fake time and 300 ms of real time pass, and repeats
            // until a pass leaves the count unchanged.
            var count: Int
            do {
                count = lookups()
                StandInRule.idleFor(java.time.Duration.ofMillis(400))
                Thread.sleep(300)
            } while (lookups() != count)
            return count
        }
        val before = settled()
        // With false, the first refresh sends new lookups, while the same call straight after
        // sends none.
        model.refreshEpgSchedule(false)
        StandInRule.waitUntil { lookups() > before }
        val afterFirst = settled()
        model.refreshEpgSchedule(false)
        // 500 ms is far short of 30 s, so the count must still equal afterFirst. The call with
        // true below still goes through.
        StandInRule.idleFor(java.time.Duration.ofMillis(500))
        assertEquals(afterFirst, lookups())
        model.refreshEpgSchedule(true)
        StandInRule.waitUntil { lookups() > afterFirst }
        model.player.release()
    }

    @Test
    fun atMostFiveNewAddressesAreSentAndARefusedOneIsMarked() {
        val model = liveViewModel()
        // Seven addresses, two more than the cap of five.
        val urls = (1..7).map { "http://cap.example/$it.xml" }
        model.checkEpgUrls(urls.joinToString(","))
        StandInRule.waitUntil { reported(urls[0]) }
        assertEquals(urls.take(5), server.detectedEpgSources().filter { it.startsWith("http://cap.example/") })
        // The sixth address is beyond the cap, so it is not marked either.
        assertFalse(reported(urls[5]))

        // The service already has the address (422): it is marked all the same and not sent again.
        app.container.prefs.edit().remove("epg_reported:${urls[0].hashCode()}").commit()
        model.checkEpgUrls(urls[0])
        StandInRule.waitUntil { reported(urls[0]) }
        // Still only one copy on the service, yet the wait above saw it marked again.
        assertEquals(1, server.detectedEpgSources().count { it == urls[0] })
        // Each test releases the player its own model created.
        model.player.release()
    }
}
