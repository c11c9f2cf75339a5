/*
 * Favourites, recent channels and reminders through the view model as the app builds it, behind
 * the licence check, against the TV-service stand-in that keeps favourite lists per source: two
 * channels toggled go into a new list on the service and show in the favourites filter,
 * lists kept on the service are loaded and resolved to the playlist's channels, a channel
 * played for five seconds goes first among the recent channels and a programme's reminder is
 * stored and dropped. Then the rules: a list holds at most 500 channels (the view model's cap
 * and the service's favorite_list_full), a source at most as many lists as the service allows
 * (favorite_list_limit), a channel whose address has a query leaves its list, a toggle the
 * service cannot be reached for is undone, a list's name is cut
 * to 40 characters, recent channels are at most 30 without repeats, and a reminder is due from a
 * minute before its start until the earlier of its end and two minutes after its start.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.voliver.iptv.IptvApp
import com.voliver.lunetplayer.direct.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.TvServiceStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    /**
     * The servers start once for the whole class and are shared by every test; clearLists empties
     * the service's lists before each one.
     */
    companion object {
        lateinit var server: TvServiceStandIn
        val media = MockWebServer()

        @JvmStatic @BeforeClass
        fun startServers() {
            // Three channels in group All, addressed live/0.ts to live/2.ts in order, so News One
            // is live/0.ts and Match Day is live/2.ts.
            val playlist = "#EXTM3U\n" + listOf("News One", "Music Hits", "Match Day").mapIndexed { i, name ->
                "#EXTINF:-1 group-title=\"All\",$name\nhttp://127.0.0.1:9/live/$i.ts\n"
            }.joinToString("")
            media.dispatcher = object : Dispatcher() {
                // Every request gets the same playlist, whatever its path.
                override fun dispatch(request: RecordedRequest) = MockResponse.Builder().body(playlist).build()
            }
            media.start()
            server = StandInRule.start()
            // The source src-fav reads its M3U from the media server, and the tests look up lists
            // and recent channels by this id.
            server.addSource("src-fav", "Family", "m3u", media.url("/list.m3u").toString())
            // pair() reads PairingTest.server, so it has to point at this class's server before
            // any test pairs.
            PairingTest.server = server
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            server.close()
            media.close()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as IptvApp
    /**
     * JUnit builds a new instance for each test, so this list holds only the current test's
     * messages.
     */
    private val messages = ArrayList<UiMessage>()

    @Before
    fun clearLists() {
        server.clearFavouriteLists()
    }

    /**
     * Pairs, builds the view model and collects its one-shot messages into messages. It then waits
     * until the playlist's three channels are in and loading has finished.
     */
    private fun liveViewModel(): LiveViewModel {
        PairingTest.pair(app.container)
        val model = LiveViewModel(app, Repositories(app.container), app.container)
        model.viewModelScope.launch { model.messageFlow.collect { messages.add(it) } }
        StandInRule.waitUntil { model.uiState.value.channels.size == 3 && !model.uiState.value.loadingPlaylist }
        return model
    }

    /**
     * Looks the channel up in the whole playlist, so it works under any filter.
     */
    private fun LiveViewModel.channel(name: String) = uiState.value.playlist!!.channels.first { it.name == name }

    /**
     * The names of the channels shown under the current filter.
     */
    private fun favouriteNames(model: LiveViewModel) = model.uiState.value.channels.map { it.name }

    @Test
    fun toggledChannelsGoIntoAListOnTheServiceAndTheFavouritesFilter() {
        val model = liveViewModel()
        model.toggleFavorite(null, model.channel("News One"))
        // The second toggle waits until the first one has made a list. The assertion below then
        // finds both channels in that one list, Favorites, in toggle order.
        StandInRule.waitUntil { model.uiState.value.favorites.lists.isNotEmpty() }
        model.toggleFavorite(null, model.channel("Match Day"))
        StandInRule.waitUntil { server.favouriteLists("src-fav")["Favorites"]?.size == 2 }
        assertEquals(mapOf("Favorites" to listOf("News One", "Match Day")), server.favouriteLists("src-fav"))

        model.setFilter(ChannelFilter.Favorites("Favorites"))
        StandInRule.waitUntil { favouriteNames(model) == listOf("News One", "Match Day") }

        // Toggled again, the channel leaves the list on the service and in the filter.
        model.toggleFavorite(null, model.channel("News One"))
        StandInRule.waitUntil { server.favouriteLists("src-fav")["Favorites"] == listOf("Match Day") }
        StandInRule.waitUntil { favouriteNames(model) == listOf("Match Day") }
        // Each test releases the view model's player at its end.
        model.player.release()
    }

    @Test
    fun aChannelWhoseAddressHasAQueryLeavesItsList() {
        PairingTest.pair(app.container)
        // The API calls below take the list's id.
        val id = server.addFavouriteList("src-fav", "Tokens")
        val key = "http://127.0.0.1:9/live/3.ts?token=a"
        runBlocking {
            // The API is called directly, not through the view model. Removing the key with
            // ?token=a leaves the list empty.
            app.container.api.setFavoriteChannels(id, ChannelRef(key, "Token TV"))
            app.container.api.removeFavoriteChannel(id, key)
        }
        assertEquals(mapOf("Tokens" to emptyList<String>()), server.favouriteLists("src-fav"))
    }

    @Test
    fun aNewListTakesTheChannelWithItsNameTidiedAndCutTo40Characters() {
        val model = liveViewModel()
        // Leading, trailing and repeated spaces are collapsed, giving "Late night " (11
        // characters) plus 40 x's. The cut to 40 keeps 29 x's.
        model.createFavoriteList("  Late   night  " + "x".repeat(40), model.channel("Music Hits"))
        val name = "Late night " + "x".repeat(29)
        StandInRule.waitUntil { server.favouriteLists("src-fav").isNotEmpty() }
        assertEquals(mapOf(name to listOf("Music Hits")), server.favouriteLists("src-fav"))
        StandInRule.waitUntil { messages.any { it.messageRes == R.string.favorite_list_created } }
        // The message's arguments are the list's name, then the channel's.
        assertEquals(listOf(name, "Music Hits"), messages.first { it.messageRes == R.string.favorite_list_created }.args)
        model.player.release()
    }

    @Test
    fun listsOnTheServiceAreLoadedAndResolvedToTheChannels() {
        // Gone Channel is not in the playlist, so Sport resolves to Match Day alone.
        server.addFavouriteList("src-fav", "Sport", "Match Day", "Gone Channel")
        server.addFavouriteList("src-fav", "Evening", "News One", "Music Hits")
        val model = liveViewModel()
        StandInRule.waitUntil { model.uiState.value.favorites.lists.size == 2 }
        // The favourites card selects the first list.
        model.setFilter(ChannelFilter.Favorites(null))
        // With no list given and the first list selected, the toggle adds Music Hits to Sport.
        model.toggleFavorite(null, model.channel("Music Hits"))
        StandInRule.waitUntil { model.uiState.value.filter == ChannelFilter.Favorites("Sport") }
        StandInRule.waitUntil { favouriteNames(model) == listOf("Match Day", "Music Hits") }
        model.setFilter(ChannelFilter.Favorites("Evening"))
        StandInRule.waitUntil { favouriteNames(model) == listOf("News One", "Music Hits") }
        // Evening holds News One and Music Hits, and Sport holds Match Day, so every channel of
        // the playlist is a favourite.
        assertEquals(model.uiState.value.playlist!!.channels.map { it.id }.toSet(), model.uiState.value.favoriteKeys)
        model.player.release()
    }

    @Test
    fun aChannelPlayedForFiveSecondsGoesFirstInTheRecentChannels() {
        val model = liveViewModel()
        model.selectChannel(model.channel("Music Hits"))
        // Just over five seconds of play.
        StandInRule.idleFor(Duration.ofMillis(5_100))
        StandInRule.waitUntil { model.uiState.value.recent.isNotEmpty() }
        assertEquals(listOf(RecentChannel(model.channel("Music Hits").id, "Music Hits")), model.uiState.value.recent)
        // The recent channels are kept in prefs under recent_channels: followed by the source id.
        assertTrue(app.container.prefs.getString("recent_channels:src-fav", null)!!.contains("Music Hits"))
        model.setFilter(ChannelFilter.Recent)
        StandInRule.waitUntil { favouriteNames(model) == listOf("Music Hits") }
        model.player.release()
    }

    @Test
    fun aReminderIsStoredAndDropped() {
        val model = liveViewModel()
        val now = System.currentTimeMillis()
        // Starts 30 seconds from now and runs until 30 minutes from now.
        val programme = EpgEvent(now + 30_000, now + 1_800_000, "Evening news")
        model.toggleSavedProgramme(model.channel("News One"), programme)
        val saved = model.reminders.items.value.single()
        assertEquals("Evening news", saved.title)
        assertTrue(app.container.prefs.getString(PreferenceListStore.KEY, null)!!.contains("Evening news"))
        // A second toggle of the same programme removes it.
        model.toggleSavedProgramme(model.channel("News One"), programme)
        assertTrue(model.reminders.items.value.isEmpty())
        model.player.release()
    }

    @Test
    fun aListHoldsAtMost500Channels() {
        val full = server.addFavouriteList("src-fav", "Full")
        // Full already holds 500 channels, the cap.
        server.addFavouriteChannels(full, 500)
        val model = liveViewModel()
        StandInRule.waitUntil { model.uiState.value.favorites.lists.isNotEmpty() }
        // Counts POSTs to the favourite-list endpoints, so the assertion below shows the view
        // model refused the toggle without asking the service.
        val posts = { server.requests().count { it.startsWith("POST /api/tv/v1/favorite-lists/") } }
        val before = posts()
        model.toggleFavorite(full, model.channel("News One"))
        StandInRule.waitUntil { messages.any { it.messageRes == R.string.favorite_full } }
        assertEquals(before, posts())

        // The service refuses a list that filled up on another device, and the lists are fetched again.
        val almost = server.addFavouriteList("src-fav", "Almost")
        // Almost holds 499 when applySettings fetches the lists again, so the view model still
        // sees room. The channel added next fills it to 500 on the service only. The toggle is
        // then sent and refused with favorite_full_generic, and the fetch that follows shows 500.
        server.addFavouriteChannels(almost, 499)
        model.applySettings(model.uiState.value.favorites)
        StandInRule.waitUntil { model.uiState.value.favorites.lists.size == 2 }
        server.addFavouriteChannels(almost, 1)
        model.toggleFavorite(almost, model.channel("News One"))
        StandInRule.waitUntil { messages.any { it.messageRes == R.string.favorite_full_generic } }
        StandInRule.waitUntil { model.uiState.value.favorites.lists.first { it.id == almost }.entries.size == 500 }
        assertFalse(server.favouriteLists("src-fav")["Almost"]!!.contains("News One"))
        model.player.release()
    }

    @Test
    fun theServiceRefusesAListBeyondItsLimit() {
        // Fills src-fav up to the service's limit before the view model loads.
        repeat(TvServiceStandIn.MAX_FAVORITE_LISTS) { server.addFavouriteList("src-fav", "List $it") }
        val model = liveViewModel()
        model.createFavoriteList("One more", model.channel("News One"))
        StandInRule.waitUntil { messages.any { it.messageRes == R.string.favorite_list_limit } }
        // After the refusal the list count stays at the limit.
        assertEquals(TvServiceStandIn.MAX_FAVORITE_LISTS, server.favouriteLists("src-fav").size)
        model.player.release()
    }

    @Test
    fun withoutAConnectionAToggleIsUndone() {
        server.addFavouriteList("src-fav", "Evening", "News One")
        val model = liveViewModel()
        StandInRule.waitUntil { model.uiState.value.favorites.lists.isNotEmpty() }
        model.setFilter(ChannelFilter.Favorites("Evening"))
        StandInRule.waitUntil { favouriteNames(model) == listOf("News One") }
        // Connections for /channels requests are dropped, so the toggle below cannot reach the
        // service.
        server.dropConnections("/channels")
        model.toggleFavorite(null, model.channel("Match Day"))
        // The shown list takes Match Day at once, while the service cannot be reached.
        StandInRule.waitUntil { favouriteNames(model) == listOf("News One", "Match Day") }
        StandInRule.waitUntil { messages.any { it.messageRes == R.string.favorite_offline } }
        // With connections back, the view model's list returns to News One alone, and the service
        // never held Match Day.
        server.dropConnections(null)
        StandInRule.waitUntil { model.uiState.value.favorites.lists.single().entries.map { it.name } == listOf("News One") }
        assertEquals(mapOf("Evening" to listOf("News One")), server.favouriteLists("src-fav"))
        model.player.release()
    }

    @Test
    fun recentChannelsAreAtMost30WithoutRepeats() {
        // Thirty stored entries, the eleventh being Match Day under its playlist address
        // live/2.ts.
        val stored = (0 until 30).map { RecentChannel(if (it == 10) "http://127.0.0.1:9/live/2.ts" else "old$it", if (it == 10) "Match Day" else "Old $it") }
        app.container.prefs.edit()
            .putString("recent_channels:src-fav", Json.encodeToString(ListSerializer(RecentChannel.serializer()), stored)).commit()
        val model = liveViewModel()
        model.selectChannel(model.channel("Match Day"))
        StandInRule.idleFor(Duration.ofMillis(5_100))
        StandInRule.waitUntil { model.uiState.value.recent.firstOrNull()?.name == "Match Day" }
        val recent = model.uiState.value.recent
        // Playing Match Day moves it to the front without adding a repeat. The count stays 30 and
        // Old 29 stays last, whereas trimming 31 entries back to 30 would have dropped Old 29.
        assertEquals(30, recent.size)
        assertEquals(1, recent.count { it.name == "Match Day" })
        assertEquals("Old 29", recent.last().name)
        model.player.release()
    }

    @Test
    fun aReminderIsDueFromAMinuteBeforeItsStartUntilItsEndOrTwoMinutesAfterItsStart() {
        val model = liveViewModel()
        val channel = model.channel("News One")
        val now = System.currentTimeMillis()
        fun saved(title: String, start: Long, end: Long) =
            SavedProgramme("src-fav", channel.id, channel.name, channel.uid, title, start, end)
        // Saves the list, lets one cleanup run go for 10 ms, cancels it and returns the programme
        // it marked pending, if any.
        val check = { list: List<SavedProgramme> ->
            model.reminders.save(list)
            val job = model.viewModelScope.launch { CacheCleanupJob(model, 1).run(this, model.playbackPosition) }
            StandInRule.idleFor(Duration.ofMillis(10))
            job.cancel()
            model.uiState.value.pendingProgramme
        }
        // 61 seconds ahead is more than a minute before its start.
        assertNull(check(listOf(saved("later", now + 61_000, now + 600_000))))
        // 59 seconds ahead is within the minute.
        assertEquals("soon", check(listOf(saved("soon", now + 59_000, now + 600_000)))?.title)
        // Started 121 seconds ago, so it is past the two minutes, though still running.
        assertNull(check(listOf(saved("long running", now - 121_000, now + 600_000))))
        // 119 seconds after its start, still inside two minutes.
        assertEquals("just started", check(listOf(saved("just started", now - 119_000, now + 600_000)))?.title)
        // Only 60 seconds in, but its end has come, so the end is the earlier limit.
        assertNull(check(listOf(saved("short", now - 60_000, now))))
        // An ended reminder is dropped from the store.
        assertTrue(model.reminders.items.value.isEmpty())
        model.player.release()
    }
}
