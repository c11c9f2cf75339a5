/*
 * Until when the last active subscription answer may stand in for the service while it can't be
 * reached.
 */
package unnamed

import android.content.SharedPreferences

class SubscriptionCache(private val prefs: SharedPreferences) {
    class Entry(val expiresAt: Long)

    fun read(): Entry? = prefs.getLong("subscription_offline_until", 0L).takeIf { it > 0L }?.let { Entry(it) }

    fun write(expiresAt: Long) = prefs.edit().putLong("subscription_offline_until", expiresAt).apply()
}
