/*
 * The tabs of the main screen: LIVE is the live TV screen, where a reminded programme plays; MOVIES
 * and SERIES open the source's video-on-demand browser of that kind.
 */
package unnamed;

public enum ContentTypeValues {
    LIVE,
    MOVIES,
    SERIES
}
