/*
 * The shared empty IndexList.
 */
package unnamed;

public final class IntSets {
    public static final IndexList EMPTY = new IndexList(0);

    private IntSets() {
    }
}
