/*
 * SQLiteOpenHelper for two separate cache schemas chosen by $id. Id 0 creates per-source tables
 * for categories, movies, series and episodes, all keyed by sid. Any other id creates a catalog
 * table and an item table keyed by cid. Write-ahead logging is turned on for both. An upgrade
 * never migrates data: it drops that schema's tables and recreates them empty.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

public final class CacheDatabaseHelper extends SQLiteOpenHelper implements IndexDbHelper {
    /**
     * Chooses the schema used in onCreate and onUpgrade; it is fixed at construction.
     */
    public final byte $id;

	public CacheDatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int version, byte b) {
		super(context, str, cursorFactory, version);
		this.$id = b;
	}

	@Override
	public final void onConfigure(SQLiteDatabase sqLiteDatabase) {
		// Both branches do the same thing, so write-ahead logging is on whatever the id.
		byte b = this.$id;
		switch (b) {
			case 0:
				sqLiteDatabase.enableWriteAheadLogging();
				return;
			default:
				sqLiteDatabase.enableWriteAheadLogging();
				return;
		}
	}

	@Override
	public final void onCreate(SQLiteDatabase sqLiteDatabase) {
		byte b = this.$id;
		switch ((int)b) {
			case 0:
				// sid is the integer primary key that the other tables store, while source_id is a
				// unique text key. The movie and series counts default to 0.
				sqLiteDatabase.execSQL("CREATE TABLE source (sid INTEGER PRIMARY KEY, source_id TEXT NOT NULL UNIQUE, hash TEXT, movies INTEGER NOT NULL DEFAULT 0, series INTEGER NOT NULL DEFAULT 0)");
				// Categories have no primary key; the index on (sid, kind, ord) serves ordered
				// lookups of one source's categories of one kind.
				sqLiteDatabase.execSQL("CREATE TABLE category (sid INTEGER NOT NULL, kind INTEGER NOT NULL, ord INTEGER NOT NULL, name TEXT NOT NULL, count INTEGER NOT NULL)");
				sqLiteDatabase.execSQL("CREATE INDEX category_idx ON category (sid, kind, ord)");
				// Movie rows are listed through the (sid, cat, ord) index and matched on the
				// separate search column through the (sid, search) index.
				sqLiteDatabase.execSQL("CREATE TABLE movie (sid INTEGER NOT NULL, cat INTEGER NOT NULL, ord INTEGER NOT NULL, id TEXT NOT NULL, name TEXT NOT NULL, search TEXT NOT NULL, poster TEXT, url TEXT NOT NULL, ext TEXT NOT NULL)");
				sqLiteDatabase.execSQL("CREATE INDEX movie_idx ON movie (sid, cat, ord)");
				sqLiteDatabase.execSQL("CREATE INDEX movie_search ON movie (sid, search)");
				sqLiteDatabase.execSQL("CREATE TABLE series (sid INTEGER NOT NULL, cat INTEGER NOT NULL, ord INTEGER NOT NULL, id TEXT NOT NULL, name TEXT NOT NULL, search TEXT NOT NULL, poster TEXT)");
				sqLiteDatabase.execSQL("CREATE INDEX series_idx ON series (sid, cat, ord)");
				sqLiteDatabase.execSQL("CREATE INDEX series_search ON series (sid, search)");
				// Episodes point to their series by its text id, not by a row id, and are indexed
				// by (sid, series).
				sqLiteDatabase.execSQL("CREATE TABLE episode (sid INTEGER NOT NULL, series TEXT NOT NULL, season INTEGER NOT NULL, number INTEGER NOT NULL, ord INTEGER NOT NULL, id TEXT NOT NULL, title TEXT NOT NULL, poster TEXT, url TEXT NOT NULL, ext TEXT NOT NULL)");
				sqLiteDatabase.execSQL("CREATE INDEX episode_idx ON episode (sid, series)");
				return;
			default:
				// UNIQUE (source_id, kind) allows at most one catalog row per source and kind.
				sqLiteDatabase.execSQL("CREATE TABLE catalog (cid INTEGER PRIMARY KEY, source_id TEXT NOT NULL, kind INTEGER NOT NULL, version TEXT NOT NULL, built_at INTEGER NOT NULL, count INTEGER NOT NULL, UNIQUE (source_id, kind))");
                sqLiteDatabase.execSQL("CREATE TABLE item (cid INTEGER NOT NULL, id TEXT NOT NULL, name TEXT NOT NULL, search TEXT NOT NULL, poster TEXT, rating REAL, added INTEGER NOT NULL, cat TEXT, ext TEXT NOT NULL)");
                sqLiteDatabase.execSQL("CREATE INDEX item_search ON item (cid, search)");
        }
    }

	@Override
	public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		byte b = this.$id;
		switch ((int)b) {
			case 0:
				// oldVersion and newVersion are never read, so every upgrade drops all five tables
				// and rebuilds them. IF EXISTS keeps a missing table from raising an error.
				Iterator iterator = Dispatch.asList(new String[]{"source", "category", "movie", "series", "episode"})
						.iterator();
				while (iterator.hasNext()) {
					sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + (String) iterator.next());
				}
				onCreate(sqLiteDatabase);
				return;
			default:
				// Items are dropped before the catalog, then both tables are recreated empty by
				// onCreate.
				sqLiteDatabase.execSQL("DROP TABLE IF EXISTS item");
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS catalog");
                onCreate(sqLiteDatabase);
        }
    }
}
