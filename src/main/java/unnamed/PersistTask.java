/*
 * A deferred action that writes an entry's data through the handler, using the timestamp and name
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersistTask implements Function0 {
    public final EntryHolder entry;
    public final PersistHandler handler;
    public final long timestamp;
    public final String name;

    public PersistTask(EntryHolder entry, PersistHandler handler, long timestamp, String name) {
        this.entry = entry;
        this.handler = handler;
        this.timestamp = timestamp;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // A null entry turns the action into a no-op, but it still returns Unit, so callers get a
        // result either way.
        if (this.entry != null) {
            EntryData data = this.entry.data;
            this.handler.write(data, this.timestamp, this.name);
        }
        return Unit.INSTANCE;
    }
}
