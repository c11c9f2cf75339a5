/*
 * The playback state a player listener event is built from: a is its timeline.
 */
package unnamed;

public final class db2 {
    public final i83 a;

    public db2(i83 timeline) {
        this.a = timeline;
    }
}
