/*
 * A free-form metadata tag: the namespace it is defined in and its name.
 */
package unnamed;

public final class TagEntry {
    public final String namespace;
    public final String name;

    public TagEntry(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
