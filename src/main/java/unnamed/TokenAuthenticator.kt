/*
 * Answers a 401 from the TV service. When the stored token changed since the request was sent, the
 * request is sent again once with the current one; when the service refused the current token, the
 * device's credentials are dropped, which sends the app back to pairing, and the call fails.
 */
package unnamed

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    lateinit var apiClient: IptvApiClient
    lateinit var lock: Any

    override fun authenticate(route: Route?, response: Response): Request? = synchronized(lock) {
        val current = apiClient.tokenStore.token() ?: return null
        val sent = response.request.header("X-Device-Token")
        if (sent != current.accessToken && response.priorResponse == null) {
            return response.request.newBuilder()
                .header("X-Device-Token", current.accessToken)
                .header("Authorization", "Bearer ${current.accessToken}")
                .build()
        }
        apiClient.tokenStore.invalidate()
        null
    }
}
