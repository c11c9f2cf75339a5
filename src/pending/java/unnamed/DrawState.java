/*
 * Holds the state for one drawn item: an id, a prototype object and its target value, an origin, a
 * point set and a packed size. updateParams compares incoming values with the stored ones, keeps
 * the new ones and reports whether anything changed. submitSpan hands a frame to a SpanWriter only
 * when the column value moves forward.
 */
package unnamed;

public final class DrawState {
    public final Object proto;
    public long id;
    public Object target;
    public long originX;
    public long originY;
    public Object points;
    // two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits
    public long packedSize;

    /**
     * Starts with no id (-1), a zero origin and a fresh Store as the prototype, and no points.
     */
    public DrawState() {
        Store defaults = Defaults.NONE;
        proto = new Store();
        id = -1L;
        originY = 0L;
        originX = 0L;
    }

    // Writes only when tCol is past the writer's last value, or when the writer has none yet (Long.MIN_VALUE).
    public final void submitSpan(SpanWriter span, long origin, long packedDim, float[] idFrame, long tCol) {
        long lastId = span.lastId;
        // The subtraction form gives the forward test, so lastId 5 writes for tCol 6 but not for
        // 5. Long.MIN_VALUE is checked on its own because tCol minus it overflows.
        if (tCol - lastId > 0L || lastId == Long.MIN_VALUE) {
            // lastId is recorded before write runs, so a call made during the write with the same
            // tCol is skipped.
            span.lastId = tCol;
            span.write(span.key, span.value, origin, packedDim, idFrame);
        }
    }

    public final boolean updateParams(long originY, long originX, float[] idFrame, int first, int second) {
        boolean hasUpdated = false;
        if (!Colors.equals(originX, this.originX)) {
            this.originX = originX;
            hasUpdated = true;
        }
        if (!Colors.equals(originY, this.originY)) {
            this.originY = originY;
            hasUpdated = true;
        }
        // Any non-null array counts as a change without being compared, while null keeps the old
        // points.
        if (idFrame != null) {
            points = idFrame;
            hasUpdated = true;
        }
        // The mask stops a negative second from sign-extending into the high half, so first 2 and
        // second -1 pack to 0x00000002FFFFFFFF.
        long packedSize = (long) first << 32 | second & 0xffffffffL;
        if (packedSize != this.packedSize) {
            this.packedSize = packedSize;
            return true;
        }
        return hasUpdated;
    }

    /**
     * Points start as Points.EMPTY rather than null, and target is read from proto once, here.
     */
    public DrawState(long id, Source proto, long originX) {
        this.id = id;
        this.proto = proto;
        target = proto.value;
        this.originX = originX;
        points = Points.EMPTY;
    }

}
