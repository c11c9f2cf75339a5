/*
 * Sends the query and the request's id to owner.container.api.query, passing the options through
 * g50.q and then g50.z.
 */
package unnamed

import unnamed.SourceInfo as RequestBuilder

private class RemoteQueryJob(private val owner: LiveViewModel, private val request: RequestBuilder, private val query: String, private val options: ChannelInfo) {
    suspend operator fun invoke(): Any? {
        val info = options
        return owner.container.api.query(request.id, query, g50.z(g50.q(info)), false)
    }
}
