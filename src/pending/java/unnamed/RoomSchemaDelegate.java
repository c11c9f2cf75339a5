/*
 * Holds two unrelated sets of behaviour behind one abstract base. The abstract methods measure and
 * offset views along one axis for a recycler layout manager, and createHelper picks that axis from
 * an orientation. The concrete methods create and check a two-table SQLite schema: createAllTables
 * writes the channels and playlists tables plus a master row holding an identity hash.
 * validateSchema rebuilds the expected columns of each table and compares them with what the
 * database reports, stopping at the first mismatch. The three fields are typed Object because the
 * two constructors fill them with different kinds of values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public abstract class RoomSchemaDelegate {
    public int lastLayoutOffset;
    public final Object layoutManager;
    public final Object tmpRect;

    /**
     * Layout constructor: tmpRect is a scratch Rect, and lastLayoutOffset starts at
     * Integer.MIN_VALUE rather than 0.
     */
    public RoomSchemaDelegate(RecyclerLayoutManager layoutManager) {
        lastLayoutOffset = Integer.MIN_VALUE;
        tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * Orientation 0 and 1 each give an OrientationHelperImpl built with the matching byte tag. Any
     * other value, for example 2, is logged and yields null, so callers must handle a null helper.
     */
    public static RoomSchemaDelegate createHelper(RecyclerLayoutManager layoutManager, int orientation) {
        if (orientation != 0) {
            if (orientation == 1) {
                return new OrientationHelperImpl(layoutManager, (byte) 1);
            }
            Logger2.error("invalid orientation");
            return null;
        }
        return new OrientationHelperImpl(layoutManager, (byte) 0);
    }

    /**
     * Every CREATE uses IF NOT EXISTS, so running this on an existing database leaves the tables
     * in place. channels is keyed by source_id plus number, so one source cannot hold two channels
     * with the same number; playlists holds one row per source_id. INSERT OR REPLACE keeps a
     * single master row with id 42 and rewrites its hash on every call. db.getClass() throws
     * NullPointerException for a null db before any statement runs.
     */
    public void createAllTables(SqlDatabase db) {
        db.getClass();
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `channels` (`source_id` TEXT NOT NULL, `number` INTEGER NOT NULL, `channel_key` TEXT NOT NULL, `name` TEXT NOT NULL, `group_name` TEXT NOT NULL, `logo` TEXT, `url` TEXT NOT NULL, `tvg_id` TEXT, `user_agent` TEXT, `referrer` TEXT, `catchup_type` TEXT, `catchup_days` INTEGER NOT NULL, `catchup_source` TEXT, PRIMARY KEY(`source_id`, `number`))");
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `playlists` (`source_id` TEXT NOT NULL, `cache_key` TEXT NOT NULL, `loaded_at` INTEGER NOT NULL, `groups` TEXT NOT NULL, `epg_url` TEXT, `skipped_movies` INTEGER NOT NULL, `skipped_series` INTEGER NOT NULL, `guessed` INTEGER NOT NULL, `channel_count` INTEGER NOT NULL, PRIMARY KEY(`source_id`))");
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd67d79f208c8d85ea6c32969a17523fc')");
    }

    /**
     * Only checks db for null; nothing is done before migration, and onOpen below behaves the same
     * way.
     */
    public void onPreMigrate(SqlDatabase db) {
        db.getClass();
    }

    /**
     * Always throws, so this delegate must never be asked to move a database down a version;
     * onUpgrade behaves the same for upgrades.
     */
    public void onDowngrade(SqlDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onOpen(SqlDatabase db) {
        db.getClass();
    }

    public void onUpgrade(SqlDatabase db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The first ColumnInfo argument follows the column's place in the PRIMARY KEY from
     * createAllTables: 1 for source_id, 2 for number, 0 otherwise. The last argument is true
     * exactly for the NOT NULL columns. LinkedHashMap keeps the columns in declaration order, so
     * the mismatch message lists them in that order.
     */
    public JsonEncoder2 validateSchema(SqlDatabase db) {
        db.getClass();
        Map channelColumns = new LinkedHashMap<>();
        channelColumns.put("source_id", new ColumnInfo(1, 1, "source_id", "TEXT", null, true));
        channelColumns.put("number", new ColumnInfo(2, 1, "number", "INTEGER", null, true));
        channelColumns.put("channel_key", new ColumnInfo(0, 1, "channel_key", "TEXT", null, true));
        channelColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        channelColumns.put("group_name", new ColumnInfo(0, 1, "group_name", "TEXT", null, true));
        channelColumns.put("logo", new ColumnInfo(0, 1, "logo", "TEXT", null, false));
        channelColumns.put("url", new ColumnInfo(0, 1, "url", "TEXT", null, true));
        channelColumns.put("tvg_id", new ColumnInfo(0, 1, "tvg_id", "TEXT", null, false));
        channelColumns.put("user_agent", new ColumnInfo(0, 1, "user_agent", "TEXT", null, false));
        channelColumns.put("referrer", new ColumnInfo(0, 1, "referrer", "TEXT", null, false));
        channelColumns.put("catchup_type", new ColumnInfo(0, 1, "catchup_type", "TEXT", null, false));
        channelColumns.put("catchup_days", new ColumnInfo(0, 1, "catchup_days", "INTEGER", null, true));
        channelColumns.put("catchup_source", new ColumnInfo(0, 1, "catchup_source", "TEXT", null, false));
        TableInfo channelsExpected = new TableInfo("channels", channelColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        TableInfo channelsFound = UrlUtils.readTableInfo(db, "channels");
        // On a mismatch the result carries false and a message showing both the expected and the
        // found layout; the playlists table is then not checked at all.
        if (!channelsExpected.equals(channelsFound)) {
            return new JsonEncoder2("channels(com.voliver.iptv.playlist.ChannelRow).\n Expected:\n" + channelsExpected + "\n Found:\n" + channelsFound, false);
        }
        Map playlistColumns = new LinkedHashMap<>();
        playlistColumns.put("source_id", new ColumnInfo(1, 1, "source_id", "TEXT", null, true));
        playlistColumns.put("cache_key", new ColumnInfo(0, 1, "cache_key", "TEXT", null, true));
        playlistColumns.put("loaded_at", new ColumnInfo(0, 1, "loaded_at", "INTEGER", null, true));
        playlistColumns.put("groups", new ColumnInfo(0, 1, "groups", "TEXT", null, true));
        playlistColumns.put("epg_url", new ColumnInfo(0, 1, "epg_url", "TEXT", null, false));
        playlistColumns.put("skipped_movies", new ColumnInfo(0, 1, "skipped_movies", "INTEGER", null, true));
        playlistColumns.put("skipped_series", new ColumnInfo(0, 1, "skipped_series", "INTEGER", null, true));
        playlistColumns.put("guessed", new ColumnInfo(0, 1, "guessed", "INTEGER", null, true));
        playlistColumns.put("channel_count", new ColumnInfo(0, 1, "channel_count", "INTEGER", null, true));
        TableInfo playlistsExpected = new TableInfo("playlists", playlistColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
        TableInfo playlistsFound = UrlUtils.readTableInfo(db, "playlists");
        if (!playlistsExpected.equals(playlistsFound)) {
            return new JsonEncoder2("playlists(com.voliver.iptv.playlist.PlaylistRow).\n Expected:\n" + playlistsExpected + "\n Found:\n" + playlistsFound, false);
        }
        // Reached only when both tables match, so the result has no message and a true flag.
        return new JsonEncoder2(null, true);
    }

    /**
     * Stores an int and two strings in the same three fields. An instance built this way holds no
     * RecyclerLayoutManager and no Rect.
     */
    public RoomSchemaDelegate(int value, String first, String second) {
        this.lastLayoutOffset = value;
        this.layoutManager = first;
        this.tmpRect = second;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getEndPadding();

    public abstract int getStartAfterPadding();

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getEndAfterPadding();

    public abstract int getMode();

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int amount);

    public abstract int getModeInOther();

    public abstract int getTotalSpaceInOther();
}
