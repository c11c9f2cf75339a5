/*
 * What the live screen's idle check reads: when the user last did something (lastActivity, in
 * milliseconds) and what keeps the screen from counting as idle now (pendingItems).
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

class IdleTracker {
    @JvmField val lastActivity = AtomicLong(System.currentTimeMillis())
    @JvmField val pendingItems = ArrayList<Any>()
}
