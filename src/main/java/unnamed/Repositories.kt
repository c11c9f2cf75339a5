/*
 * What the live TV view model works with, built from the app's container: the preferences, the TV
 * service's client, the shared HTTP client and user agent, the per-source caches of group layout
 * and parental settings, the favourite lists last fetched per source, the recent channels, the
 * archive repository, the guide and the playlist loader.
 */
package unnamed

import android.content.SharedPreferences
import okhttp3.OkHttpClient

class Repositories(route: PlayerRoute) {
    @JvmField val prefs: SharedPreferences = route.prefs
    @JvmField val api: IptvApiClient = route.api
    @JvmField val httpClient: OkHttpClient = route.client
    @JvmField val userAgent: String = route.userAgent
    @JvmField val groupSettingsCache = SourceStore<LayoutMode>()
    @JvmField val parentalCache = SourceStore<ParentalControl>()
    @JvmField val favoritesCache = SourceStore<Favorites>()
    @JvmField val cache = ArchiveRepository(route.xtreamApi)
    @JvmField val epg = EpgRepository(api)
    val playlistLoader: PlaylistLoader by lazy { route.playlistLoader }

    /** The caches and recent channels under the names the playlist load reads them by. */
    @JvmField val filterStore = groupSettingsCache
    @JvmField val preferenceStore = parentalCache
    @JvmField val settingsStore = favoritesCache
    @JvmField val recentChannels = RecentStore(prefs)
}
