/*
 * Wraps a platform SQLiteStatement as an SqlStatement and keeps its own typed reference alongside
 * the one passed to SqliteProgram.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class AndroidSqliteStatement extends SqliteProgram implements SqlStatement {
    public final SQLiteStatement statement;

    public AndroidSqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
