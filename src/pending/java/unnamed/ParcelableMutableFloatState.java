/*
 * Holds a float as snapshot-aware mutable state that can also be written to a Parcel. Reads go
 * through SnapshotKt to pick the record visible in the current snapshot. Writes take the snapshot
 * lock to obtain a writable record, then notify the snapshot of the change. head is the start of
 * the record chain, and prependStateRecord replaces it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableFloatState extends AbstractStateRecord implements Parcelable, StateRecordHost, ObservableState, MutableState {
    public static final Parcelable.Creator<ParcelableMutableFloatState> CREATOR = new ParcelCreator((byte) 6);
    public FloatStateRecord head;

    @Override // unnamed.StateObject
    public final StateRecord firstStateRecord() {
        return this.head;
    }

    @Override // unnamed.StateObject
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        FloatStateRecord readable2 = (FloatStateRecord) current;
        FloatStateRecord applied2 = (FloatStateRecord) applied;
        if (readable2.value == applied2.value) {
            return current;
        }
        return null;
    }

    @Override // unnamed.StateObject
    public final void prependStateRecord(StateRecord value) {
        this.head = (FloatStateRecord) value;
    }

    @Override // unnamed.ObservableState
    public final ValuePolicy getPolicy() {
        return ValuePolicy.NEVER_EQUAL;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * An equal value returns early without taking the lock or notifying, so setting the same float
     * twice causes no write. The writable record is obtained and assigned inside the lock, and
     * notifyWrite runs after the lock is released.
     */
    public final void setFloatValue(float value) {
        FloatStateRecord readable = (FloatStateRecord) SnapshotKt.readable(this.head, this);
        if (readable.value == value) {
            return;
        }
        FloatStateRecord first = this.head;
        Snapshot snapshot;
        synchronized (SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            FloatStateRecord record = (FloatStateRecord) SnapshotKt.writableRecord(first, this, snapshot, readable);
            record.value = value;
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    public final Object getValue() {
        return ((FloatStateRecord) SnapshotKt.readCurrent(this.head, this)).value;
    }

    @Override // unnamed.MutableState
    public final void setValue(Object obj) {
        // Accepts any Number and stores its float value; for example, an Integer 3 becomes 3.0f.
        setFloatValue(((Number) obj).floatValue());
    }

    public final String toString() {
        FloatStateRecord currentRecord = (FloatStateRecord) SnapshotKt.readable(this.head, this);
        return "MutableFloatState(value=" + currentRecord.value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the current float is written to the Parcel; the record chain itself is not.
        FloatStateRecord currentRecord = (FloatStateRecord) SnapshotKt.readCurrent(head, this);
        dest.writeFloat(currentRecord.value);
    }

    public ParcelableMutableFloatState(float value) {
        // Outside the global snapshot, a second record with id 1 and the same value is linked
        // behind the first one.
        FloatStateRecord record;
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        FloatStateRecord next = new FloatStateRecord(value, snapshot.id());
        if (!(snapshot instanceof GlobalSnapshot)) {
            record = new FloatStateRecord(value, 1L);
            next.next = record;
        }
        this.head = next;
    }
}
