/*
 * Stream addresses on an Xtream server: <server>/<type>/<username>/<password>/<id>.<extension>,
 * built by XtreamApi.buildStreamUrl.
 */
package unnamed;

public final class StreamUrls {
    private StreamUrls() {
    }

    public static String build(Account account, String type, String id, String extension) {
        return XtreamApi.buildStreamUrl(account, type, id, extension);
    }
}
