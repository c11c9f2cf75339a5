/*
 * The key of one entry of a lazy list: kind 9, an episode's (EpisodeEntry) id.
 */
package unnamed;

public final class KeyMapper implements ResponseMapper {
    public final byte kind;

    public KeyMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 9:
                return ((EpisodeEntry) item).episode.id;
            default:
                throw new IllegalStateException("Unknown key kind " + kind);
        }
    }
}
