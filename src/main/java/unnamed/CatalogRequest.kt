/*
 * What a catalog of video on demand is built for: the source's id, the Xtream account it is read
 * from (null for an M3U source, whose entries come from the playlist), and the source's version,
 * which tells a stored catalog built for an older version apart.
 */
package unnamed

open class CatalogRequest(
    @JvmField val sourceId: String,
    @JvmField val account: Account?,
    @JvmField val version: String,
) : RequestSource {
    /** The source version a stored catalog is compared with. */
    val serverStamp: String get() = version
}
