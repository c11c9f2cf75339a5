/*
 * Opens a playlist address for the playlist loader with the TV service client's connection pool
 * but none of its service headers or token handling, since playlists live on other hosts. A
 * status other than 2xx throws UpdateCheckException with the status; transport failures throw
 * IOException, and an address that is not http(s) ApiException INVALID. The caller closes the stream.
 */
package unnamed

import java.io.InputStream
import okhttp3.Authenticator
import okhttp3.Request

fun IptvApiClient.open(url: String): InputStream {
    val plain = pairingClient.newBuilder().apply {
        interceptors().clear()
        networkInterceptors().clear()
        authenticator(Authenticator.NONE)
    }.build()
    val request = try {
        Request.Builder().url(url).build()
    } catch (e: IllegalArgumentException) {
        throw ApiException(ErrorKind.INVALID, cause = e, reason = url)
    }
    val response = plain.newCall(request).execute()
    if (!response.isSuccessful) {
        response.close()
        throw UpdateCheckException(response.code, response.message.ifEmpty { null })
    }
    return response.body.byteStream()
}
