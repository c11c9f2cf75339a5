/*
 * State and resources for the guide composables: A a new mutable state, I a string, J a string
 * formatted with arguments, C a plural chosen by count and formatted with arguments, each from
 * the context where the composer is.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

object cb1 {
    @JvmStatic
    fun A(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun I(id: Int, composer: Composer): String = context(composer).getString(id)

    @JvmStatic
    fun J(id: Int, args: Array<Any?>, composer: Composer): String = context(composer).getString(id, *args)

    @JvmStatic
    fun C(id: Int, count: Int, args: Array<Any?>, composer: Composer): String =
        context(composer).resources.getQuantityString(id, count, *args)

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    private fun context(composer: Composer): Context = composer.consume(LocalContext)
}
