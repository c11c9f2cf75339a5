/*
 * The Room database `channels.db` that caches live playlists: the `channels` table holds each
 * source's channels by number, `playlists` one summary row per source. Version 2; its schema and
 * open steps are the open delegate's (ChannelDatabaseOpenDelegate on RoomSchemaDelegate), which
 * sets up Room's invalidation tracking through this class when the database opens.
 */
package com.voliver.iptv.playlist

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import unnamed.ChannelDatabaseOpenDelegate

class ChannelDatabase_Impl : RoomDatabase() {

    override fun createOpenDelegate(): RoomOpenDelegate = ChannelDatabaseOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), "channels", "playlists")

    override fun clearAllTables() {
        performClear(false, "channels", "playlists")
    }

    /** Room's invalidation tracking set up on a newly opened connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    companion object {
        const val NAME = "channels.db"

        /** Opens the app's playlist cache. */
        @JvmStatic
        fun open(context: Context): ChannelDatabase_Impl =
            Room.databaseBuilder(context.applicationContext, NAME) { ChannelDatabase_Impl() }.build()
    }
}
