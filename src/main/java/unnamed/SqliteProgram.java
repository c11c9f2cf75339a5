/*
 * A compiled SQLite program whose bind, clear and close calls go to the platform SQLiteProgram,
 * through androidx.sqlite's FrameworkSQLiteProgram.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public class SqliteProgram extends FrameworkSQLiteProgram {
    public SqliteProgram(SQLiteProgram delegate) {
        super(delegate);
    }
}
