/*
 * Maps long keys to objects through two parallel arrays kept sorted by key, so lookups
 * binary-search only the first size slots. Removal just marks a value with HandlerFactory.DELETED
 * and raises needsCompaction. size(), keyAt, valueAt and toString squeeze the marked slots out
 * before using indexes, while put compacts only when the arrays are full. get treats a marked slot
 * as absent, and put reuses a marked slot when the new key lands exactly on it.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    /**
     * Ascending over the first size slots; anything beyond size is leftover and ignored by
     * lookups.
     */
    public long[] keys;
    public Object[] values;
    /**
     * Counts used slots, including DELETED-marked ones until compaction runs.
     */
    public int size;
    public boolean needsCompaction;

    public LongObjectMap(int i) {
        if (i == 0) {
            this.keys = ContainerArrays.EMPTY_LONGS;
            this.values = ContainerArrays.EMPTY_OBJECTS;
        } else {
            // Capacity is rounded up: i is scaled by 8, raised to the first value of the form 2^n
            // minus 12 (n from 4) that fits, then divided by 8. For i = 10, 80 exceeds 4, 20 and
            // 52 but fits 116, giving 14 slots. If no n below 32 fits, i2 stays i << 3 and the
            // capacity is i.
            int i2 = i << 3;
            int i3 = 4;
            while (true) {
                if (i3 < 32) {
                    int i4 = (1 << i3) - 12;
                    if (i2 <= i4) {
                        i2 = i4;
                        break;
                    }
                    i3++;
                } else {
                    break;
                }
            }
            int i5 = i2 / 8;
            this.keys = new long[i5];
            this.values = new Object[i5];
        }
    }

    /**
     * The argument is ignored; the map gets the 14 slots traced for a requested size of 10.
     */
    public LongObjectMap(Object marker) {
        this(10);
    }

    public final void clear() {
        int i = this.size;
        Object[] objArr = this.values;
        // Only values are nulled so the held objects can be collected; the keys stay behind size
        // 0, where no lookup reads them.
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }

    public final Object get(long j) {
        Object obj;
        long[] jArr = this.keys;
        int i = this.size;
        int p = ContainerArrays.binarySearch(jArr, i, j);
        // A negative search result means the key is absent; a DELETED mark also reads as absent.
        if (p < 0 || (obj = this.values[p]) == HandlerFactory.DELETED) {
            return null;
        }
        return obj;
    }

    public final long keyAt(int i) {
        if (i < 0 || i >= size()) {
            Logger2.illegalArgument(Texts.concat("Expected index to be within 0..size()-1, but was ", i));
            return 0L;
        }
        // compacts removed entries before reading
        size();
        return this.keys[i];
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        // Both arrays are cloned so either map can change its slots independently; the stored
        // value objects themselves are shared.
        Object clone = super.clone();
        LongObjectMap longObjectMap = (LongObjectMap) clone;
        longObjectMap.keys = (long[]) this.keys.clone();
        longObjectMap.values = (Object[]) this.values.clone();
        return longObjectMap;
    }

    public final void put(long j, Object obj) {
        int i2;
        long[] jArr = this.keys;
        Object[] objArr = this.values;
        int i3 = this.size;
        Object obj2 = HandlerFactory.DELETED;
        int p = ContainerArrays.binarySearch(jArr, i3, j);
        if (p >= 0) {
            objArr[p] = obj;
            return;
        }
        int i4 = ~p;
        // A removed entry exactly at the insertion point is overwritten in place, since its key is
        // above j and the previous key is below, so order holds without shifting.
        if (i4 < this.size && objArr[i4] == obj2) {
            jArr[i4] = j;
            objArr[i4] = obj;
            return;
        }
        // Compaction here runs only when the arrays are full, so reclaimed DELETED slots can avoid
        // a resize; the insertion index is searched again because entries moved.
        if (this.needsCompaction) {
            int i5 = this.size;
            if (i5 >= jArr.length) {
                int i6 = 0;
                for (int i7 = 0; i7 < i5; i7++) {
                    Object obj3 = objArr[i7];
                    if (obj3 != obj2) {
                        if (i7 != i6) {
                            jArr[i6] = jArr[i7];
                            objArr[i6] = obj3;
                            objArr[i7] = null;
                        }
                        i6++;
                    }
                }
                this.needsCompaction = false;
                this.size = i6;
                i4 = ~ContainerArrays.binarySearch(this.keys, i6, j);
            }
        }
        int i8 = this.size;
        if (i8 >= this.keys.length) {
            // Growth rounds size + 1 the same way as the constructor: a full 14-slot map gives
            // 120, which first fits 2^8 minus 12 = 244, so 30 slots.
            int i9 = (i8 + 1) << 3;
            int i10 = 4;
            while (true) {
                if (i10 < 32) {
                    int i11 = (1 << i10) - 12;
                    if (i9 <= i11) {
                        i2 = i11;
                        break;
                    } else {
                        i10++;
                    }
                } else {
                    i2 = i9;
                    break;
                }
            }
            int i12 = i2 / 8;
            long[] jArr2 = this.keys;
            long[] copyOf = Arrays.copyOf(jArr2, i12);
            this.keys = copyOf;
            Object[] objArr2 = this.values;
            Object[] copyOf2 = Arrays.copyOf(objArr2, i12);
            this.values = copyOf2;
        }
        int i13 = this.size;
        // Writing at i4 and incrementing size keeps the keys sorted only if the entries from i4
        // onward end up one slot higher.
        if (i13 - i4 != 0) {
            long[] jArr3 = this.keys;
            hd.M(jArr3, jArr3, i4 + 1, i4, i13);
            Object[] objArr3 = this.values;
            hd.L(i4 + 1, i4, this.size, objArr3, objArr3);
        }
        this.keys[i4] = j;
        this.values[i4] = obj;
        this.size++;
    }

    public final void remove(long j) {
        long[] jArr = this.keys;
        int i = this.size;
        int p = ContainerArrays.binarySearch(jArr, i, j);
        if (p < 0) {
            return;
        }
        // Removing a key that is already marked leaves needsCompaction as it was.
        if (this.values[p] != HandlerFactory.DELETED) {
            this.values[p] = HandlerFactory.DELETED;
            this.needsCompaction = true;
        }
    }

    public final int size() {
        // Survivors keep their order, vacated value slots are nulled, and size drops to the
        // survivor count; values [a, DELETED, c] become [a, c, null] with size 2.
        if (this.needsCompaction) {
            int i = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                Object obj = objArr[i3];
                int i4 = i2;
                if (obj != HandlerFactory.DELETED) {
                    if (i3 != i2) {
                        jArr[i2] = jArr[i3];
                        objArr[i2] = obj;
                        objArr[i3] = null;
                    }
                    i4 = i2 + 1;
                }
                i2 = i4;
            }
            this.needsCompaction = false;
            this.size = i2;
        }
        return this.size;
    }

    public final Object valueAt(int i) {
        if (i < 0 || i >= size()) {
            Logger2.illegalArgument(Texts.concat("Expected index to be within 0..size()-1, but was ", i));
            return null;
        }
        // compacts removed entries before reading
        size();
        return this.values[i];
    }

    @Override // java.lang.Object
    public final String toString() {
        // size() runs first so the loop below walks only live, compacted entries.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i2));
            sb.append('=');
            Object valueAt = valueAt(i2);
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        String sb2 = sb.toString();
        return sb2;
    }
}
