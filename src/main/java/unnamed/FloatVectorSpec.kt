/*
 * Animates each element of a VectorValue with the float spec anims gives for its index (what
 * CodecWrapper names DeviceSession, built with kind 13): the value and velocity at a play time,
 * the end velocity, and the longest element's duration.
 */
package unnamed

class FloatVectorSpec(@JvmField val anims: SpecProvider, @JvmField val kind: Byte) : BoundedVectorSpec {
    override fun isInfinite(): Boolean = false

    override fun valueAt(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue =
        VectorValue(FloatArray(initialValue.size()) {
            anims.get(it).getValueFromNanos(playTimeNanos, initialValue[it], targetValue[it], initialVelocity[it])
        })

    override fun velocityAt(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue =
        VectorValue(FloatArray(initialValue.size()) {
            anims.get(it).getVelocityFromNanos(playTimeNanos, initialValue[it], targetValue[it], initialVelocity[it])
        })

    override fun endVelocity(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue =
        VectorValue(FloatArray(initialValue.size()) {
            anims.get(it).getEndVelocity(initialValue[it], targetValue[it], initialVelocity[it])
        })

    override fun durationNanos(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): Long {
        var longest = 0L
        for (i in 0 until initialValue.size()) {
            longest = maxOf(longest, anims.get(i).getDurationNanos(initialValue[i], targetValue[i], initialVelocity[i]))
        }
        return longest
    }
}
