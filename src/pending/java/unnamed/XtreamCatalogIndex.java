/*
 * Keeps a catalog index and several unrelated helper roles in one class, built around six untyped
 * fields whose contents depend entirely on which constructor ran. Every method casts those fields
 * to the types its matching constructor stored, so a method only works on an instance built the
 * right way. The Xtream catalog methods use the database helper, API client and state flow set by
 * the app constructor. The asset-loading methods use the asset name and latch set by the
 * no-argument constructor. The playback-candidate methods use the list and cache set by the Period
 * constructor. loadDataAsync and updateCandidates overwrite fields after construction, so those
 * fields are shared mutable state.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import com.voliver.iptv.IptvApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds untyped fields whose meaning depends on the constructor that was used.
 */
public final class XtreamCatalogIndex implements CatalogIndex {
    public final Object source;
    /**
     * Only source is final; loadDataAsync and updateCandidates reassign database and flowState
     * after construction, so each field's type can change over the object's life.
     */
    public Object latch;
    public Object assetPath;
    public Object database;
    public Object flowState;
    public Object stateFlow;

    /**
     * Each of five fields gets a LazyRef around a FieldLoader that receives this instance and its
     * own tag, 0 through 4, so the loaders can tell which field they serve.
     */
    public XtreamCatalogIndex(SourceModel model) {
        this.source = model;
        this.latch = new LazyRef(new FieldLoader(this, (byte) 0));
        this.database = new LazyRef(new FieldLoader(this, (byte) 1));
        this.flowState = new LazyRef(new FieldLoader(this, (byte) 2));
        this.stateFlow = new LazyRef(new FieldLoader(this, (byte) 3));
        this.assetPath = new LazyRef(new FieldLoader(this, (byte) 4));
    }

    /**
     * Returns the first queued key whose period uid and ad position match what the player is
     * playing, or null if none does. The period argument is a scratch object that getPeriod fills
     * in.
     */
    public static PlaybackKey findCurrentPeriod(PlayerHandle player, ImmutableList queue, PlaybackKey playingPeriod, Period period) {
        Timeline timeline = player.getCurrentTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        Object periodUid;
        // With an empty timeline the uid stays null, so uid.equals(null) fails for every key and
        // the method returns null.
        if (timeline.isEmpty()) {
            periodUid = null;
        } else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        // Only computed while content plays: the content position in ms becomes microseconds, then
        // the period's offset in its window is subtracted. For example, 5000 ms and
        // positionInWindowUs 1,000,000 gives a lookup at 4,000,000 us.
        int nextAdGroupIndex = !player.isPlayingAd() && !timeline.isEmpty()
                ? timeline.getPeriod(periodIndex, period, false).getAdGroupIndexAfterPositionUs(TimeUtil.msToUs(player.getContentPosition()) - period.positionInWindowUs)
                : -1;
        // Queue order decides ties: the earliest matching entry is returned.
        for (int i = 0; i < queue.size(); i++) {
            PlaybackKey candidate = (PlaybackKey) queue.get(i);
            if (matchesPeriod(candidate, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        // The playing period is checked only when the queue is empty; a non-empty queue with no
        // match returns null even if playingPeriod would match.
        if (queue.isEmpty() && playingPeriod != null && matchesPeriod(playingPeriod, periodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    // An ad key must match the playing ad slot; a content key must match the next ad group.
    public static boolean matchesPeriod(PlaybackKey key, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        // key.uid must be non-null, since equals is called on it directly.
        Object uid = key.uid;
        int keyAdGroupIndex = key.adGroupIndex;
        if (!uid.equals(periodUid)) {
            return false;
        }
        return isPlayingAd && keyAdGroupIndex == adGroupIndex && key.adIndexInAdGroup == adIndexInAdGroup
                || !isPlayingAd && keyAdGroupIndex == -1 && key.nextAdGroupIndex == nextAdGroupIndex;
    }

    /**
     * Joins the enum name and the source id with a colon, e.g. MOVIE and source "a1" give
     * "MOVIE:a1", so movie and series catalogs of one source get distinct keys.
     */
    public static String catalogKey(CatalogRequest request, ContentType type) {
        return type.name() + ":" + request.sourceId;
    }

    @Override
    public final boolean isLoading() {
        // Valid only for the ResponseMapper constructor, where flowState is a ValueHolder that
        // starts at FALSE.
        return ((Boolean) ((ValueHolder) this.flowState).getValue()).booleanValue();
    }

    @Override
    public final Object collectState(StateCollector collector, TwoArgSuspendFunction operation, CoroutineImpl continuation) {
        // The task is tagged 6 and captures this instance, the collector and the operation. A
        // suspension marker is passed straight back so the caller resumes later; any finished
        // result is replaced by Unit.
        Object o = Require.runSuspend(new SuspendTask2(this, collector, operation, null, (byte) 6), continuation);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float scale(float factor) {
        // Delegates to the ResponseMapper held in source and unboxes whatever Number it returns to
        // a float.
        return ((Number) ((ResponseMapper) this.source).map(factor)).floatValue();
    }

    /**
     * A null key is ignored. A key whose uid is still in the given timeline is added with that
     * timeline. Otherwise the timeline cached for it in database is used, and a key found in
     * neither is dropped.
     */
    public final void addCandidate(CandidateBuilder builder, PlaybackKey pos, Timeline timeline) {
        if (pos == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(pos.uid) != -1) {
            builder.add(pos, timeline);
            return;
        }
        Timeline timeline2 = (Timeline) ((CandidateCache) this.database).get(pos);
        if (timeline2 != null) {
            builder.add(pos, timeline2);
        }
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
            SQLiteStatement compileStatement = writableDatabase.compileStatement("INSERT INTO item (cid, id, name, search, poster, rating, added, cat, ext) VALUES (?,?,?,?,?,?,?,?,?)");
            CounterHolder counterHolder = new CounterHolder();
            HashSet hashSet = new HashSet();
            // counterHolder2.count is what ends up stored as the catalog count and in the stamp.
            CounterHolder counterHolder2 = new CounterHolder();
            XtreamApi xtreamApi = (XtreamApi) this.latch;
            InsertRowAction insertAction = new InsertRowAction(counterHolder, this, hashSet, counterHolder2, compileStatement, insertOrThrow, key, page);
            // MOVIE requests get_vod_streams; every other type requests get_series.
            String str = type == ContentType.MOVIE ? "get_vod_streams" : "get_series";
            ((Number) xtreamApi.executeRequest(XtreamApi.requireBaseUrl(account), account, str, new GradientStop[0], new CatalogResponseMapper(type, xtreamApi, insertAction))).intValue();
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
     * Opens the asset named by assetPath through the platform context. It returns null, after a
     * warning, whenever no AssetManager is available.
     */
    public final Source openAssetStream() throws IOException {
        Context context;
        Platform platform = (Platform) PlatformHolder.INSTANCE;
        AssetManager assets = null;
        if (platform != null) {
            context = platform.getContext();
        } else {
            context = null;
        }
        if (context != null) {
            assets = context.getAssets();
        }
        if (assets == null) {
            // The two warnings differ only on whether Build.FINGERPRINT is set.
            if (Build.FINGERPRINT != null) {
                PlatformLog.warn("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
                return null;
            }
            PlatformLog.warn("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
            return null;
        }
        InputStream open = assets.open((String) this.assetPath);
        open.getClass();
        return Sources.source(open);
    }

    /**
     * Reads two tagged records from the asset and stores them in database and flowState.
     */
    public final void loadDataAsync() throws IOException {
        try {
            RecordReader recordReader = new RecordReader(openAssetStream());
            RuleType readType;
            RuleType readType2;
            try {
                readType = recordReader.readType(recordReader.readTag());
                readType2 = recordReader.readType(recordReader.readTag());
            } catch (Throwable th) {
                CloseUtil.closeSuppressed(recordReader, th);
                throw th;
            }
            recordReader.close();
            // Both fields are published together under this monitor; getClass throws if either
            // record came back null.
            synchronized (this) {
                readType.getClass();
                this.database = readType;
                readType2.getClass();
                this.flowState = readType2;
            }
        } finally {
            ((CountDownLatch) this.latch).countDown();
        }
    }

    /**
     * Creates the master table if it is missing and writes the identity hash from the
     * RoomSchemaDelegate in latch into the fixed row id 42. INSERT OR REPLACE keeps that to a
     * single row across repeated calls.
     */
    public final void createSchema(SchemaWriter writer) {
        SchemaUtil.execSql(writer, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SchemaUtil.execSql(writer, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + ((String) ((RoomSchemaDelegate) this.latch).layoutManager) + "')");
    }

    /**
     * Collects the candidate keys for the Period constructor's state and stores the built result
     * in database. Later addCandidate calls then fall back to this result.
     */
    public final void updateCandidates(Timeline timeline) {
        CandidateBuilder builder = new CandidateBuilder(4);
        // With a queue, every entry is added, then flowState only if the queue lacks it.
        if (!((ImmutableList) this.latch).isEmpty()) {
            for (int i = 0; i < ((ImmutableList) this.latch).size(); i++) {
                addCandidate(builder, (PlaybackKey) ((ImmutableList) this.latch).get(i), timeline);
            }
            PlaybackKey playbackKey = (PlaybackKey) this.flowState;
            ImmutableList immutableList = (ImmutableList) this.latch;
            if (!immutableList.contains(playbackKey)) {
                addCandidate(builder, (PlaybackKey) this.flowState, timeline);
            }
        } else {
            // Without a queue, stateFlow, assetPath and flowState are added in that order, each
            // skipped when equal to one already added. Null keys are skipped inside addCandidate.
            addCandidate(builder, (PlaybackKey) this.stateFlow, timeline);
            if (!Objects.equals((PlaybackKey) this.assetPath, (PlaybackKey) this.stateFlow)) {
                addCandidate(builder, (PlaybackKey) this.assetPath, timeline);
            }
            if (!Objects.equals((PlaybackKey) this.flowState, (PlaybackKey) this.stateFlow) && !Objects.equals((PlaybackKey) this.flowState, (PlaybackKey) this.assetPath)) {
                addCandidate(builder, (PlaybackKey) this.flowState, timeline);
            }
        }
        this.database = builder.build(true);
    }

    /**
     * The latch starts at one and is released by loadDataAsync; assetPath names the asset that
     * openAssetStream reads.
     */
    public XtreamCatalogIndex() {
        this.source = new AtomicBoolean(false);
        this.latch = new CountDownLatch(1);
        this.assetPath = "PublicSuffixDatabase.list";
    }

    /**
     * Opens channels.db through a helper whose callback holds this instance. Write-ahead logging
     * is turned on only when the configured journal mode is WRITE_AHEAD_LOGGING.
     */
    public XtreamCatalogIndex(DatabaseConfig config, RoomSchemaDelegate roomSchemaDelegate, ErrorCallback errorCallback) {
        this.source = config;
        this.latch = roomSchemaDelegate;
        this.database = config.entries;
        Context context = config.context;
        HelperCallback callback = new HelperCallback(this, roomSchemaDelegate.lastLayoutOffset);
        final SqliteHelper sqliteOpenHelper = new SqliteOpenHelper(context, "channels.db", callback);
        this.stateFlow = sqliteOpenHelper;
        this.flowState = new DatabaseHelperWrapper(new CodecWrapper(sqliteOpenHelper), "channels.db", errorCallback);
        sqliteOpenHelper.setWriteAheadLoggingEnabled(config.journalMode == JournalMode.WRITE_AHEAD_LOGGING);
    }

    public XtreamCatalogIndex(DatabaseConfig config, WorkerConfig workerConfig, ErrorCallback errorCallback) {
        this.source = config;
        this.latch = new Placeholder(-1, "", "");
        ArrayList entries = config.entries;
        this.database = entries;
        CollectionUtils.observe(entries, new ListAdapter(new ListenerBinder(this, (byte) 10)));
        throw new UnsupportedOperation(0);
    }

    /**
     * Stores the six arguments unchanged, in order, in the six fields.
     */
    public XtreamCatalogIndex(DiagnosticInfo diagnosticInfo, MediaFormat mediaFormat, FormatInfo formatInfo, Surface drmLicensePlatformLabel, MediaCrypto logcatLevel, LoudnessCodecManager rotationAudioFormatAt) {
        this.source = diagnosticInfo;
        this.latch = mediaFormat;
        this.database = formatInfo;
        this.flowState = drmLicensePlatformLabel;
        this.stateFlow = logcatLevel;
        this.assetPath = rotationAudioFormatAt;
    }

    /**
     * All three value holders start at FALSE, so isLoading reports false until the flowState
     * holder changes.
     */
    public XtreamCatalogIndex(ResponseMapper responseMapper) {
        this.source = responseMapper;
        this.latch = new CatalogStateHandler(this);
        this.database = new SignalCounter();
        Boolean bool = Boolean.FALSE;
        this.flowState = StringResources.newValueHolder(bool);
        this.stateFlow = StringResources.newValueHolder(bool);
        this.assetPath = StringResources.newValueHolder(bool);
    }

    /**
     * Opens xtream_index.db at schema version 3. stateFlow starts as INITIAL, insertCatalog later
     * swaps its map, and assetPath holds a read-only view of the same flow for observers.
     */
    public XtreamCatalogIndex(IptvApp context, SourceConfig source, XtreamApi api) {
        this.source = source;
        this.latch = api;
        this.database = new CacheDatabaseHelper(context, "xtream_index.db", null, 3, (byte) 1);
        this.flowState = new Mutex();
        MutableStateFlow mutableStateFlow = ArrayUtils.createStateFlow(InitialState.INITIAL);
        this.stateFlow = mutableStateFlow;
        this.assetPath = ModifierCache.toReadOnly(mutableStateFlow);
    }

    /**
     * Starts with an empty queue and an empty cache, which updateCandidates later replaces.
     */
    public XtreamCatalogIndex(Period window) {
        this.source = window;
        this.latch = RegularImmutableList.EMPTY;
        this.database = CandidateCache.EMPTY;
    }
}
