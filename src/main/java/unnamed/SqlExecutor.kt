/*
 * Runs a statement that returns no rows on an SQLite connection, through androidx.sqlite.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object SqlExecutor {
    @JvmStatic
    fun execute(connection: SQLiteConnection, sql: String) {
        connection.execSQL(sql)
    }

    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) {
        connection.execSQL(sql)
    }

    /** The changed flags a restarted group passes on, through the Compose runtime. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposerHelper.updateChangedFlags(flags)
}
