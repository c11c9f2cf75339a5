/*
 * A category of a source's live, movie or series entries: its id and its name.
 */
package unnamed;

public final class Category {
    public final String id;
    public final String name;

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Category && ((Category) other).id.equals(id) && ((Category) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + name.hashCode();
    }
}
