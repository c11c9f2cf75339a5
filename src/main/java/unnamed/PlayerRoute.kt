/*
 * The app's container, built once by the Application: the preferences (and a flow of their
 * values), the shared OkHttpClient and user agent, the device's settings and credentials, the TV
 * service's client, the subscription cache, the user's video-on-demand lists and the catalogs of
 * the Xtream servers, and the live playlists' loader with its cache (`channels.db`) and its
 * entry indexes in the Application's files.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import com.voliver.iptv.IptvApp
import okhttp3.OkHttpClient
import com.voliver.iptv.playlist.ChannelDatabase_Impl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class PlayerRoute(private val app: Application, @JvmField val client: OkHttpClient) {
    @JvmField val prefs: SharedPreferences = app.getSharedPreferences("iptv_prefs", Application.MODE_PRIVATE)
    @JvmField val userAgent = "Mozilla/5.0 (Linux; Android TV)"
    @JvmField val store = AuthTokenStore(prefs)
    @JvmField val auth = store
    @JvmField val settings = JsonConfig(prefs, store)
    @JvmField val api = IptvApiClient(settings, DeviceSession(app, settings), client, store)
    @JvmField val cache = SubscriptionCache(prefs)

    /** When the TV service last failed with a server or network error; 0 until it does. */
    @JvmField val unavailableSince = MutableStateFlow(0L)

    /** Records that the TV service could not serve a call just now. */
    fun notifyUnavailable() {
        unavailableSince.value = System.currentTimeMillis()
    }

    @JvmField val preferences = PreferencesState(prefs)
    @JvmField val userLists = UserLists(prefs)
    @JvmField val xtreamApi = XtreamApi(client)

    /** Opened on first use: the index's database lives in the Application's files. */
    val catalogRepository: CatalogRepository by lazy {
        CatalogRepository(xtreamApi, XtreamCatalogIndex(app as IptvApp, this, xtreamApi), streamIndex)
    }

    /** The M3U sources' movie and series entries, opened on first use like the catalog. */
    val streamIndex: StreamIndex by lazy { StreamIndex(File(app.filesDir, "playlists"), app) }

    /** Opened on first use, like the catalog. */
    val playlistLoader: PlaylistLoader by lazy {
        PlaylistLoader(
            api, client, streamIndex, PlaylistDao(ChannelDatabase_Impl.open(app)),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
        )
    }
}
