/*
 * The index of one server's Xtream movie and series catalogs, kept in xtream_index.db so that a
 * search runs on the device. insertCatalog downloads a catalog and replaces the stored one in one
 * transaction; loadDataAsync (importXtream) reuses a stored catalog under a day old and built for
 * the source's version, and otherwise rebuilds it. Each catalog's state (loading with its progress, ready with
 * its count, or failed) is published under its key in entries. The fields are untyped: source is
 * what the index was built for, latch the XtreamApi, database the CacheDatabaseHelper, flowState
 * the lock that lets one load run at a time, stateFlow the state map and assetPath its read-only
 * view.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.voliver.iptv.IptvApp;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds untyped fields whose meaning depends on the constructor that was used.
 */
public final class XtreamCatalogIndex {
    public final Object source;
    public Object latch;
    public Object assetPath;
    public Object database;
    public Object flowState;
    public Object stateFlow;
    /**
     * Where loads run, off the main thread; one failed load does not cancel the others.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /**
     * Joins the enum name and the source id with a colon, e.g. MOVIE and source "a1" give
     * "MOVIE:a1", so movie and series catalogs of one source get distinct keys.
     */
    public static String catalogKey(CatalogRequest request, ContentType type) {
        return type.name() + ":" + request.sourceId;
    }

    public static String buildCacheKey(CatalogRequest request, ContentType type) {
        return catalogKey(request, type);
    }

    /**
     * Each catalog key's state: CatalogLoading (ImportProgress while rows arrive), CatalogStamp
     * when ready, FailedResult when the last load failed.
     */
    @SuppressWarnings("unchecked")
    public final StateFlow<Map<String, LoadResult>> getEntries() {
        return (StateFlow<Map<String, LoadResult>>) this.assetPath;
    }

    /**
     * The lock importXtream holds, so one catalog load runs at a time.
     */
    public final Mutex getIndexLock() {
        return (Mutex) this.flowState;
    }

    /**
     * The state map importXtream publishes each catalog's state into.
     */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<Map<String, LoadResult>> getCatalogStates() {
        return (MutableStateFlow<Map<String, LoadResult>>) this.stateFlow;
    }

    /**
     * The stored catalog of the source and kind, which importXtream reuses while it is fresh.
     */
    public final CatalogRow loadCachedIndex(CatalogRequest request, ContentType type) {
        return queryCatalog(request, type);
    }

    /**
     * Downloads the catalog again (insertCatalog), publishing its progress under key.
     */
    public final void downloadIndex(CatalogRequest request, ContentType type, String key, Integer total) throws IOException, ApiException {
        insertCatalog(request, type, key, total);
    }

    /**
     * Rebuilds one source's catalog for one content type: it needs an account, downloads the list,
     * and replaces the old rows inside a single transaction. If the request or an insert throws,
     * the transaction ends without being marked successful, so the previous catalog stays in
     * place.
     */
    public final void insertCatalog(CatalogRequest request, ContentType type, String key, Integer page) throws IOException, ApiException {
        Account account = request.account;
        if (account == null) {
            throw new ApiException(ErrorKind.INVALID, null, null, 6);
        }
        long currentTimeMillis = System.currentTimeMillis();
        SQLiteDatabase writableDatabase = ((CacheDatabaseHelper) this.database).getWritableDatabase();
        // The non-exclusive transaction makes the delete, insert and count update commit together
        // or not at all.
        writableDatabase.beginTransactionNonExclusive();
        SQLiteStatement compileStatement = null;
        try {
            CatalogRow existing = queryCatalog(request, type);
            if (existing != null) {
                String[] whereArgs = {String.valueOf(existing.cid)};
                // Item rows are removed before their catalog row, both keyed by the old cid.
                writableDatabase.delete("item", "cid = ?", whereArgs);
                writableDatabase.delete("catalog", "cid = ?", whereArgs);
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("source_id", request.sourceId);
            contentValues.put("kind", Integer.valueOf(type.ordinal()));
            contentValues.put("version", request.version);
            // built_at and count start at zero and get their real values once the download has
            // finished.
            contentValues.put("built_at", Long.valueOf(0L));
            contentValues.put("count", Integer.valueOf(0));
            // The new row id becomes the cid that every inserted item row and the final update
            // refer to.
            long insertOrThrow = writableDatabase.insertOrThrow("catalog", null, contentValues);
            compileStatement = writableDatabase.compileStatement("INSERT INTO item (cid, id, name, search, poster, rating, added, cat, ext) VALUES (?,?,?,?,?,?,?,?,?)");
            CounterHolder counterHolder = new CounterHolder();
            HashSet hashSet = new HashSet();
            // counterHolder2.count is what ends up stored as the catalog count and in the stamp.
            CounterHolder counterHolder2 = new CounterHolder();
            XtreamApi xtreamApi = (XtreamApi) this.latch;
            InsertRowAction insertAction = new InsertRowAction(counterHolder, this, hashSet, counterHolder2, compileStatement, insertOrThrow, key, page);
            // MOVIE requests get_vod_streams; every other type requests get_series.
            String str = type == ContentType.MOVIE ? "get_vod_streams" : "get_series";
            ((Number) xtreamApi.executeRequest(XtreamApi.requireBaseUrl(account), account, str, new ObjectPair[0], new CatalogResponseMapper(type, xtreamApi, insertAction))).intValue();
            long currentTimeMillis2 = System.currentTimeMillis();
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("built_at", Long.valueOf(currentTimeMillis2));
            contentValues2.put("count", Integer.valueOf(counterHolder2.count));
            writableDatabase.update("catalog", contentValues2, "cid = ?", new String[]{String.valueOf(insertOrThrow)});
            // The stamp update and the log line come after this call, so an exception in them
            // still lets the transaction commit.
            writableDatabase.setTransactionSuccessful();
            MutableStateFlow mutableStateFlow = (MutableStateFlow) this.stateFlow;
            Object value;
            Map updated;
            // Retries until the stamp map is swapped without a concurrent change.
            do {
                value = mutableStateFlow.getValue();
                Map<Object, Object> map = (Map) value;
                // The stamp pairs the inserted row count with the time the download finished.
                CatalogStamp stamp = new CatalogStamp(counterHolder2.count, currentTimeMillis2);
                // Throws NullPointerException if the flow ever holds null instead of a map.
                map.getClass();
                // The current map is never mutated: an empty one becomes a singleton map,
                // otherwise a copy in insertion order gets the new entry. This keeps compareAndSet
                // comparing against the exact value that was read.
                if (map.isEmpty()) {
                    updated = Collections.singletonMap(key, stamp);
                } else {
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.put(key, stamp);
                    updated = linkedHashMap;
                }
            } while (!mutableStateFlow.compareAndSet(value, updated));
            // The elapsed time runs from before the transaction, so it covers the request and all
            // inserts.
            Log.i("XtreamIndex", "Xtream " + type.name() + " dizini: " + counterHolder2.count + " kayıt, " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
        } finally {
            if (compileStatement != null) {
                compileStatement.close();
            }
            writableDatabase.endTransaction();
        }
        Cursor rawQuery = writableDatabase.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
        try {
            rawQuery.moveToFirst();
        } catch (Throwable th) {
            CloseUtil.closeSuppressed(rawQuery, th);
            throw th;
        }
        rawQuery.close();
    }

    /**
     * Returns the first catalog row for this source id and the type's ordinal, or null if none
     * exists. A null version column throws. Types are stored by ordinal, so reordering ContentType
     * changes which rows match.
     */
    public final CatalogRow queryCatalog(CatalogRequest request, ContentType type) {
        Cursor rawQuery = ((CacheDatabaseHelper) this.database).getReadableDatabase().rawQuery("SELECT cid, version, built_at, count FROM catalog WHERE source_id = ? AND kind = ?", new String[]{request.sourceId, String.valueOf(type.ordinal())});
        CatalogRow row;
        try {
            // Columns are read by position in the SELECT order: cid, version, built_at, count.
            row = rawQuery.moveToFirst()
                    ? new CatalogRow(rawQuery.getLong(0), (String) Objects.requireNonNull(rawQuery.getString(1)), rawQuery.getLong(2), rawQuery.getInt(3))
                    : null;
        } catch (Throwable th) {
            CloseUtil.closeSuppressed(rawQuery, th);
            throw th;
        }
        rawQuery.close();
        return row;
    }

    /**
     * Opens xtream_index.db at schema version 3. stateFlow starts as INITIAL, insertCatalog later
     * swaps its map, and assetPath holds a read-only view of the same flow for observers.
     */
    public XtreamCatalogIndex(IptvApp context, Object source, XtreamApi api) {
        this.source = source;
        this.latch = api;
        this.database = new CacheDatabaseHelper(context, "xtream_index.db", null, 3, (byte) 1);
        this.flowState = MutexKt.Mutex(false);
        MutableStateFlow mutableStateFlow = ArrayUtils.createStateFlow(InitialState.INITIAL);
        this.stateFlow = mutableStateFlow;
        this.assetPath = ModifierCache.toReadOnly(mutableStateFlow);
    }
}
