/*
 * String and small composer helpers that the app's Java code calls: joining pieces of text,
 * messages for illegal-state and range errors, a string resource read inside its own replace
 * group, a focus requester created into the current remembered slot, and the compound key hash
 * handed to a node only when it changed.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource

object StringFormat {
    @JvmStatic fun concat3(a: String?, b: String?, c: String?): String = "$a$b$c"

    @JvmStatic fun concat5(a: String?, b: String?, c: String?, d: String?, e: String?): String = "$a$b$c$d$e"

    @JvmStatic fun formatTwo(first: Int, second: Int, prefix: String, middle: String): String = "$prefix$first$middle$second"

    @JvmStatic
    fun formatTwoWithSuffix(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
        "$prefix$first$middle$second$suffix"

    @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)

    /** Creates a focus requester and stores it in the slot the caller has just read. */
    @JvmStatic
    fun createFocusModifier(composer: Composer): FocusRequester {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }

    /** Reads a string resource inside a replace group with the given key. */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, resId: Int, inner: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val read: @Composable () -> String = { stringResource(resId) }
        @Suppress("UNCHECKED_CAST")
        val text = (read as (Composer, Int) -> String).invoke(inner, 0)
        composer.endReplaceGroup()
        return text
    }

    /** Sets the node's compound key hash when inserting or when it differs from the stored one. */
    @JvmStatic
    fun applyCompoundKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, inner: Composer) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            @Suppress("UNCHECKED_CAST")
            inner.apply(hash, setter as Any.(Int) -> Unit)
        }
    }

    @JvmStatic
    fun newFocusModifier(composer: Composer): FocusRequester = createFocusModifier(composer)

    @JvmStatic
    fun getStringResource(composer: Composer, key: Int, resId: Int, inner: Composer, unused: Boolean): String =
        groupedString(composer, key, resId, inner, unused)

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, inner: Composer) =
        applyCompoundKeyHash(hash, composer, setter, inner)

    @JvmStatic fun concat(a: String?, b: String?, c: String?): String = "$a$b$c"
    /** The error a comparison of values that cannot be ordered throws. */
    @JvmStatic fun createError(value: Any?): IllegalStateException = IllegalStateException(value.toString())
    @JvmStatic fun concat(a: String?, b: String?): String = "$a$b"

    @JvmStatic fun format(value: Int, prefix: String, suffix: String): String = "$prefix$value$suffix"

    /** groupedString under the guide grid's (GuideTimelineRenderer) name. */
    @JvmStatic
    fun stringResource(composer: Composer, key: Int, resId: Int, inner: Composer, unused: Boolean): String =
        groupedString(composer, key, resId, inner, unused)

    /** applyCompoundKeyHash under the guide grid's (GuideTimelineRenderer) name. */
    @JvmStatic
    fun setCompoundKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, inner: Composer) =
        applyCompoundKeyHash(hash, composer, setter, inner)
}
