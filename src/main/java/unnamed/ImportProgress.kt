/*
 * Progress of a catalog download, published every 2000 rows (see CatalogLoading).
 */
package unnamed

class ImportProgress(count: Int, total: Int?) : CatalogLoading(count, total)
