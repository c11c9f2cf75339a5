/*
 * Passes every value it collects on to downstream and marks in forwarded that a value was passed.
 */
package unnamed

class ForwardingCollector(@JvmField val forwarded: BooleanHolder, @JvmField val downstream: ValueCollector) : ValueCollector {
    override suspend fun emit(value: Any?) {
        forwarded.value = true
        downstream.emit(value)
    }
}
