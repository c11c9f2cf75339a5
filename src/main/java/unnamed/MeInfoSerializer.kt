/*
 * Reads and writes MeInfo, the account snapshot of GET me: device, account and entitlement are
 * required, offline_tolerance_hours is optional. The bits of seen0 that MeInfo's constructor checks
 * mark which of the four fields were present.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Converts MeInfo to and from a structure of four named elements. deserialize takes elements in
 * whatever order the decoder reports them and sets one bit per decoded element in a mask. It
 * passes that mask and the values to MeInfo's constructor. serialize writes all four elements in
 * descriptor order.
 */
object MeInfoSerializer : KSerializer<MeInfo> {
    /**
     * The order of the elements here fixes the indices 0 to 3 that deserialize and serialize both
     * use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Me") {
        element("device", DeviceInfo.serializer().descriptor)
        element("account", AccountInfo.serializer().descriptor)
        element("entitlement", EntitlementInfo.serializer().descriptor)
        element("offline_tolerance_hours", Int.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): MeInfo = decoder.decodeStructure(descriptor) {
        // Bit i set means element i was decoded; for example, device and entitlement alone give
        // 0b101 = 5.
        var seen = 0
        var device: DeviceInfo? = null
        var account: AccountInfo? = null
        var entitlement: EntitlementInfo? = null
        // Stays 0 when offline_tolerance_hours is absent, and bit 3 of seen stays clear.
        var hours = 0
        while (true) {
            // Any index other than 0 to 3 or DECODE_DONE is skipped by continue, so it never sets
            // a bit in seen.
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> device = decodeSerializableElement(descriptor, 0, DeviceInfo.serializer())
                1 -> account = decodeSerializableElement(descriptor, 1, AccountInfo.serializer())
                2 -> entitlement = decodeSerializableElement(descriptor, 2, EntitlementInfo.serializer())
                3 -> hours = decodeIntElement(descriptor, 3)
                CompositeDecoder.DECODE_DONE -> break
                else -> continue
            }
            seen = seen or (1 shl index)
        }
        // Elements that were not read arrive as null, or 0 for hours; seen tells the constructor
        // which were really decoded.
        MeInfo(seen, device, account, entitlement, hours)
    }

    override fun serialize(encoder: Encoder, value: MeInfo) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, DeviceInfo.serializer(), value.device)
        encodeSerializableElement(descriptor, 1, AccountInfo.serializer(), value.account)
        encodeSerializableElement(descriptor, 2, EntitlementInfo.serializer(), value.entitlement)
        // The hours are encoded unconditionally, even when they hold the default 0.
        encodeIntElement(descriptor, 3, value.offlineToleranceHours)
    }
}
