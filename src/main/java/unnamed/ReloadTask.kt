/*
 * Asks the tracker's listener for the next manifest load: kind 0 after a completed load, kind 1
 * after a failed one.
 */
package unnamed

class ReloadTask(@JvmField val tracker: SteeringTracker, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            0 -> tracker.listener.onReload(false)
            else -> tracker.listener.onReload(true)
        }
    }
}
