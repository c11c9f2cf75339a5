/*
 * The app's shared image loader for a context (a).
 */
package unnamed

import android.content.Context
import coil3.SingletonImageLoader

object hw2 {
    @JvmStatic
    fun a(context: Context): di2 = di2(SingletonImageLoader.get(context))
}
