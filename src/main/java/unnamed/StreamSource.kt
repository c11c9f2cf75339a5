/*
 * Where a movie plays from: the stream address and the file extension that tells HLS apart.
 */
package unnamed

class StreamSource(@JvmField val url: String, @JvmField val extension: String?)
