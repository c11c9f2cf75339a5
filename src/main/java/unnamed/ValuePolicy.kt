/*
 * Snapshot mutation policy for the app's state holders: DEFAULT counts a write of an equal value as
 * no change (structural equality), NEVER_EQUAL counts every write as a change.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

class ValuePolicy @JvmOverloads constructor(private val neverEqual: Boolean = false) : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = !neverEqual && a == b

    companion object {
        @JvmField val DEFAULT = ValuePolicy()
        @JvmField val NEVER_EQUAL = ValuePolicy(true)
    }
}
