/*
 * A catalog being loaded: the rows read so far and the count of the stored catalog it replaces
 * (null when there is none of the source's version).
 */
package unnamed

open class CatalogLoading(count: Int, @JvmField val total: Int?) : IndexingResult(count)
