/*
 * The TV service's request and response models, read and written through apiJson: pairing (the
 * request, the code with its expiry and poll interval, the poll answer and the credentials it
 * yields), the account snapshot behind MeInfo, the sources, the update offer, the heartbeat and
 * the locales.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.Transient

@Serializable
class PairingRequest(val platform: String, val deviceName: String, val osVersion: String, val deviceId: String)

/** A pairing code: deviceCode is shown to the user and polled with, until expiresIn seconds pass. */
@Serializable
data class PairingStart(val deviceCode: String, val expiresIn: Int, val intervalSeconds: Int = 5)

typealias PairingResponse = PairingStart

@Serializable
class PairingPollResponse(val status: String = "", val device: PairedDevice? = null, val source: PairedSource? = null)

@Serializable
class PairedDevice(val id: String)

@Serializable
class PairedSource(val id: String, val key: String)

/** What the device keeps once paired; key is the access token of later calls. */
data class PairedCredentials(val deviceId: String, val sourceId: String, val key: String)

/** The pairing screen's state: the current code, the seconds it has left, and whether the last call failed. */
data class PairingState(val start: PairingStart? = null, val remainingSeconds: Int = 0, val networkError: Boolean = false)

@Serializable
data class DeviceInfo(@JvmField val deviceId: String, @JvmField val name: String? = null, @JvmField val trialEndsAt: String? = null)

typealias DeviceLicense = DeviceInfo

@Serializable
data class AccountInfo(val id: String, val email: String? = null)

/** The subscription: active, or the status that says why not (expired, trial_ended, none). */
@Serializable
data class EntitlementInfo(val active: Boolean, val status: String? = null, val expiresAt: String? = null)

@Serializable
data class SourceInfo(
    @JvmField val id: String,
    val name: String = "",
    val type: String = "m3u",
    val url: String? = null,
    val version: Long = 0,
    /** Per-source options: disable_groups (true) and logos ("disable"). */
    val extras: JsonObject = JsonObject(emptyMap()),
)

/** What the playlist loader fetches: the source's id, version, address and options. */
typealias PlaylistRequest = SourceInfo

@Serializable
class SourcesResponse(val sources: List<SourceInfo> = emptyList(), val tvName: String? = null)

@Serializable
data class UpdateInfo(
    @JvmField val version: String,
    @JvmField val code: Long,
    @JvmField val url: String,
    @JvmField val size: Long,
    @JvmField val sha256: String,
    @JvmField val mandatory: Boolean = false,
    @JvmField val releaseNotes: String? = null,
) {
    @Transient @JvmField val required = mandatory
    @Transient @JvmField val versionName: String? = version
    @Transient @JvmField val versionCode = code
    @Transient @JvmField val sizeBytes = size
}

typealias UpdateRelease = UpdateInfo

/** The answer of app/update: the offered update, or none. */
@Serializable
class UpdateResponse(val update: UpdateInfo? = null)

/** The answer of heartbeat: seconds until the next one. */
@Serializable
class Heartbeat(@SerialName("interval_seconds") val value: Long = 300)

@Serializable
class LocaleCode(val code: String)

@Serializable
class LocalesResponse(val locales: List<LocaleCode> = emptyList())

@Serializable
data class ChannelRef(@JvmField val key: String, @JvmField val name: String)

@Serializable
class EpgLookup(val sourceId: String, val query: String? = null, val channel: ChannelRef? = null, val full: Boolean = false)

/** A group and its channel count, as the layout hash (FontHashCalculator op 0) lists it and layout/groups sends it. */
class CategoryCount(@JvmField val name: String, @JvmField val count: Int)

typealias CountSpec = CategoryCount

/** A group and its channel names, as the layout hash (FontHashCalculator op 1) lists it and layout/channels sends it. */
class CategoryChannels(@JvmField val name: String, @JvmField val channels: List<String>)

typealias GroupSpec = CategoryChannels
