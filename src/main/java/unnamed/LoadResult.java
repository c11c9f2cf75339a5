/*
 * The state of one catalog load as the catalog index publishes it: CatalogLoading, CatalogStamp
 * or FailedResult.
 */
package unnamed;

public interface LoadResult extends IndexState {
}
