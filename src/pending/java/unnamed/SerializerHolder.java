/*
 * Returns the shared ContentSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
