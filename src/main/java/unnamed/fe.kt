/*
 * A logo image request: the address, how models are compared and the loader; image draws it with
 * coil's AsyncImage, telling onState of each load state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

class fe(@JvmField val model: Any?, @JvmField val equality: ud, @JvmField val loader: di2) {
    companion object {
        @JvmStatic
        fun image(request: fe, contentDescription: String?, modifier: Modifier, contentScale: Any?, onState: vv0?,
                alignment: Alignment, composer: Composer) {
            val content: @Composable () -> kotlin.Unit = {
                AsyncImage(
                    model = request.model, contentDescription = contentDescription, imageLoader = request.loader.loader,
                    modifier = modifier, onState = onState, alignment = alignment,
                    contentScale = contentScale as? ContentScale ?: ContentScale.Fit,
                )
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
        }
    }
}
