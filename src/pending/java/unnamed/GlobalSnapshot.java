/*
 * The snapshot for global state. Nested and read-only snapshots are taken by running blocks
 * through SnapshotKernel.runLocked, applying pending changes holds SnapshotKernel.lock, and
 * releasing goes to SnapshotKernel. getCurrent always throws IllegalStateException.
 */
package unnamed;

public final class GlobalSnapshot extends Snapshot {
    @Override
    public final Snapshot takeNestedSnapshot(ResponseMapper readObserver, ResponseMapper writeObserver) {
        ObserverPair observers = new ObserverPair(readObserver, writeObserver, (byte) 4);
        // Both observers are bundled into one block so that the nested snapshot is created inside
        // runLocked.
        return (Snapshot) SnapshotKernel.runLocked(new LockedBlock(observers, (byte) 4));
    }

    @Override
    public final void apply() {
        synchronized (SnapshotKernel.lock) {
            // Holding SnapshotKernel.lock serialises applyPending with any other code synchronized
            // on that object.
            this.applyPending();
        }
    }

    @Override
    public final void throwIfUnsupported() {
        // Both unsupported-operation checks hand off to ComposerHelper.throwUnsupported and never
        // return normally.
        ComposerHelper.throwUnsupported();
        throw null;
    }

    @Override
    public final void throwIfUnsupportedAll() {
        ComposerHelper.throwUnsupported();
        throw null;
    }

    @Override
    public final void releaseGlobal() {
        SnapshotKernel.release();
    }

    @Override
    public final SnapshotHandle takeSnapshot(ResponseMapper readObserver) {
        ReadBlock block = new ReadBlock(readObserver, (byte) 0);
        return SnapshotKernel.runLocked(new LockedBlock(block, (byte) 4));
    }

    @Override
    public final ApiUtils getCurrent() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long id, SnapshotIdSet invalid, ResponseMapper readObserver, ResponseMapper writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
