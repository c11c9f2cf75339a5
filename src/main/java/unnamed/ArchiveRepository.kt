/*
 * Caches per-account archive metadata and per-server time zones fetched through [client], and
 * turns a channel plus a program into a catch-up URL. fetchArchive fills archiveCache, keyed by
 * cacheKey, and bumps refreshCounter so observers of refreshSignal can re-read. getCachedOffset
 * then reads that cache without suspending. buildTimeshiftUrl depends on getCachedOffset and, for
 * the Xtream kind only, on fetchServerOffset, which fills serverTimeCache on demand. Both maps are
 * guarded by synchronized blocks, while mutex only serializes whole fetchArchive runs.
 */
package unnamed

import android.util.Log
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Arşiv meta'sı ve sunucu saati için önbellekli kaynak. */
class ArchiveRepository(val client: XtreamApi) {

    // Cache zaman damgaları için saat.
    val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Each per-account entry holds the stream-id offsets map and the time it was cached. It is
     * read under synchronized so getCachedOffset can run outside the mutex.
     */
    val archiveCache = HashMap<String, ArchiveCacheEntry>()
    /**
     * Keyed by server only. Nothing in this class removes an entry, so a fetched ServerTime is
     * reused by later calls, and failed fetches are not stored.
     */
    val serverTimeCache = HashMap<String, ServerTime>()
    val mutex = Mutex()

    /**
     * Incremented once for each account that fetchArchive writes; refreshSignal exposes it
     * read-only.
     */
    val refreshCounter = MutableStateFlow(0)
    val refreshSignal: StateFlow<Int> = refreshCounter.asStateFlow()

    /** Kanal arşiv meta'sı — önce kanalın kendi meta'sından, yoksa meta cache'ten. */
    fun getCachedOffset(channel: ChannelInfo): ArchiveInfo? {
        // Metadata carried on the channel is used before the cache, even when a cache entry
        // exists.
        channel.archive?.let { return it }
        // This cheap empty check skips URL parsing before any fetch has filled the cache.
        if (synchronized(archiveCache) { archiveCache.isEmpty() }) return null
        val parsed = UrlUtils.parseStreamUrl(channel.url) ?: return null
        val (account, streamId) = parsed
        // Looks up the account by server|username, then the stream id inside its offsets; a
        // missing account or stream yields null.
        val cached = synchronized(archiveCache) { archiveCache[cacheKey(account)]?.offsets?.get(streamId) }
        return cached?.let { ArchiveInfo(it) }
    }

    /** Kanalların hesapları için arşiv meta'sını çeker ve 6 saat cache'ler. */
    suspend fun fetchArchive(channels: List<ChannelInfo>) {
        val ready = withContext(Dispatchers.Default) {
            // URL parsing runs on Dispatchers.Default. Accounts that share server and username
            // collapse to one, so two channels of one account cause a single fetch.
            channels.mapNotNull { UrlUtils.parseStreamUrl(it.url)?.first }.distinctBy { cacheKey(it) }
        }
        if (ready.isEmpty()) return

        // Holding the mutex across the loop makes a concurrent caller wait. It then finds the
        // fresh entries and skips them through the TTL check instead of fetching again.
        mutex.withLock {
            for (account in ready) {
                val key = cacheKey(account)
                val cached = synchronized(archiveCache) { archiveCache[key] }
                // An entry younger than ARCHIVE_TTL_MS is kept. For example, one cached 5 hours
                // ago is skipped and one cached 7 hours ago is refetched.
                if (cached != null && clock() - cached.cachedAt < ARCHIVE_TTL_MS) {
                    continue
                }
                val offsets = try {
                    withContext(Dispatchers.IO) { client.fetchArchiveOffsets(account) }
                } catch (e: ApiException) {
                    // Ağ hatasında boş sonuç cache'lenmez; sonraki çağrıda yeniden denenir.
                    if (e.kind == ErrorKind.NETWORK) continue
                    // Any other API failure falls through to an empty map, which is cached for the
                    // full TTL. The account then shows no archive until the entry expires.
                    Log.i("Archive", "Ar\u015fiv listesi al\u0131namad\u0131: ${e.kind}")
                    emptyMap()
                }
                Log.d("Archive", "Ar\u015fivli yay\u0131n: ${offsets.size}")
                // The timestamp is taken after the fetch returns, so the TTL counts from
                // completion.
                synchronized(archiveCache) { archiveCache[key] = ArchiveCacheEntry(offsets, clock()) }
                // Cache'in güncellendiğini bildir.
                refreshCounter.update { it + 1 }
            }
        }
    }

    /** Sunucunun saat diliminden [nowMs] anındaki UTC dakika ofsetini türetir;
     *  sunucu saati alınamazsa cihaz bölgesi kullanılır. */
    suspend fun fetchServerOffset(channel: ChannelInfo, nowMs: Long): Int {
        // An unparseable URL returns 0 directly, without the device-zone fallback below.
        val account = UrlUtils.parseStreamUrl(channel.url)?.first ?: return 0
        val key = account.baseUrl

        val cached = synchronized(serverTimeCache) { serverTimeCache.containsKey(key) }
        val serverTime: ServerTime? = if (cached) {
            synchronized(serverTimeCache) { serverTimeCache[key] }
        } else {
            try {
                val fetched = withContext(Dispatchers.IO) { client.fetchServerTime(account) }
                // Only successful results are stored; the catch leaves the map untouched, so the
                // next call retries.
                synchronized(serverTimeCache) { serverTimeCache[key] = fetched }
                fetched
            } catch (e: ApiException) {
                Log.i("Archive", "Sunucu saati al\u0131namad\u0131: ${e.kind}")
                null
            }
        }

        if (serverTime != null) {
            // Panel bölge adı verdiyse o andaki (yaz saati dahil) ofset kullanılır;
            // yoksa offsetMinutes, o da yoksa 0.
            val byZone: Int? = serverTime.timeZoneId
                ?.let { java.util.TimeZone.getTimeZone(it) }
                ?.takeIf { it.id == serverTime.timeZoneId }
                // takeIf: TimeZone.getTimeZone bilinmeyen id için GMT'ye fallback yapar — id
                // uyuşmuyorsa yöntem çalışmadı demektir, fallback'e düş.
                ?.getOffset(nowMs)
                ?.let { it / 60_000 }
            // Example: a zone one hour ahead of UTC gives getOffset 3_600_000 ms, which is 60
            // minutes.
            return byZone ?: serverTime.offsetMinutes ?: 0
        }
        // FALLBACK: sunucu saati yok → cihaz bölgesi.
        return java.util.TimeZone.getDefault().getOffset(nowMs) / 60_000
    }

    /**
     * Kanal ve program için timeshift URL'ini kurar; arşiv meta'sı yoksa null.
     * shiftMs program başlangıcına eklenir; Xtream yolunda sunucu saat ofseti ayrıca çekilir.
     */
    suspend fun buildTimeshiftUrl(
        channel: ChannelInfo,
        program: EpgEvent,
        shiftMs: Long,
    ): String? {
        // Without archive metadata there is nothing to build, so the result is null.
        val offset = getCachedOffset(channel) ?: return null
        val start = program.start + shiftMs
        // Only the Xtream kind pays for a server-time fetch. The offset is taken at the shifted
        // start, so a zone's daylight-saving rule applies at that instant.
        val serverOffsetMinutes =
            if (offset.mode != CatchupMode.XTREAM) 0 else fetchServerOffset(channel, start)
        // Only the start is moved by shiftMs and end stays at the program's end, so a positive
        // shift shortens the span.
        val end = program.end
        // ÖNEMLİ: TIME_START/TIME_END ham link zaman damgasıdır, sonrasında UTC ofseti
        // EKLENMEZ. Ofset yalnız Xtream yolunda başlangıç damgasında kullanılır.
        val startS = start
        val endS = end
        val now = clock()
        val tz = TimeZone.getDefault()

        return when (offset.mode) {
            CatchupMode.XTREAM -> {
                val parsed = UrlUtils.parseStreamUrl(channel.url) ?: return null
                val (account, streamId) = parsed
                val base = UrlUtils.toHttpUrl(account.baseUrl) ?: return null
                // Rounds up to whole minutes with a minimum of 1. For example, 90_001 ms gives
                // (90_001 + 59_999) / 60_000 = 2, and an end at or before start gives 1.
                val durationMin = ((end - start + 59_999) / 60_000).coerceAtLeast(1)
                // Adds the server offset to the UTC start so the stamp reads as server wall-clock
                // time; an offset of 180 adds 10_800_000 ms.
                val stamp = TimeFormats.toIsoString(serverOffsetMinutes * 60_000L + start)
                // Joins the stamp's first ten characters, a colon, characters 11–12, a hyphen and
                // characters 14–15. A stamp shorter than 16 characters makes substring throw.
                val startTs = "${stamp.substring(0, 10)}:${stamp.substring(11, 13)}-${stamp.substring(14, 16)}"
                val builder = base.newBuilder()
                // Path order: timeshift, username, password, duration in minutes, start stamp,
                // then the stream id with .ts.
                builder.addPathSegment("timeshift")
                builder.addPathSegment(account.username)
                builder.addPathSegment(account.password)
                builder.addPathSegment(durationMin.toString())
                builder.addPathSegment(startTs)
                builder.addPathSegment("$streamId.ts")
                builder.build().toString()
            }

            // A missing template yields null. Placeholders are filled with the raw start and end
            // millis, the current clock and the device zone.
            CatchupMode.DEFAULT ->
                offset.source?.let { TemplateFormatter.replacePlaceholders(it, startS, endS, now, tz) }

            CatchupMode.APPEND -> {
                val raw = offset.source ?: return null
                // The filled template is appended to the channel URL as it stands.
                channel.url + TemplateFormatter.replacePlaceholders(raw, startS, endS, now, tz)
            }

            CatchupMode.SHIFT -> {
                // ?utc=<başlangıç sn>&lutc=<şu an sn>
                val sep = if ('?' in channel.url) "&" else "?"
                val startSec = startS / 1000
                val nowSec = now / 1000
                "${channel.url}${sep}utc=$startSec&lutc=$nowSec"
            }

            CatchupMode.FLUSSONIC -> {
                // /<hls>-<başlangıç sn>-<süre sn>.m3u8 ve /timeshift_abs-<başlangıç sn>.ts
                // kalıpları. Sorgu korunur.
                val query = channel.url.substringAfter('?', "")
                val pathAndQuery = channel.url.substringBefore('?')
                val slash = pathAndQuery.substringBeforeLast('/')
                // A path ending in index.m3u8 with query k=v, start 3_600_000 ms and end 7_200_000
                // ms gives .../index-3600-3600.m3u8?k=v.
                val tail = pathAndQuery.substringAfterLast('/', pathAndQuery)
                val startUnix = startS / 1000
                val durationSec = (endS - startS) / 1000
                val qs = if (query.isEmpty()) "" else "?$query"
                when {
                    tail.endsWith(".m3u8") -> {
                        val hls = tail.removeSuffix(".m3u8")
                        "$slash/$hls-$startUnix-$durationSec.m3u8$qs"
                    }
                    // mpegts veya .ts yolları için timeshift_abs kalıbı.
                    tail == "mpegts" || tail.endsWith(".ts") ->
                        "$slash/timeshift_abs-$startUnix.ts$qs"
                    else -> null
                }
            }
        }
    }

    companion object {
        /** Arşiv cache'inin geçerlilik süresi (6 saat). */
        private const val ARCHIVE_TTL_MS = 21_600_000L

        /**
         * The same server with a different username gets a separate entry.
         */
        fun cacheKey(account: Account): String = "${account.baseUrl}|${account.username}"
    }
}
