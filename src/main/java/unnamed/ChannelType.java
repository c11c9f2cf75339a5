/*
 * The kind of entry an M3U stream address stands for: a live channel, an Xtream movie or series
 * address, or a plain video file.
 */
package unnamed;

public enum ChannelType {
    LIVE,
    XTREAM_MOVIE,
    XTREAM_SERIES,
    VIDEO_FILE
}
