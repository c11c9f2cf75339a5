/*
 * The image loader of the guide's logos: acts as the loader it wraps.
 */
package unnamed

import coil3.ImageLoader

class di2(@JvmField val loader: ImageLoader)
