/*
 * A layout node's measure policy as the app's Java composables hold it: it measures as the policy
 * it wraps.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class LayoutPolicy(@JvmField val inner: MeasurePolicy) : MeasurePolicy by inner {
    override fun equals(other: Any?): Boolean = other is LayoutPolicy && other.inner == inner

    override fun hashCode(): Int = inner.hashCode()
}
