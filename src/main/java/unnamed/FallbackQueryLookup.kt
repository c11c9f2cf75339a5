/*
 * Suspend function that looks up a result by the key's id, using the query's name when useQuery is
 * set and query is non-null, and the fallback channel otherwise.
 */
package unnamed

import unnamed.SourceInfo as SourceKey
import unnamed.EpgLookupResponse as LookupResult

class FallbackQueryLookup(
    val useQuery: Boolean,
    val query: ChannelRef?,
    val viewModel: LiveViewModel,
    val key: SourceKey,
    val fallback: ChannelRef
) : suspend () -> LookupResult {
    override suspend fun invoke(): LookupResult {
        val fingerprint = this.key.id
        val query = this.query
        return if (useQuery && query != null) {
            viewModel.repository.api.lookupByQuery(fingerprint, query.name)
        } else {
            viewModel.repository.api.lookupByChannel(fingerprint, this.fallback)
        }
    }
}
