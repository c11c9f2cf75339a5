/*
 * A catalog ready to search: how many entries it holds and when it was built (epoch ms).
 */
package unnamed

class CatalogStamp(@JvmField val count: Int, @JvmField val builtAt: Long) : LoadResult
