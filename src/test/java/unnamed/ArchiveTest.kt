/*
 * Catch-up addresses through the archive repository: an M3U channel's template with time
 * tokens, the utc/lutc query, Flussonic's path form, and an Xtream channel whose archive days come
 * from get_live_streams and whose timeshift stamp is in the server's time zone.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArchiveTest {
    /**
     * One hour, from 1700000000 s to 1700003600 s, so the expected addresses carry a start of
     * 1700000000, a length of 3600 seconds and, for Xtream, a length of 60 minutes.
     */
    private val programme = EpgEvent(1_700_000_000_000L, 1_700_003_600_000L, "News")

    /**
     * The address fills both the channel's key and its stream address, so only the archive info
     * differs between cases.
     */
    private fun channel(url: String, archive: ArchiveInfo?) =
        ChannelInfo(url, 1, "One", "G", null, url, null, null, null, archive)

    @Test
    fun buildsM3uCatchupAddresses() = runBlocking {
        val repository = ArchiveRepository(XtreamApi(OkHttpClient()))
        val template = channel("http://a.example/live.m3u8", ArchiveInfo(CatchupMode.DEFAULT, 3, "http://a.example/arc?from={utc}&len={duration}"))
        // {utc} becomes the start in seconds and {duration} the length in seconds, both taken from
        // the programme's bounds in milliseconds.
        assertEquals("http://a.example/arc?from=1700000000&len=3600", repository.buildTimeshiftUrl(template, programme, 0L))
        val shift = channel("http://a.example/live.m3u8?t=1", ArchiveInfo(CatchupMode.SHIFT, 3, null))
        // The 60_000 ms offset moves the start to 1700000060. The address already has a query, so
        // utc is joined with &. Only the prefix is compared, so lutc's value goes unchecked.
        val url = repository.buildTimeshiftUrl(shift, programme, 60_000L)!!
        assertEquals(true, url.startsWith("http://a.example/live.m3u8?t=1&utc=1700000060&lutc="))
        val flussonic = channel("http://a.example/ch/index.m3u8", ArchiveInfo(CatchupMode.FLUSSONIC, 3, null))
        // The .m3u8 name gains -start-length before its extension.
        assertEquals("http://a.example/ch/index-1700000000-3600.m3u8", repository.buildTimeshiftUrl(flussonic, programme, 0L))
        // Without archive info there is no catch-up address.
        assertNull(repository.buildTimeshiftUrl(channel("http://a.example/x", null), programme, 0L))
    }

    @Test
    fun buildsXtreamTimeshiftFromTheServersList() = runBlocking {
        val server = MockWebServer()
        // Streams 7 and 8 come back from get_live_streams, and only 7 has an archive. A request
        // without action returns the account info with the server's time zone, and any other
        // request gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.url.toString()
                return when {
                    "action=get_live_streams" in url -> MockResponse.Builder()
                        .body("""[{"stream_id":"7","tv_archive":"1","tv_archive_duration":"2"},{"stream_id":"8","tv_archive":"0"}]""").build()
                    "action" !in url -> MockResponse.Builder()
                        .body("""{"user_info":{},"server_info":{"timezone":"Europe/Istanbul","time_now":"2023-11-15 01:13:20","timestamp_now":1700000000}}""").build()
                    else -> MockResponse.Builder().code(404).build()
                }
            }
        }
        server.start()
        // Trimming the trailing slash keeps "$base/live/..." free of a double slash.
        val base = server.url("/").toString().trimEnd('/')
        val repository = ArchiveRepository(XtreamApi(OkHttpClient()))
        val live = channel("$base/live/u/p/7.ts", null)
        repository.fetchArchive(listOf(live, channel("$base/live/u/p/8.ts", null)))
        // tv_archive_duration "2" becomes two archive days in Xtream mode.
        assertEquals(ArchiveInfo(CatchupMode.XTREAM, 2, null), repository.getCachedOffset(live))
        // Stream 8's tv_archive "0" leaves no cached entry.
        assertNull(repository.getCachedOffset(channel("$base/live/u/p/8.ts", null)))
        // 1700000000 s is 2023-11-14 22:13 UTC, 01:13 in Istanbul (UTC+3).
        assertEquals("$base/timeshift/u/p/60/2023-11-15:01-13/7.ts", repository.buildTimeshiftUrl(live, programme, 0L))
        server.close()
    }
}
