/*
 * A media name as MediaNameParser splits it: the series' title, the season (1 when the name has
 * none), the episode number (null when the name has none) and the text after it.
 */
package unnamed

class ParsedMediaName(@JvmField val title: String, @JvmField val season: Int, @JvmField val episode: Int?, @JvmField val rest: String)
