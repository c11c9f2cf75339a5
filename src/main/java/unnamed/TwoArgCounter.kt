/*
 * The counter a ResetCounterJob resets: the value a reset waits on (pending), the count, the
 * generation each reset raises, and the observers notified of a reset.
 */
package unnamed

import android.database.DataSetObservable
import kotlinx.coroutines.flow.MutableStateFlow

class TwoArgCounter {
    @JvmField val pending = MutableStateFlow<Long?>(null)
    @JvmField var count = 0
    @JvmField val generation = MutableStateFlow(0)
    @JvmField val notifier = DataSetObservable()
}
