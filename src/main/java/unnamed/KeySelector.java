/*
 * The key of one entry of a lazy list: kind 8, a favourite list's id.
 */
package unnamed;

public final class KeySelector implements ResponseMapper {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 8:
                return ((FavoriteList) item).id;
            default:
                throw new IllegalStateException("Unknown key kind " + kind);
        }
    }
}
