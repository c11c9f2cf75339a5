/*
 * The Xtream side of a source's video on demand: the client (api, an XtreamApi) that a source's
 * categories are fetched with, and the account a catalog request names, which every Xtream call
 * needs.
 */
package unnamed

class XtreamProvider(api: Any) : ApiProvider(api) {
    companion object {
        /** The request's Xtream account; an M3U source has none, which is reported as INVALID. */
        @JvmStatic
        fun baseUrlOf(request: CatalogRequest): Account =
            request.account ?: throw ApiException(ErrorKind.INVALID, reason = "no Xtream account for ${request.sourceId}")
    }
}
