/*
 * The two kinds of video-on-demand content a source offers. The order matters: the catalog index
 * stores a kind by its ordinal (movies 0, series 1).
 */
package unnamed

enum class ContentType { MOVIE, SERIES }
