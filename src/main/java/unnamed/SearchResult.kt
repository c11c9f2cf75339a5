/*
 * The hits of a catalog search, at most 200, and whether more matched than were kept.
 */
package unnamed

class SearchResult(@JvmField val items: List<StreamInfo>, @JvmField val hasMore: Boolean) {
    val truncated: Boolean get() = hasMore
}
