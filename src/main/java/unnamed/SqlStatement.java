/*
 * Marks a program wrapper that stands for one prepared SQL statement.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlStatement extends SupportSQLiteProgram {
}
