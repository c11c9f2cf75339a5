/*
 * Keeps the credentials of the paired device in the preferences and publishes them: settings holds
 * the current AuthToken, or null while the device is not paired. It is also the device's session:
 * invalidate ends it (on unpairing, or when the TV service answers 401 or 403), which takes the
 * root back to pairing.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

data class AuthToken(val deviceId: String, val sourceId: String, val accessToken: String)

typealias AuthSession = AuthToken

class AuthTokenStore(private val prefs: SharedPreferences) {
    val settings = MutableStateFlow(read())
    val tokenState get() = settings

    fun token(): AuthToken? = settings.value

    fun save(credentials: PairedCredentials) {
        prefs.edit()
            .putString("paired_device_id", credentials.deviceId)
            .putString("paired_source_id", credentials.sourceId)
            .putString("access_token", credentials.key)
            .apply()
        settings.value = read()
    }

    fun clear() {
        prefs.edit().remove("paired_device_id").remove("paired_source_id").remove("access_token").apply()
        settings.value = null
    }

    /** Ends the session: the credentials are cleared, and the root tears the session's screens down. */
    fun invalidate() = clear()

    private fun read(): AuthToken? {
        val token = prefs.getString("access_token", null) ?: return null
        return AuthToken(prefs.getString("paired_device_id", "")!!, prefs.getString("paired_source_id", "")!!, token)
    }
}
