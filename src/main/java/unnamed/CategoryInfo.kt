/*
 * A category of a video-on-demand catalog: its id on the server and its name.
 */
package unnamed

open class CategoryInfo(@JvmField val id: String, @JvmField val name: String)
