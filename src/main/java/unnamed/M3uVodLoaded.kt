/*
 * An M3U source's video-on-demand entries are imported: how many movies and series it holds.
 */
package unnamed

data class M3uVodLoaded(val movies: Int, val series: Int)
