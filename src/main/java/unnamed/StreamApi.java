/*
 * Where a video-on-demand source's streams are read from: the Xtream account (server address,
 * username and password) that stream addresses are built with. A source without one (an M3U
 * playlist) is refused: its entries carry their own address, so none is built for them.
 */
package unnamed;

public final class StreamApi {
    private StreamApi() {
    }

    public static Account credentialsPath(SessionHandle source) {
        Account account = source.account;
        if (account == null) {
            throw new IllegalStateException("no stream address for source " + source.id);
        }
        return account;
    }
}
