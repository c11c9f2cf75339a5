/*
 * Base of the app's modifier nodes: a Modifier.Node that also keeps the handler through which its
 * snapshot reads are observed, created on first use and reused afterwards.
 */
package unnamed

import androidx.compose.ui.Modifier

abstract class BaseSuspendHandler : Modifier.Node() {
    @JvmField
    var observerHandler: SnapshotObserverHandler? = null
}
