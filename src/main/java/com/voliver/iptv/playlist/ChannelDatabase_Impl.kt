/*
 * The Room database `channels.db` that caches live playlists: the `channels` table holds each
 * source's channels by number, `playlists` one summary row per source (cache key, load time,
 * groups, guide address, skipped movie and series counts, whether channels were guessed from
 * video files, channel count). Version 2; the open delegate creates, drops and checks both tables
 * and sets up Room's invalidation tracking when the database opens.
 */
package com.voliver.iptv.playlist

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class ChannelDatabase_Impl : RoomDatabase() {

    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(2, IDENTITY_HASH, LEGACY_IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(CREATE_CHANNELS)
            connection.execSQL(CREATE_PLAYLISTS)
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `channels`")
            connection.execSQL("DROP TABLE IF EXISTS `playlists`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {
            dropFtsSyncTriggers(connection)
        }

        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            for ((table, columns) in listOf("channels" to CHANNEL_COLUMNS, "playlists" to PLAYLIST_COLUMNS)) {
                val expected = TableInfo(table, columns.associate { (name, type, key, notNull) ->
                    name to TableInfo.Column(name, type, notNull, key, null, TableInfo.CREATED_FROM_ENTITY)
                }, emptySet(), emptySet())
                val found = TableInfo.read(connection, table)
                if (expected != found) {
                    return ValidationResult(false, "$table.\n Expected:\n$expected\n Found:\n$found")
                }
            }
            return ValidationResult(true, null)
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), "channels", "playlists")

    override fun clearAllTables() {
        performClear(false, "channels", "playlists")
    }

    private data class ColumnSpec(val name: String, val type: String, val primaryKey: Int, val notNull: Boolean)

    companion object {
        const val NAME = "channels.db"
        private const val IDENTITY_HASH = "d67d79f208c8d85ea6c32969a17523fc"
        private const val LEGACY_IDENTITY_HASH = "eecc6b978ebc3a0c5798da8666c69c4e"
        private const val CREATE_CHANNELS = "CREATE TABLE IF NOT EXISTS `channels` (`source_id` TEXT NOT NULL, `number` INTEGER NOT NULL, `channel_key` TEXT NOT NULL, `name` TEXT NOT NULL, `group_name` TEXT NOT NULL, `logo` TEXT, `url` TEXT NOT NULL, `tvg_id` TEXT, `user_agent` TEXT, `referrer` TEXT, `catchup_type` TEXT, `catchup_days` INTEGER NOT NULL, `catchup_source` TEXT, PRIMARY KEY(`source_id`, `number`))"
        private const val CREATE_PLAYLISTS = "CREATE TABLE IF NOT EXISTS `playlists` (`source_id` TEXT NOT NULL, `cache_key` TEXT NOT NULL, `loaded_at` INTEGER NOT NULL, `groups` TEXT NOT NULL, `epg_url` TEXT, `skipped_movies` INTEGER NOT NULL, `skipped_series` INTEGER NOT NULL, `guessed` INTEGER NOT NULL, `channel_count` INTEGER NOT NULL, PRIMARY KEY(`source_id`))"

        private val CHANNEL_COLUMNS = listOf(
            ColumnSpec("source_id", "TEXT", 1, true), ColumnSpec("number", "INTEGER", 2, true),
            ColumnSpec("channel_key", "TEXT", 0, true), ColumnSpec("name", "TEXT", 0, true),
            ColumnSpec("group_name", "TEXT", 0, true), ColumnSpec("logo", "TEXT", 0, false),
            ColumnSpec("url", "TEXT", 0, true), ColumnSpec("tvg_id", "TEXT", 0, false),
            ColumnSpec("user_agent", "TEXT", 0, false), ColumnSpec("referrer", "TEXT", 0, false),
            ColumnSpec("catchup_type", "TEXT", 0, false), ColumnSpec("catchup_days", "INTEGER", 0, true),
            ColumnSpec("catchup_source", "TEXT", 0, false),
        )
        private val PLAYLIST_COLUMNS = listOf(
            ColumnSpec("source_id", "TEXT", 1, true), ColumnSpec("cache_key", "TEXT", 0, true),
            ColumnSpec("loaded_at", "INTEGER", 0, true), ColumnSpec("groups", "TEXT", 0, true),
            ColumnSpec("epg_url", "TEXT", 0, false), ColumnSpec("skipped_movies", "INTEGER", 0, true),
            ColumnSpec("skipped_series", "INTEGER", 0, true), ColumnSpec("guessed", "INTEGER", 0, true),
            ColumnSpec("channel_count", "INTEGER", 0, true),
        )

        /** Opens the app's playlist cache. */
        @JvmStatic
        fun open(context: Context): ChannelDatabase_Impl =
            Room.databaseBuilder(context.applicationContext, NAME) { ChannelDatabase_Impl() }.build()
    }
}
