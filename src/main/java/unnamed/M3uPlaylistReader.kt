/*
 * Fetches a source's M3U playlist with the shared HTTP client and the app's user agent, and reads
 * it into a PlaylistData: #EXTM3U's guide address, each #EXTINF's name and attributes (tvg-id,
 * tvg-logo, group-title, tvg-chno, user agent, referrer, catch-up) and the stream address after
 * it. The last playlist of each source is kept in memory and served again unless a reload is
 * forced. HTTP failures throw ApiException with the status, network failures IOException.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

class M3uPlaylistReader(private val client: OkHttpClient, private val userAgent: String) {
    private val loaded = ConcurrentHashMap<String, PlaylistData>()

    suspend fun load(source: SourceInfo, force: Boolean): PlaylistData {
        if (!force) loaded[source.id]?.let { return it }
        val address = source.url ?: throw ApiException(ErrorKind.INVALID, reason = "no playlist address")
        val url = try {
            address.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            throw ApiException(ErrorKind.INVALID, cause = e, reason = address)
        }
        val text = withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).header("User-Agent", userAgent).build()).execute().use { response ->
                if (!response.isSuccessful) throw ApiException(ErrorKind.HTTP, response.code)
                response.body.string()
            }
        }
        val playlist = withContext(Dispatchers.Default) { parse(source.id, text) }
        if (playlist.channels.isEmpty()) throw ApiException(ErrorKind.EMPTY)
        loaded[source.id] = playlist
        return playlist
    }

    private fun parse(sourceId: String, text: String): PlaylistData {
        val channels = ArrayList<ChannelInfo>()
        val groups = LinkedHashSet<String>()
        var epgUrl: String? = null
        var info: String? = null
        var extGroup: String? = null
        var extUserAgent: String? = null
        var extReferer: String? = null
        text.lineSequence().map { it.trim() }.forEach { line ->
            when {
                line.startsWith("#EXTM3U") -> {
                    val attrs = attributes(line)
                    epgUrl = attrs["url-tvg"] ?: attrs["x-tvg-url"] ?: attrs["tvg-url"]
                }
                line.startsWith("#EXTINF") -> info = line
                line.startsWith("#EXTGRP:") -> extGroup = line.substringAfter(':').trim()
                line.startsWith("#EXTVLCOPT:http-user-agent=") -> extUserAgent = line.substringAfter('=')
                line.startsWith("#EXTVLCOPT:http-referrer=") -> extReferer = line.substringAfter('=')
                line.isEmpty() || line.startsWith("#") -> {}
                else -> {
                    val extinf = info
                    if (extinf != null) {
                        val attrs = attributes(extinf)
                        val name = extinf.substringAfterLast(',').trim().ifEmpty { line }
                        val group = attrs["group-title"]?.takeIf { it.isNotBlank() } ?: extGroup ?: ""
                        val days = (attrs["catchup-days"] ?: attrs["timeshift"])?.toIntOrNull() ?: 0
                        val mode = when (attrs["catchup"]?.trim()?.lowercase()) {
                            "default" -> CatchupMode.DEFAULT
                            "append" -> CatchupMode.APPEND
                            "shift", "timeshift" -> CatchupMode.SHIFT
                            "xc", "xtream", "xtreamcodes", "xtream codes" -> CatchupMode.XTREAM
                            "fs", "flussonic", "flussonic-ts", "flussonic-hls" -> CatchupMode.FLUSSONIC
                            null -> if (days > 0) CatchupMode.SHIFT else null
                            else -> null
                        }
                        val archive = if (mode != null && days > 0) ArchiveInfo(mode, minOf(days, 30), attrs["catchup-source"]) else null
                        groups.add(group)
                        channels.add(
                            ChannelInfo(
                                attrs["tvg-id"]?.takeIf { it.isNotBlank() } ?: line,
                                attrs["tvg-chno"]?.toIntOrNull() ?: (channels.size + 1),
                                name, group, attrs["tvg-logo"], line, attrs["tvg-id"],
                                attrs["user-agent"] ?: extUserAgent, attrs["referrer"] ?: extReferer, archive,
                            )
                        )
                    }
                    info = null
                    extGroup = null
                    extUserAgent = null
                    extReferer = null
                }
            }
        }
        return PlaylistData(sourceId, channels, groups.toList(), epgUrl, System.currentTimeMillis(), true)
    }

    private fun attributes(line: String): Map<String, String> =
        ATTRIBUTE.findAll(line).associate { it.groupValues[1].lowercase() to it.groupValues[2] }

    private companion object {
        val ATTRIBUTE = Regex("([A-Za-z0-9_-]+)\\s*=\\s*\"([^\"]*)\"")
    }
}
