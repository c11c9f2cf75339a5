/*
 * The device's own settings: its id, made once and kept, the address of the TV service (the
 * system property tv.api.base points the app at another server; by default the address the API
 * client names is used), and the sink that keeps the credentials a pairing yields.
 */
package unnamed

import android.content.SharedPreferences
import java.util.UUID

class JsonConfig(private val prefs: SharedPreferences, private val tokenStore: AuthTokenStore) {
    /** The TV service's base address when a setting gives one, else null. */
    val baseUrl: String? get() = System.getProperty("tv.api.base")

    @Synchronized
    fun getOrCreateDeviceId(): String =
        prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }

    fun accept(credentials: PairedCredentials) = tokenStore.save(credentials)
}
