/*
 * The open delegate's schema check (RoomSchemaDelegate.onValidateSchema), which Room runs when
 * channels.db has no master row: the tables as the delegate creates them pass and keep their
 * rows, while a playlists table of another layout is refused with the delegate's message.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import com.voliver.iptv.playlist.ChannelDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelDatabaseTest {
    @Test
    fun unmarkedDatabaseIsCheckedAgainstTheSchema() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val path = app.getDatabasePath(ChannelDatabase_Impl.NAME).path
        fun unmark(change: String?) = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("DROP TABLE room_master_table")
            if (change != null) db.execSQL(change)
        }
        val first = ChannelDatabase_Impl.open(app)
        PlaylistDao(first).writePlaylist(CacheEntry("src", "key", 5L, "News", null, 0, 0, false, 0), emptyList())
        first.close()

        unmark(null)
        val second = ChannelDatabase_Impl.open(app)
        assertEquals("key", PlaylistDao(second).findPlaylist("src")?.key)
        second.close()

        unmark("ALTER TABLE playlists ADD COLUMN extra TEXT")
        val failure = runCatching { PlaylistDao(ChannelDatabase_Impl.open(app)).findPlaylist("src") }.exceptionOrNull()
        val message = failure?.message.orEmpty()
        assertTrue(message, message.contains("playlists(com.voliver.iptv.playlist.PlaylistRow)"))
    }
}
