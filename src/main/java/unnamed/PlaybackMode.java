/*
 * What the player shows: the live stream or a programme from the archive.
 */
package unnamed;

public enum PlaybackMode {
    LIVE,
    ARCHIVE
}
