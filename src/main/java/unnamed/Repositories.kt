/*
 * What the live TV view model works with, built from the app's container: the preferences, the TV
 * service's client, the shared HTTP client and user agent, the per-source caches of group layout
 * and parental settings, the archive repository, the guide and the playlist loader.
 */
package unnamed

import android.content.SharedPreferences
import okhttp3.OkHttpClient

class Repositories(route: PlayerRoute) {
    @JvmField val prefs: SharedPreferences = route.prefs
    @JvmField val api: IptvApiClient = route.api
    @JvmField val httpClient: OkHttpClient = route.client
    @JvmField val userAgent: String = route.userAgent
    @JvmField val groupSettingsCache = HashMap<String, LayoutMode>()
    @JvmField val parentalCache = HashMap<String, ParentalControl>()
    @JvmField val cache = ArchiveRepository(route.xtreamApi)
    @JvmField val epg = EpgRepository(api)
    val playlistLoader: PlaylistLoader by lazy { route.playlistLoader }
}
