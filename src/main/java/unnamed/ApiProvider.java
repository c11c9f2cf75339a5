/*
 * The Xtream client a video-on-demand request is sent with (api, an XtreamApi), and the account a
 * request's source names, which every Xtream call needs.
 */
package unnamed;

public class ApiProvider {
    public final Object api;

    public ApiProvider(Object api) {
        this.api = api;
    }

    /** The source's Xtream account; an M3U source has none, which is reported as INVALID. */
    public static Account accountFor(RequestSource requestContext) {
        return XtreamProvider.baseUrlOf((CatalogRequest) requestContext);
    }
}
