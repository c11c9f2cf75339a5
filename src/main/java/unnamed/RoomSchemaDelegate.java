/*
 * Room's open delegate for channels.db, built on the real RoomOpenDelegate: createAllTables
 * writes the channels and playlists tables plus a master row holding an identity hash, and
 * dropAllTables removes both tables. onValidateSchema rebuilds the expected columns of each table
 * and compares them with what the database reports, stopping at the first mismatch. The three
 * fields keep the version and both identity hashes that the constructor also hands to Room.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public abstract class RoomSchemaDelegate extends RoomOpenDelegate {
    public int lastLayoutOffset;
    public final Object layoutManager;
    public final Object tmpRect;

    /**
     * Every CREATE uses IF NOT EXISTS, so running this on an existing database leaves the tables
     * in place. channels is keyed by source_id plus number, so one source cannot hold two channels
     * with the same number; playlists holds one row per source_id. INSERT OR REPLACE keeps a
     * single master row with id 42 and rewrites its hash on every call. db.getClass() throws
     * NullPointerException for a null db before any statement runs.
     */
    public void createAllTables(SQLiteConnection db) {
        db.getClass();
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `channels` (`source_id` TEXT NOT NULL, `number` INTEGER NOT NULL, `channel_key` TEXT NOT NULL, `name` TEXT NOT NULL, `group_name` TEXT NOT NULL, `logo` TEXT, `url` TEXT NOT NULL, `tvg_id` TEXT, `user_agent` TEXT, `referrer` TEXT, `catchup_type` TEXT, `catchup_days` INTEGER NOT NULL, `catchup_source` TEXT, PRIMARY KEY(`source_id`, `number`))");
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `playlists` (`source_id` TEXT NOT NULL, `cache_key` TEXT NOT NULL, `loaded_at` INTEGER NOT NULL, `groups` TEXT NOT NULL, `epg_url` TEXT, `skipped_movies` INTEGER NOT NULL, `skipped_series` INTEGER NOT NULL, `guessed` INTEGER NOT NULL, `channel_count` INTEGER NOT NULL, PRIMARY KEY(`source_id`))");
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd67d79f208c8d85ea6c32969a17523fc')");
    }

    /**
     * Only checks db for null; nothing is done when the tables are created, and onPostMigrate
     * below behaves the same way.
     */
    public void onCreate(SQLiteConnection db) {
        db.getClass();
    }

    /**
     * Always throws, so this delegate must never be asked to move a database down a version;
     * onUpgrade behaves the same for upgrades.
     */
    public void onDowngrade(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPostMigrate(SQLiteConnection db) {
        db.getClass();
    }

    public void onUpgrade(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The fourth Column argument follows the column's place in the PRIMARY KEY from
     * createAllTables: 1 for source_id, 2 for number, 0 otherwise. The third argument is true
     * exactly for the NOT NULL columns. LinkedHashMap keeps the columns in declaration order, so
     * the mismatch message lists them in that order.
     */
    public ValidationResult onValidateSchema(SQLiteConnection db) {
        db.getClass();
        Map channelColumns = new LinkedHashMap<>();
        channelColumns.put("source_id", new TableInfo.Column("source_id", "TEXT", true, 1, null, 1));
        channelColumns.put("number", new TableInfo.Column("number", "INTEGER", true, 2, null, 1));
        channelColumns.put("channel_key", new TableInfo.Column("channel_key", "TEXT", true, 0, null, 1));
        channelColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        channelColumns.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, 1));
        channelColumns.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        channelColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        channelColumns.put("tvg_id", new TableInfo.Column("tvg_id", "TEXT", false, 0, null, 1));
        channelColumns.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, 1));
        channelColumns.put("referrer", new TableInfo.Column("referrer", "TEXT", false, 0, null, 1));
        channelColumns.put("catchup_type", new TableInfo.Column("catchup_type", "TEXT", false, 0, null, 1));
        channelColumns.put("catchup_days", new TableInfo.Column("catchup_days", "INTEGER", true, 0, null, 1));
        channelColumns.put("catchup_source", new TableInfo.Column("catchup_source", "TEXT", false, 0, null, 1));
        TableInfo channelsExpected = new TableInfo("channels", channelColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        TableInfo channelsFound = UrlUtils.readTableInfo(db, "channels");
        // On a mismatch the result carries false and a message showing both the expected and the
        // found layout; the playlists table is then not checked at all.
        if (!channelsExpected.equals(channelsFound)) {
            return new ValidationResult(false, "channels(com.voliver.iptv.playlist.ChannelRow).\n Expected:\n" + channelsExpected + "\n Found:\n" + channelsFound);
        }
        Map playlistColumns = new LinkedHashMap<>();
        playlistColumns.put("source_id", new TableInfo.Column("source_id", "TEXT", true, 1, null, 1));
        playlistColumns.put("cache_key", new TableInfo.Column("cache_key", "TEXT", true, 0, null, 1));
        playlistColumns.put("loaded_at", new TableInfo.Column("loaded_at", "INTEGER", true, 0, null, 1));
        playlistColumns.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
        playlistColumns.put("epg_url", new TableInfo.Column("epg_url", "TEXT", false, 0, null, 1));
        playlistColumns.put("skipped_movies", new TableInfo.Column("skipped_movies", "INTEGER", true, 0, null, 1));
        playlistColumns.put("skipped_series", new TableInfo.Column("skipped_series", "INTEGER", true, 0, null, 1));
        playlistColumns.put("guessed", new TableInfo.Column("guessed", "INTEGER", true, 0, null, 1));
        playlistColumns.put("channel_count", new TableInfo.Column("channel_count", "INTEGER", true, 0, null, 1));
        TableInfo playlistsExpected = new TableInfo("playlists", playlistColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        TableInfo playlistsFound = UrlUtils.readTableInfo(db, "playlists");
        if (!playlistsExpected.equals(playlistsFound)) {
            return new ValidationResult(false, "playlists(com.voliver.iptv.playlist.PlaylistRow).\n Expected:\n" + playlistsExpected + "\n Found:\n" + playlistsFound);
        }
        // Reached only when both tables match, so the result has no message and a true flag.
        return new ValidationResult(true, null);
    }

    /**
     * Hands the version and the identity hash and legacy identity hash to Room, and keeps them in
     * the three fields.
     */
    public RoomSchemaDelegate(int value, String first, String second) {
        super(value, first, second);
        this.lastLayoutOffset = value;
        this.layoutManager = first;
        this.tmpRect = second;
    }

    /** Drops both tables; Room calls it before recreating them. */
    public void dropAllTables(SQLiteConnection db) {
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `channels`");
        SqlExecutor.execute(db, "DROP TABLE IF EXISTS `playlists`");
    }
}
