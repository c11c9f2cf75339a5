/*
 * The live playlist load and its cache: the container's playlist loader fetches an M3U
 * from a stand-in, keeps channels with their groups, logos and catch-up data, writes the movie
 * and series entries to the source's index file and the playlist to channels.db; a second loader
 * on the same database serves it from the cache, and falls back to the cached copy when the
 * playlist host answers 503 for a new version.
 */
package unnamed

import com.voliver.iptv.IptvApp
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaylistLoadTest {
    private val playlist = """
        #EXTM3U url-tvg="http://guide.example/epg.xml" catchup="shift" catchup-days="3"
        #EXTINF:-1 tvg-id="news.id" tvg-logo="http://logo.example/n.png" group-title="News",News One
        http://127.0.0.1/live/u/p/1.ts
        #EXTINF:-1 tvg-id="music.id",Music
        #EXTGRP:Music
        http://127.0.0.1/live/u/p/2.ts
        #EXTINF:-1,Film
        http://127.0.0.1/movie/u/p/3.mkv
    """.trimIndent()

    @Test
    fun loadsParsesAndCaches() = runBlocking {
        var status = 200
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (status == 200) MockResponse.Builder().body(playlist).build() else MockResponse.Builder().code(status).build()
        }
        server.start()
        val app = RuntimeEnvironment.getApplication() as IptvApp
        val source = SourceInfo("src-1", "Family", "m3u", server.url("/playlist.m3u").toString(), 1)

        val loaded = app.container.playlistLoader.loadPlaylist(source, "Other", false)
        assertEquals("src-1", loaded.sourceId)
        assertFalse(loaded.fromCache)
        assertEquals(listOf("News One", "Music"), loaded.channels.map { it.name })
        assertEquals(listOf("News", "Music"), loaded.groups)
        assertEquals("http://guide.example/epg.xml", loaded.epgUrl)
        assertEquals(1, loaded.movieCount)
        val news = loaded.channels[0]
        assertEquals("http://logo.example/n.png", news.logoUrl)
        assertEquals(CatchupMode.SHIFT, news.archive?.mode)
        assertEquals(3, news.archive?.days)
        val index = File(app.filesDir, "playlists/src-1.tsv").readText()
        assertTrue(index, index.startsWith("M\t0\thttp://127.0.0.1/movie/u/p/3.mkv\tOther\tFilm\t"))

        // The cache writer runs on the loader's scope; a second loader on a new container reads it.
        val route = PlayerRoute(app, OkHttpClient())
        var cached: PlaylistData? = null
        for (i in 0 until 50) {
            cached = route.playlistLoader.readFromCache("src-1", null)
            if (cached != null) break
            delay(100)
        }
        assertEquals(loaded.channels, cached?.channels)
        assertTrue(cached!!.fromCache)
        assertEquals(loaded.groups, cached.groups)

        // A new version misses the cache; the 503 makes the loader fall back to the stale copy.
        status = 503
        val stale = route.playlistLoader.loadPlaylist(source.copy(version = 2), "Other", false)
        assertTrue(stale.fromCache)
        assertEquals(2, stale.channels.size)

        // A 404 is not retried from the cache.
        status = 404
        val failure = runCatching { route.playlistLoader.loadPlaylist(source.copy(version = 3), "Other", false) }.exceptionOrNull()
        assertEquals(ErrorKind.HTTP, (failure as ApiException).kind)
        assertEquals(404, failure.code)
        assertNull(route.playlistLoader.readFromCache("src-2", null))
        server.close()
    }
}
