/*
 * The details of a movie or series: the stream (its poster and rating filled from the server's
 * info where the list had none), backdrop, plot, genre, year, running time in seconds, cast and
 * director. Details that could not be loaded carry the stream alone.
 */
package unnamed

open class VodDetails(
    @JvmField val stream: StreamInfo,
    @JvmField val backdrop: String? = null,
    @JvmField val plot: String? = null,
    @JvmField val genre: String? = null,
    @JvmField val year: Int? = null,
    @JvmField val duration: Int? = null,
    @JvmField val cast: String? = null,
    @JvmField val director: String? = null,
) {
    /** Details with the stream alone; the mask says the other fields are left out. */
    constructor(stream: StreamInfo, backdrop: String?, mask: Int) : this(stream, if (mask and 2 != 0) null else backdrop)
}
