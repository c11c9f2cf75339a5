package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.voliver.iptv.playlist.ChannelDatabase_Impl;

import java.util.List;
import java.util.ListIterator;

public final class ChannelDatabaseOpenDelegate extends RoomSchemaDelegate {
    public final ChannelDatabase_Impl database;

    public ChannelDatabaseOpenDelegate(ChannelDatabase_Impl database) {
        // Version 2 and both strings are passed unchanged to RoomSchemaDelegate; changing any of
        // them changes what the base class receives.
        super(2, "d67d79f208c8d85ea6c32969a17523fc", "eecc6b978ebc3a0c5798da8666c69c4e");
        this.database = database;
    }

    /**
     * Sets up Room's invalidation tracking on the opened connection through Room itself: on a
     * writable connection the temp store, recursive triggers and a fresh modification log table.
     */
    @Override
    public final void onOpen(SQLiteConnection db) {
        db.getClass();
        this.database.initInvalidationTracker(db);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        db.getClass();
        List triggerNames = ArrayUtils.newListBuilder();
        SQLiteStatement statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                HandlerFactory.closeFinally(statement, th);
            }
        }
        HandlerFactory.closeFinally(statement, null);
        // Drop the FTS content sync triggers left in the schema
        ListIterator iterator = ArrayUtils.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            if (NumberParser.startsWith(triggerName, "room_fts_content_sync_", false)) {
                SqlExecutor.execSql(db, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }
}
