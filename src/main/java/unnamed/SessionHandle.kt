/*
 * The source a video-on-demand screen browses: its id, the server it lives on, and the catalog
 * request (account and version) its entries are loaded with.
 */
package unnamed

class SessionHandle(
    id: String,
    @JvmField val server: String,
    account: Account?,
    version: String,
) : CatalogRequest(id, account, version) {
    @JvmField val id: String = id
}
