/*
 * The card bodies' poster image (a): the picture at an address, loaded by Coil and cropped to
 * fill the modifier's bounds.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object l81 {
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> kotlin.Unit = {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
