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

    /** Rethrows the failure a coroutine body was resumed with, through the Kotlin runtime. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
}
