/*
 * A database helper of the VOD indexes (CacheDatabaseHelper) as the search reads it: the readable
 * database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface IndexDbHelper {
    SQLiteDatabase getReadableDatabase();
}
