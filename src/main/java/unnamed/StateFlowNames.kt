/*
 * Names StateFlowImpl is built on: the slot table its collectors take slots from
 * (AbstractSharedFlow, which also counts the collectors in subscriptionCount), the slot of one
 * collector (StateFlowSlot: null while free, then Dispatch.NONE, Dispatch.PENDING or the suspended
 * collector's continuation), the flow kinds it declares (FusibleFlow, CancellableFlow) and the
 * fusion of a shared flow with a context and a buffer (fuseSharedFlow), and the marker a state
 * flow stores for a null value (NULL).
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

abstract class AbstractSharedFlow<S : StateFlowSlot> {
    protected var slots: Array<S?>? = null
        private set
    private var nCollectors = 0
    private var nextIndex = 0
    private val collectorCount = MutableStateFlow(0)

    val subscriptionCount: StateFlow<Int> get() = collectorCount

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S {
        val slot: S
        synchronized(this) {
            val current = slots
            val table = when {
                current == null -> createSlotArray().also { slots = it }
                nCollectors >= current.size -> current.copyOf(2 * current.size).also { slots = it }
                else -> current
            }
            var index = nextIndex
            while (true) {
                val candidate = table[index] ?: createSlot().also { table[index] = it }
                index++
                if (index >= table.size) index = 0
                if (candidate.allocateLocked()) {
                    slot = candidate
                    break
                }
            }
            nextIndex = index
            nCollectors++
        }
        collectorCount.update { it + 1 }
        return slot
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            slot.freeLocked()
        }
        collectorCount.update { it - 1 }
    }
}

class StateFlowSlot {
    @JvmField
    val state = AtomicReference<Any?>(null)

    fun allocateLocked(): Boolean {
        if (state.get() != null) return false
        state.set(Dispatch.NONE)
        return true
    }

    fun freeLocked() {
        state.set(null)
    }
}

interface FusibleFlow<T> : Flow<T> {
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T>
}

interface CancellableFlow<T> : Flow<T>

/** The flow run in context with a buffer of capacity that overflows as onBufferOverflow says. */
fun <T> Flow<T>.fuseSharedFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
    buffer(capacity, onBufferOverflow).flowOn(context)

@JvmField
val NULL: Any = object {
    override fun toString() = "NULL"
}
