/*
 * Holds one current value that collectors observe. Writes are serialized under the object's
 * monitor, and reads go through volatile Unsafe access at STATE_FIELD. Null is stored as the NULL
 * sentinel, so a null field never stands for a real value. Each collector takes a slot from
 * AbstractSharedFlow; updateState stores the value and then walks the slots, either resuming a
 * suspended collector or marking its slot PENDING. The collector loop emits the latest value, then
 * consumes PENDING or suspends, so fast writes are conflated and a collector may skip intermediate
 * values.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

public class StateFlowImpl<T>(
	initialState: Any?
) : AbstractSharedFlow<StateFlowSlot>(), Flow<T>, FusibleFlow<T>, MutableStateFlow<T>, CancellableFlow<T>, FlowCollector<T> {
	@Volatile
	private var `_state$volatile`: Any? = initialState
	@JvmField
	var sequence = 0
	
	@Suppress("UNCHECKED_CAST")
	public override var value: T
		get() {
			val state = UnsafeHolder.unsafe.getObjectVolatile(this, STATE_FIELD)
			return (if (state === NULL) null else state) as T
		}
		set(value) { updateState(null, value ?: NULL) }
	
	override fun compareAndSet(expect: T, update: T): Boolean =
		updateState(expect ?: NULL, update ?: NULL)

	public override suspend fun emit(value: T) {
		this.value = value
	}

	override suspend fun collect(collector: FlowCollector<T>): Nothing {
		val slot = allocateSlot()
		try {
			val collectorJob = coroutineContext[ContextKeys.JOB]
			var oldState: Any? = null 
			while (true) {
				if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
				val newState = UnsafeHolder.unsafe.getObjectVolatile(this, STATE_FIELD)
				// oldState starts as null, so the first pass always emits; after that, a value
				// equal by equals to the last one is not emitted again.
				if (oldState == null || oldState != newState) {
					@Suppress("UNCHECKED_CAST")
					collector.emit((if (newState === NULL) null else newState) as T)
					oldState = newState
				}
				// consume a pending update, otherwise suspend until the next one arrives
				val previous = slot.state.getAndSet(Dispatch.NONE)!!
				if (previous !== Dispatch.PENDING) { 
					suspendCancellableCoroutine<Unit> { cont ->
						// If an update replaced NONE with PENDING between the getAndSet and here,
						// the CAS fails and the continuation is resumed at once, so that update is
						// not lost.
						if (!slot.state.compareAndSet(Dispatch.NONE, cont)) cont.resume(Unit)
					}
				}
			}
		} finally {
			freeSlot(slot)
		}
	}

	override fun createSlot() = StateFlowSlot()
	override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

	fun updateState(expectedState: Any?, newState: Any?): Boolean {
		var curSequence: Int
		var curSlots: Array<StateFlowSlot?>?
		
		synchronized(this) {
			val oldState = UnsafeHolder.unsafe.getObjectVolatile(this, STATE_FIELD)
			if (expectedState != null && oldState != expectedState) return false 
			if (oldState == newState) return true 
			
			UnsafeHolder.unsafe.putObjectVolatile(this, STATE_FIELD, newState)
			curSequence = this.sequence
			if (curSequence and 1 == 0) { 
				curSequence = curSequence + 1
				this.sequence = curSequence
				curSlots = slots
				
			} else {
				this.sequence = curSequence + 2 
				return true 
			}
		}
		
		while (true) {
			curSlots?.forEach { slot ->
				if (slot != null) {
					val slotState = slot.state
					// resume a suspended collector or mark the slot as pending
					while (true) {
						val current = slotState.get() ?: break
						if (current === Dispatch.PENDING) break
						if (current === Dispatch.NONE) {
							if (slotState.compareAndSet(current, Dispatch.PENDING)) break
						} else if (slotState.compareAndSet(current, Dispatch.NONE)) {
							@Suppress("UNCHECKED_CAST")
							(current as CancellableContinuation<Unit>).resume(Unit)
							break
						}
					}
				}
			}
			synchronized(this) {
				if (sequence == curSequence) { 
					sequence = curSequence + 1
					return true
				}
				curSlots = slots 
				curSequence = sequence
			}
		}
	}

	override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
		// a request for a tiny or default buffer that drops the oldest value is already met by this flow
		if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
		else fuseSharedFlow(context, capacity, onBufferOverflow)

	override val replayCache: List<T>
		get() = listOf(value)

	override fun tryEmit(value: T): Boolean {
		this.value = value
		return true
	}

	override fun resetReplayCache() {
		throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
	}

	companion object {
		@JvmField
		val STATE_FIELD: Long =
			UnsafeHolder.unsafe.objectFieldOffset(
				StateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
	}
}
