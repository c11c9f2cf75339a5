package unnamed;

import com.voliver.iptv.playlist.ChannelDatabase_Impl;

import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

public final class ChannelDatabaseOpenDelegate extends RoomSchemaDelegate {
    public final ChannelDatabase_Impl database;

    public ChannelDatabaseOpenDelegate(ChannelDatabase_Impl database) {
        // Version 2 and both strings are passed unchanged to RoomSchemaDelegate; changing any of
        // them changes what the base class receives.
        super(2, "d67d79f208c8d85ea6c32969a17523fc", "eecc6b978ebc3a0c5798da8666c69c4e");
        this.database = database;
    }

    @Override
    public final void onDowngrade(SqliteDatabase db) {
        db.getClass();
        RoomHolder rh = this.database.getRoomHolder();
        RoomConfig rcfg = rh.config;
        rcfg.getClass();
        // Each path closes the cursor once: the catch closes it with the error and rethrows, and
        // the normal path closes it with null.
        SqliteCursor statement = db.prepare("PRAGMA query_only");
        boolean isQueryOnly;
        try {
            statement.step();
            isQueryOnly = statement.getBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                HandlerFactory.closeFinally(statement, th);
            }
        }
        HandlerFactory.closeFinally(statement, null);
        // The modification log can only be set up on a writable connection
        if (!isQueryOnly) {
            SqlExecutor.execSql(db, "PRAGMA temp_store = MEMORY");
            SqlExecutor.execSql(db, "PRAGMA recursive_triggers = 1");
            // Dropping first means the log table always starts empty, even when an earlier one
            // exists.
            SqlExecutor.execSql(db, "DROP TABLE IF EXISTS room_table_modification_log");
            if (rcfg.tempTablesSupported) {
                SqlExecutor.execSql(db, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Without temp table support the same statement runs with "TEMP" removed, so an
                // ordinary table is created instead.
                SqlExecutor.execSql(db, NumberParser.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                        "TEMP", ""));
            }
            // The dirty flag is written while holding the state's own ReentrantLock; the unlock
            // sits in finally, so the lock is released even if the write throws.
            InvalidationState invState = (InvalidationState) rcfg.invalidationState;
            ReentrantLock lock = invState.lock;
            lock.lock();
            try {
                invState.dirty = true;
            } finally {
                lock.unlock();
            }
        }
        Object object = rh.lock;
        synchronized (object) {}
    }

    @Override
    public final void onUpgrade(SqliteDatabase db) {
        db.getClass();
        MutableStringList triggerNames = ArrayUtils.newListBuilder();
        SqliteCursor statement = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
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
