/*
 * Returns the shared ComponentSerializer singleton as its TypeSerializer.
 */
package unnamed;

public final class ComponentSerializerProvider {
    public final TypeSerializer serializer() {
        return ComponentSerializer.INSTANCE;
    }
}
