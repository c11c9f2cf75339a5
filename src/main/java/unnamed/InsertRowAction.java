/*
 * Maps one row of a stream import. Each StreamInfo increments a shared row counter, from time to
 * time publishes progress into the catalog's state map under this import's key, and inserts the
 * row through a prepared SQLite statement unless its id was seen already. The counters, the seen
 * set and the statement come from the caller and are shared across calls, and total is passed on
 * to progress unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InsertRowAction implements ResponseMapper {
    public final CounterHolder counter;
    public final XtreamCatalogIndex catalog;
    public final HashSet seen;
    public final CounterHolder insertCounter;
    public final SQLiteStatement statement;
    public final long ownerId;
    public final String key;
    public final Integer total;

    public InsertRowAction(CounterHolder counter, XtreamCatalogIndex catalog, HashSet seen, CounterHolder insertCounter, SQLiteStatement statement, long ownerId, String key, Integer total) {
        this.counter = counter;
        this.catalog = catalog;
        this.seen = seen;
        this.insertCounter = insertCounter;
        this.statement = statement;
        this.ownerId = ownerId;
        this.key = key;
        this.total = total;
    }

    @Override
    public final Object apply(Object obj) {
        StreamInfo streamInfo = (StreamInfo) obj;
        String str = streamInfo.name;
        String str2 = streamInfo.id;
        CounterHolder counterHolder = this.counter;
        // Counts every row, duplicates included, so rows 2000 and 4000 publish and row 1999 does
        // not; insertCounter below counts only new rows.
        int i = counterHolder.count + 1;
        counterHolder.count = i;
        // Publish the progress every 2000 rows.
        if (i % 2000 == 0) {
            MutableStateFlow stateFlow = (MutableStateFlow) this.catalog.stateFlow;
            Object value;
            Map updated;
            // Each pass reads a fresh value and rebuilds the map from it, repeating until
            // stateFlow.g accepts the old value together with the new map.
            do {
                value = stateFlow.getValue();
                Map map = (Map) value;
                ImportProgress progress = new ImportProgress(counterHolder.count, this.total);
                // An empty map becomes a single-entry map; otherwise a copy keeps insertion order
                // and overwrites this key's previous progress.
                if (map.isEmpty()) {
                    updated = Collections.singletonMap(this.key, progress);
                } else {
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.put(this.key, progress);
                    updated = linkedHashMap;
                }
            } while (!stateFlow.compareAndSet(value, updated));
        }
        // A repeated id skips the insert but has already been counted above, and returns the same
        // result as an inserted row.
        if (!this.seen.add(str2)) {
            return Unit.INSTANCE;
        }
        this.insertCounter.count++;
        SQLiteStatement sQLiteStatement = this.statement;
        // Clearing comes first because icon, rating and extension are bound only when non-null;
        // without it a null field would keep the previous row's value.
        sQLiteStatement.clearBindings();
        sQLiteStatement.bindLong(1, this.ownerId);
        sQLiteStatement.bindString(2, str2);
        sQLiteStatement.bindString(3, str);
        sQLiteStatement.bindString(4, PlayerHelpersKt.normalizeWords(str));
        String str3 = streamInfo.icon;
        if (str3 != null) {
            sQLiteStatement.bindString(5, str3);
        }
        Number number = streamInfo.rating;
        if (number != null) {
            sQLiteStatement.bindDouble(6, number.doubleValue());
        }
        sQLiteStatement.bindLong(7, streamInfo.added);
        String str4 = streamInfo.categoryKey;
        if (str4 != null) {
            sQLiteStatement.bindString(8, str4);
        }
        sQLiteStatement.bindString(9, streamInfo.extension != null ? streamInfo.extension : "");
        sQLiteStatement.executeInsert();
        return Unit.INSTANCE;
    }
}
