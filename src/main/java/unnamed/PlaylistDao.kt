/*
 * Reads and writes the live playlist cache in `channels.db`: a source's summary row, its channel
 * rows in number order on a connection the caller holds, a source's whole playlist (summary and
 * channels replaced in one transaction), a new load time for an unchanged one, and updates of
 * cached channels by their key. Values always go in as statement parameters.
 */
package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.voliver.iptv.playlist.ChannelDatabase_Impl

class PlaylistDao(@JvmField val database: ChannelDatabase_Impl) {

    suspend fun findPlaylist(id: String): CacheEntry? = performSuspending(database, true, false) { connection ->
        connection.prepare(
            "SELECT cache_key, loaded_at, groups, epg_url, skipped_movies, skipped_series, guessed, channel_count FROM playlists WHERE source_id = ?"
        ).use { statement ->
            statement.bindText(1, id)
            if (!statement.step()) return@use null
            CacheEntry(
                id, statement.getText(0), statement.getLong(1), statement.getText(2),
                statement.textOrNull(3), statement.getInt(4), statement.getInt(5), statement.getBoolean(6), statement.getInt(7),
            )
        }
    }

    fun readChannels(connection: SQLiteConnection, id: String): List<ChannelRow> =
        connection.prepare(
            "SELECT channel_key, number, name, group_name, logo, url, tvg_id, user_agent, referrer, catchup_type, catchup_days, catchup_source FROM channels WHERE source_id = ? ORDER BY number"
        ).use { statement ->
            statement.bindText(1, id)
            val rows = ArrayList<ChannelRow>()
            while (statement.step()) {
                rows.add(
                    ChannelRow(
                        id, statement.getInt(1), statement.getText(0), statement.getText(2), statement.getText(3),
                        statement.textOrNull(4), statement.getText(5), statement.textOrNull(6), statement.textOrNull(7),
                        statement.textOrNull(8), statement.textOrNull(9), statement.getInt(10), statement.textOrNull(11),
                    )
                )
            }
            rows
        }

    /** Replaces the source's summary row and all its channel rows in one transaction. */
    suspend fun writePlaylist(entry: CacheEntry, channels: List<ChannelInfo>) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM channels WHERE source_id = ?").use { statement ->
                statement.bindText(1, entry.sourceId)
                statement.step()
            }
            connection.prepare(
                "INSERT OR REPLACE INTO playlists (source_id, cache_key, loaded_at, groups, epg_url, skipped_movies, skipped_series, guessed, channel_count) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
            ).use { statement ->
                statement.bindText(1, entry.sourceId)
                statement.bindText(2, entry.key)
                statement.bindLong(3, entry.loadedAt)
                statement.bindText(4, entry.groups)
                statement.bindTextOrNull(5, entry.epgUrl)
                statement.bindLong(6, entry.skippedMovies.toLong())
                statement.bindLong(7, entry.skippedSeries.toLong())
                statement.bindBoolean(8, entry.guessed)
                statement.bindLong(9, entry.channelCount.toLong())
                statement.step()
            }
            connection.prepare(
                "INSERT OR REPLACE INTO channels (source_id, number, channel_key, name, group_name, logo, url, tvg_id, user_agent, referrer, catchup_type, catchup_days, catchup_source) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            ).use { statement ->
                for (channel in channels) {
                    statement.bindText(1, entry.sourceId)
                    statement.bindLong(2, channel.number.toLong())
                    statement.bindText(3, channel.id)
                    statement.bindText(4, channel.name)
                    statement.bindText(5, channel.group)
                    statement.bindTextOrNull(6, channel.logoUrl)
                    statement.bindText(7, channel.url)
                    statement.bindTextOrNull(8, channel.tvgId)
                    statement.bindTextOrNull(9, channel.userAgent)
                    statement.bindTextOrNull(10, channel.referer)
                    statement.bindTextOrNull(11, channel.archive?.mode?.name)
                    statement.bindLong(12, (channel.archive?.days ?: 0).toLong())
                    statement.bindTextOrNull(13, channel.archive?.source)
                    statement.step()
                    statement.reset()
                    statement.clearBindings()
                }
            }
        }
    }

    /** Records a new load time for a source whose cached playlist did not change. */
    suspend fun touchPlaylist(id: String, loadedAt: Long) {
        performSuspending(database, false, false) { connection ->
            connection.prepare("UPDATE playlists SET loaded_at = ? WHERE source_id = ?").use { statement ->
                statement.bindLong(1, loadedAt)
                statement.bindText(2, id)
                statement.step()
            }
        }
    }

    /** Writes the channels' current data over the cached rows holding the same channel key. */
    suspend fun insertChannels(list: List<ChannelInfo>) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "UPDATE channels SET name = ?, group_name = ?, logo = ?, url = ?, tvg_id = ?, user_agent = ?, referrer = ?, catchup_type = ?, catchup_days = ?, catchup_source = ? WHERE channel_key = ?"
            ).use { statement ->
                for (channel in list) {
                    statement.bindText(1, channel.name)
                    statement.bindText(2, channel.group)
                    statement.bindTextOrNull(3, channel.logoUrl)
                    statement.bindText(4, channel.url)
                    statement.bindTextOrNull(5, channel.tvgId)
                    statement.bindTextOrNull(6, channel.userAgent)
                    statement.bindTextOrNull(7, channel.referer)
                    statement.bindTextOrNull(8, channel.archive?.mode?.name)
                    statement.bindLong(9, (channel.archive?.days ?: 0).toLong())
                    statement.bindTextOrNull(10, channel.archive?.source)
                    statement.bindText(11, channel.id)
                    statement.step()
                    statement.reset()
                    statement.clearBindings()
                }
            }
        }
    }

    private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindText(index, value)
    }
}
