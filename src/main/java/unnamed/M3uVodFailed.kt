/*
 * An M3U source's video-on-demand entries could not be imported and none are stored.
 */
package unnamed

object M3uVodFailed
