/*
 * One Xtream account's archive list as the archive repository caches it: archive days by stream
 * id, and when it was fetched.
 */
package unnamed

class ArchiveCacheEntry(@JvmField val offsets: Map<String, Int>, @JvmField val cachedAt: Long)
