/*
 * Static helpers that model and state code calls: the serialization error for missing fields, and
 * the error for an enum value a when has no branch for.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ApiUtils {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        throwMissingFieldException(seen, goldenMask, descriptor)

    @JvmStatic
    fun unsupported(value: Any?) = Checks.unexpected(value)

    /** The long system property name, or defaultValue when unset; an unparsable or out-of-range value is an error. */
    @JvmStatic
    fun systemProp(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        val value = System.getProperty(name) ?: return defaultValue
        val parsed = value.toLongOrNull() ?: error("System property '$name' has unrecognized value '$value'")
        if (parsed !in minValue..maxValue) error("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
        return parsed
    }

    /** Rethrows the failure a coroutine body was resumed with, through the Kotlin runtime. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
}
