/*
 * What a details request names its source by: a catalog request (CatalogRequest) carries the
 * source's Xtream account, which ApiProvider.accountFor reads.
 */
package unnamed;

public interface RequestSource {
}
