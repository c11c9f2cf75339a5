/*
 * The composition locals current at a node, as the app's Java composables hold them before setting
 * them on the node; setLocals sets the map it holds (or a map given as is) on the node.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalMap

open class RememberHolder(@JvmField val inner: CompositionLocalMap) {
    override fun equals(other: Any?): Boolean = other is RememberHolder && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()

    companion object {
        @JvmField
        val setLocals: Function2<Any?, Any?, kotlin.Unit> = { node, value ->
            @Suppress("UNCHECKED_CAST")
            (ThemeTokens.H as Function2<Any?, Any?, kotlin.Unit>)(node, (value as? RememberHolder)?.inner ?: value)
        }
    }
}
