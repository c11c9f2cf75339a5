/*
 * Which entry of the media browser's home rows had the focus last (its row key, e.g.
 * "continue:<id>"), so coming back focuses it again.
 */
package unnamed;

public final class ItemState {
    public String focusedKey;
}
