/*
 * An immutable list over an array; EMPTY and INSTANCE are the shared empty list.
 */
package unnamed;

public final class DiscoveryMode extends RouteCategories {
    public static final DiscoveryMode EMPTY = new DiscoveryMode(new Object[0]);
    public static final DiscoveryMode INSTANCE = EMPTY;

    public final Object[] elements;

    public DiscoveryMode(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
