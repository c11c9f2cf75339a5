/*
 * A stored catalog's row in xtream_index.db: its id, the source version it was built for, when it
 * was built (epoch ms, 0 while building) and how many entries it holds.
 */
package unnamed

class CatalogRow(@JvmField val cid: Long, @JvmField val version: String, @JvmField val builtAt: Long, @JvmField val count: Int) {
    /** The source version the catalog was built for, as importXtream compares it. */
    val serverStamp: String get() = version

    /** When the catalog was built, as importXtream ages it. */
    val savedAt: Long get() = builtAt
}
