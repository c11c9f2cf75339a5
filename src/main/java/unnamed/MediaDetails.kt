/*
 * Details of a movie or series as the Xtream server's info describes them (see VodDetails).
 */
package unnamed

class MediaDetails(
    stream: StreamInfo, backdrop: String?, plot: String?, genre: String?, year: Int?, duration: Int?,
    cast: String?, director: String?,
) : VodDetails(stream, backdrop, plot, genre, year, duration, cast, director)
