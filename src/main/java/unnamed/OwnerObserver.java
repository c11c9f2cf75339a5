/*
 * What BackgroundTask's copy of library code (kind 4) reads of an observer of a lifecycle owner; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public final class OwnerObserver {
    public final mh1 owner;
    public final byte kind;

    public OwnerObserver(mh1 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
