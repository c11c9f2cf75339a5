/*
 * The Xtream account of a source of type "xtream": its playlist address (get.php on the server,
 * with username and password) gives the server's base address and the credentials the video-on-
 * demand catalogs are read with. Other sources have none.
 */
@file:JvmName("XtreamSources")

package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

fun SourceInfo.xtreamAccount(): Account? {
    if (type != "xtream") return null
    val address = url?.toHttpUrlOrNull() ?: return null
    val username = address.queryParameter("username") ?: return null
    val password = address.queryParameter("password") ?: return null
    val base = address.newBuilder().encodedPath("/").query(null).build().toString().removeSuffix("/")
    return Account(base, username, password)
}
