/*
 * Catch-up and the sleep timer through the live view model as the app builds it, behind the
 * licence check, against the TV-service stand-in (its guide) and the media stand-in: the rewind
 * key on an Xtream channel starts the programme playing now over, and the media stand-in sees the
 * /timeshift/ request for its start and length; the sleep interval chosen in the settings
 * runs out and its last second stops the player, and five minutes without a key raise the idle
 * prompt. Then the rules: the catch-up forms not
 * covered by ArchiveTest (the template appended to the channel address, Flussonic's
 * timeshift_abs- form for a .ts channel, and a start without a programme, which plays the archive
 * from its time up to now), and at a programme's end the next one plays only inside the channel's
 * archive window.
 */
package unnamed

import android.view.KeyEvent.ACTION_DOWN
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.key.KeyEvent
import androidx.media3.common.Player
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.voliver.iptv.IptvApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.MediaStandIn
import stubs.TvServiceStandIn
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CatchupTest {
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

    /** The view model on the Xtream source, its channels listed. */
    private fun xtreamModel(): LiveViewModel {
        PairingTest.pair(app.container)
        app.container.prefs.edit().putString("last_source", "xtream-1").commit()
        val model = LiveViewModel(app, Repositories(app.container), app.container)
        StandInRule.waitUntil { model.uiState.value.source?.id == "xtream-1" && model.uiState.value.channels.size == 4 }
        return model
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun rewindKeyStartsTheProgrammeOverFromTheXtreamArchive() {
        val model = xtreamModel()
        val news = model.uiState.value.channels.first { it.name == "News One" }
        model.selectChannel(news)
        StandInRule.waitUntil { model.archiveProgrammeAt(news, System.currentTimeMillis()) != null }
        val closed = { mutableStateOf<Any?>(null) }
        val keys = KeyEventHandler(
            DialogHost(), model, app, mutableStateOf(false), mutableStateOf(false), closed(), closed(), closed(),
            mutableStateOf(model.uiState.value), mutableStateOf(false), mutableStateOf(false), closed(), IntHolder(0), mutableStateOf(""),
            IntHolder(0), mutableStateOf(false), mutableStateOf<String?>(null),
        ) as (KeyEvent) -> Boolean
        assertTrue(keys(KeyEvent(android.view.KeyEvent(ACTION_DOWN, android.view.KeyEvent.KEYCODE_MEDIA_REWIND))))

        val programme = model.uiState.value.archive!!.programme!!
        val stamp = SimpleDateFormat("yyyy-MM-dd:HH-mm").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(programme.start))
        val path = "/timeshift/${MediaStandIn.USERNAME}/${MediaStandIn.PASSWORD}/60/$stamp/1.ts"
        StandInRule.waitUntil { media.requests().any { it.url.encodedPath == path } }
        assertEquals(news, model.uiState.value.playing)
        model.player.release()
    }

    @Test
    fun theSleepTimersLastSecondStopsThePlayer() {
        val model = xtreamModel()
        model.selectChannel(model.uiState.value.channels.first { it.name == "Music Hits" })
        StandInRule.waitUntil { model.player.playbackState != Player.STATE_IDLE }
        ActionRunnable(model, 4.toByte()).invoke()
        assertEquals(15, model.countdown.minutes)
        StandInRule.idleFor(Duration.ofMinutes(15))
        assertTrue(model.countdown.state.value.counting)
        StandInRule.idleFor(Duration.ofSeconds(59))
        assertEquals(1, model.countdown.state.value.seconds)
        assertNotNull(model.uiState.value.playing)
        StandInRule.idleFor(Duration.ofSeconds(1))
        assertNull(model.uiState.value.playing)
        assertEquals(Player.STATE_IDLE, model.player.playbackState)
        model.player.release()
    }

    /** The idle check the live screen starts (SuspendTask2 kind 19) looks every 10 seconds for 5 minutes without a key. */
    @Test
    fun fiveMinutesWithoutAKeyRaiseTheIdlePrompt() {
        val model = xtreamModel()
        val tracker = IdleTracker()
        tracker.lastActivity.set(System.currentTimeMillis() - 290_000L)
        val idle = mutableStateOf<Any?>(false)
        model.viewModelScope.launch(block = SuspendTask2(tracker, idle, mutableStateOf<Any?>(false), null, 19.toByte()) as suspend CoroutineScope.() -> Unit)
        StandInRule.idleFor(Duration.ofSeconds(11))
        assertEquals(false, idle.value)
        tracker.lastActivity.set(System.currentTimeMillis() - 300_000L)
        StandInRule.idleFor(Duration.ofSeconds(10))
        assertEquals(true, idle.value)
        model.player.release()
    }

    @Test
    fun eachRemainingUrlFormIsBuiltFromItsOwnInput() = runBlocking {
        val repository = ArchiveRepository(XtreamApi(OkHttpClient()))
        val programme = EpgEvent(1_700_000_000_000L, 1_700_003_600_000L, "News")
        fun channel(url: String, archive: ArchiveInfo) = ChannelInfo(url, 1, "One", "G", null, url, null, null, null, archive)
        val appended = channel("http://a.example/live/7.m3u8", ArchiveInfo(CatchupMode.APPEND, 3, "?start={utc}&end={utcend}"))
        assertEquals("http://a.example/live/7.m3u8?start=1700000000&end=1700003600", repository.buildTimeshiftUrl(appended, programme, 0L))
        val mpegts = channel("http://a.example/ch/mpegts?token=x", ArchiveInfo(CatchupMode.FLUSSONIC, 3, null))
        assertEquals("http://a.example/ch/timeshift_abs-1700000000.ts?token=x", repository.buildTimeshiftUrl(mpegts, programme, 0L))
        // Without a programme the archive plays from the given time up to now.
        val shift = channel("http://a.example/live/8.ts", ArchiveInfo(CatchupMode.SHIFT, 3, null))
        val url = repository.buildTimeshiftUrl(shift, null as EpgEvent?, 1_700_000_000_000L)!!
        assertTrue(url.startsWith("http://a.example/live/8.ts?utc=1700000000&lutc="))
    }

    /**
     * At a programme's end (the player reports STATE_ENDED to the app's PlaybackListener) the next
     * programme plays when it is inside the channel's archive window; a day-old one is outside
     * Match Day's one day, so playback goes back to live, while News One's three days take it.
     */
    @Test
    fun aNextProgrammeOutsideTheArchiveWindowIsRefused() {
        val model = xtreamModel()
        val listener = PlaybackListener(model)
        val dayAgo = System.currentTimeMillis() - 26 * 3_600_000L
        for ((name, takesNext) in listOf("Match Day" to false, "News One" to true)) {
            val channel = model.uiState.value.channels.first { it.name == name }
            model.requestEpg(listOf(channel), dayAgo, dayAgo + 2 * 3_600_000L, false)
            StandInRule.waitUntil { model.archiveProgrammeAt(channel, dayAgo) != null }
            val programme = model.archiveProgrammeAt(channel, dayAgo)!!
            model.playCatchup(channel, programme, 0L)
            listener.onPlaybackStateChanged(Player.STATE_ENDED)
            assertEquals(channel, model.uiState.value.playing)
            assertEquals(if (takesNext) programme.end else null, model.uiState.value.archive?.programme?.start)
        }
        model.player.release()
    }
}
