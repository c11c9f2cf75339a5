/*
 * A modifier as the app's Java composables hold it: it acts as the modifier it wraps (so it goes
 * wherever a Modifier is taken) and equals another wrapper of the same modifier.
 */
package unnamed

import androidx.compose.ui.Modifier

open class Modifier2(@JvmField val inner: Modifier) : Modifier by inner, UiModifier {
    override fun equals(other: Any?): Boolean = other is Modifier2 && other.inner == inner || other == inner

    override fun hashCode(): Int = inner.hashCode()

    /** The chain with other after this one, under this name again. */
    override infix fun then(other: Modifier): Modifier2 = of(inner.then(other))

    companion object {
        /** The modifier under this name (the same object when it already is one). */
        @JvmStatic
        fun of(modifier: Modifier): Modifier2 = modifier as? Modifier2 ?: Modifier2(modifier)
    }
}

/** A modifier that fills its parent. */
class FillModifier(inner: Modifier) : Modifier2(inner)
