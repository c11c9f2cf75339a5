/*
 * The video-on-demand jobs through the container's catalog repository and a VodSearchModel,
 * against the media stand-in: the Xtream index (importXtream) is built from get_vod_streams
 * with the stand-in's rows in the right columns and reused within a day, a search
 * (VodSearchCoroutine) finds a movie by part of its title, and an M3U source's entries
 * (importM3u) are stored with a series episode's season and number and found by search, at most
 * 200 hits; a series' details (ContentInfoLoader) come with its seasons and episodes in order; the saved list keeps the 200 newest; an unreachable server leaves the index failed.
 * An M3U series' details hold its stored seasons and episodes, and an episode's player asks for its own address.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.voliver.iptv.IptvApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.MediaStandIn

@RunWith(RobolectricTestRunner::class)
class VodJobsTest {
    companion object {
        val media = MediaStandIn()

        @JvmStatic @BeforeClass
        fun startServer() = media.start()

        @JvmStatic @AfterClass
        fun stopServer() = media.close()
    }

    /**
     * A getter, so the container is read from the current application each time it is used.
     */
    private val container get() = (RuntimeEnvironment.getApplication() as IptvApp).container

    private fun xtream(version: String) =
        SessionHandle("xtream-1", "h", Account(media.baseUrl(), MediaStandIn.USERNAME, MediaStandIn.PASSWORD), version)

    private fun streamRequests() = media.requests().count { it.url.queryParameter("action") == "get_vod_streams" }

    @Test
    fun xtreamIndexIsBuiltAndSearched() {
        val handle = xtream("v1")
        // Creating the model starts the index build; the first wait below ends when the entry for
        // this handle's key becomes a CatalogStamp.
        val model = VodSearchModel(container, handle, ContentType.MOVIE, hashSetOf(), emptySet())
        val index = container.catalogRepository.catalogIndex
        val key = XtreamCatalogIndex.buildCacheKey(handle, ContentType.MOVIE)
        StandInRule.waitUntil { index.entries.value[key] is CatalogStamp }
        // the stamp is published just before the catalog's transaction ends: search once it is stored
        StandInRule.waitUntil { (index.loadCachedIndex(handle, ContentType.MOVIE)?.builtAt ?: 0L) > 0L }
        // "caf" is part of one movie title, and only id 102 is expected to match.
        model.setQuery("caf")
        StandInRule.waitUntil { model.searchState.value.result != null }
        val hits = model.searchState.value.result!!.items
        assertEquals(listOf("102"), hits.map { it.id })
        // the stored rows keep the category in cat and the extension in ext
        (index.database as CacheDatabaseHelper).readableDatabase
            .rawQuery("SELECT cat, ext FROM item WHERE id = '101'", null).use {
                assertTrue(it.moveToFirst())
                assertEquals("10", it.getString(0))
                assertEquals("mkv", it.getString(1))
            }
    }

    @Test
    fun anUnreachableServerLeavesTheIndexFailed() {
        // Port 1 on localhost refuses the connection, so the model's index state ends as a
        // FailedResult with reason NETWORK.
        val handle = SessionHandle("xtream-9", "h", Account("http://127.0.0.1:1", "u", "p"), "v1")
        val model = VodSearchModel(container, handle, ContentType.MOVIE, hashSetOf(), emptySet())
        StandInRule.waitUntil { model.indexState.value is FailedResult }
        assertEquals(ErrorKind.NETWORK, (model.indexState.value as FailedResult).reason)
        // the search screen's retry (BackgroundTask kind 6) builds the index again
        val entries = container.catalogRepository.catalogIndex.entries
        val key = XtreamCatalogIndex.buildCacheKey(handle, ContentType.MOVIE)
        // The old failed entry is kept for an identity check: only a new FailedResult object shows
        // that the build actually ran again.
        val failed = entries.value[key]
        BackgroundTask(model, 6).b()
        StandInRule.waitUntil { entries.value[key].let { it is FailedResult && it !== failed } }
    }

    @Test
    fun indexIsReusedWithinADayForTheSameVersion() = runBlocking {
        val index = container.catalogRepository.catalogIndex
        val handle = xtream("v2")
        val key = XtreamCatalogIndex.buildCacheKey(handle, ContentType.MOVIE)
        // The entry is read right after the call returns, so the build has finished by then. The
        // first call fetches the list, and its builtAt is kept for comparison.
        index.loadDataAsync(handle, ContentType.MOVIE, false, key)
        val built = index.entries.value[key] as CatalogStamp
        val requests = streamRequests()
        // Same handle and version again: no new get_vod_streams request is made, and builtAt is
        // unchanged.
        index.loadDataAsync(handle, ContentType.MOVIE, false, key)
        assertEquals(requests, streamRequests())
        assertEquals(built.builtAt, (index.entries.value[key] as CatalogStamp).builtAt)
        // Version v3 under the same key must fetch again, exactly one request more.
        index.loadDataAsync(xtream("v3"), ContentType.MOVIE, false, key)
        assertEquals(requests + 1, streamRequests())
    }

    @Test
    fun aSeriesOpensWithItsSeasonsAndEpisodesInOrder() {
        val model = VodSearchModel(container, xtream("v4"), ContentType.SERIES, hashSetOf(), emptySet())
        model.selectItem(StreamInfo("201", "The Harbour"))
        StandInRule.waitUntil { model.state.value.details != null }
        val series = model.state.value.details as SeriesDetails
        assertEquals(listOf(1, 2), series.seasons.map { it.number })
        assertEquals(listOf("20111", "20112", "20121"), series.episodes.value.map { it.episode.id })
        // the series' name and the S01E01 mark leave the title
        assertEquals("Chapter 1", series.episodes.value.first().episode.title)
        assertEquals(2700, series.episodes.value.first().runtime)
    }

    /**
     * Writes the lines into the index file through PaintWrapper's writer, then commits them under
     * the given id and hash. The lines use the same tab-separated form PlaylistLoadTest expects
     * loading to write: kind, a number, URL, group, title, and an empty last field.
     */
    private fun importM3u(id: String, lines: List<String>) = runBlocking {
        val file = File(container.streamIndex.directory.apply { mkdirs() }, "$id.tsv")
        val writer = PaintWrapper(file)
        (writer.writer as java.io.Writer).apply { write(lines.joinToString("") { "$it\n" }) }.close()
        container.streamIndex.commit(id, writer, "hash-$id", false)
        // After the commit has imported the rows, the file must no longer exist.
        assertTrue(!file.exists())
    }

    @Test
    fun m3uEntriesAreStoredWithSeasonAndEpisode() = runBlocking {
        importM3u("m3u-1", listOf(
            "M\t0\thttp://h/movie/u/p/7.mp4\tFilms\tBlue Sky\t",
            "S\t0\thttp://h/series/u/p/8.mkv\tShows\tShow S01E02\t",
        ))
        // One movie line and one series line give M3uVodLoaded(1, 1) for the source.
        assertEquals(M3uVodLoaded(1, 1), container.streamIndex.states.value["m3u-1"])
        // The title "Show S01E02" must be stored as season 1, episode 2, with extension mkv taken
        // from the URL.
        container.streamIndex.dbHelper.readableDatabase.rawQuery("SELECT season, number, ext FROM episode", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(1, it.getInt(0))
            assertEquals(2, it.getInt(1))
            assertEquals("mkv", it.getString(2))
        }
        val handle = SessionHandle("m3u-1", "h", null, "v")
        // Searching "sho" finds the series under the name "Show", with the S01E02 mark removed.
        val result = container.catalogRepository.fetch(handle, ContentType.SERIES, "sho")
        assertEquals(listOf("Show"), result!!.items.map { it.name })
    }

    @Test
    fun anM3uSeriesOpensWithItsStoredEpisodesAndPlaysOne() {
        val base = media.baseUrl()
        // Three episodes of one show across two seasons, plus one movie that the series search
        // must leave out.
        importM3u("m3u-4", listOf(
            "S\t0\t$base/shows/qt-101.mp4\tShows\tQuiet Town S01E01\t",
            "S\t0\t$base/shows/qt-102.mp4\tShows\tQuiet Town S01E02\t",
            "S\t0\t$base/shows/qt-201.mp4\tShows\tQuiet Town S02E01\t",
            "M\t0\t$base/films/blue.mp4\tFilms\tBlue Sky\t",
        ))
        val handle = SessionHandle("m3u-4", "h", null, "v")
        val series = runBlocking { container.catalogRepository.fetch(handle, ContentType.SERIES, "quiet") }!!.items.single()
        val model = VodSearchModel(container, handle, ContentType.SERIES, hashSetOf(), emptySet())
        model.selectItem(series)
        StandInRule.waitUntil { model.state.value.details != null }
        val details = model.state.value.details as SeriesDetails
        // Season 1 holds two episodes and season 2 holds one, so the single episode of seasons[1]
        // is qt-201.
        assertEquals(listOf(1 to 2, 2 to 1), details.seasons.map { it.number to it.episodes.size })
        val episode = details.seasons[1].episodes.single().episode
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppHelpers.SeriesItem(container, model, EpisodeRoute(series, episode, 0L), RouteStack(), currentComposer, 0) }
        StandInRule.waitUntil { media.requests().any { it.url.encodedPath == "/shows/qt-201.mp4" } }
    }

    @Test
    fun savedListKeepsThe200Newest() {
        val model = VodSearchModel(container, SessionHandle("m3u-3", "h", null, "v"), ContentType.MOVIE, hashSetOf(), emptySet())
        // Each of the 201 toggles adds an entry. The list runs newest first and keeps 200, so it
        // reads 201 down to 2 and Film 1 is dropped.
        for (i in 1..201) assertTrue(model.toggleSaved(StreamInfo("$i", "Film $i")))
        val saved = container.userLists.savedList(ContentType.MOVIE, "m3u-3")
        assertEquals(200, saved.size)
        assertEquals(listOf("201", "2"), listOf(saved.first().id, saved.last().id))
        // Toggling an id already saved removes it and returns false, leaving 199.
        assertTrue(!model.toggleSaved(StreamInfo("201", "Film 201")))
        assertEquals(199, container.userLists.savedList(ContentType.MOVIE, "m3u-3").size)
    }

    @Test
    fun searchShowsAtMost200Hits() = runBlocking {
        // All 250 titles contain "film", so the search returns the first 200 with truncated set.
        importM3u("m3u-2", (1..250).map { "M\t1\thttp://h/films/$it.mp4\tFilms\tFilm $it\t" })
        val result = container.catalogRepository.fetch(SessionHandle("m3u-2", "h", null, "v"), ContentType.MOVIE, "film")
        assertNotNull(result)
        assertEquals(200, result!!.items.size)
        assertTrue(result.truncated)
    }
}
