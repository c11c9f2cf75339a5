/*
 * A named entry of a tree: its name and the group that holds it (null at the root).
 */
package unnamed;

public class NamedItem {
    public final String name;
    public final NamedGroup parent;

    public NamedItem(String name, NamedGroup parent) {
        this.name = name;
        this.parent = parent;
    }
}
