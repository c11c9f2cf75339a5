/*
 * The names CodecWrapper uses for library types and for the small contracts its kinds implement:
 * the compose animation pieces (a float spec per vector element, the vector spec's value,
 * velocity, end velocity and duration), the flow it forwards from, media3's crypto info,
 * thread factory, HTTP status error, loadable and load events, the keyed store of kinds other than 7 and 8, the
 * stream options, the byte pool's limit, a warning log and the URI helpers of the steering
 * manifest's base address.
 */
package unnamed

import android.media.MediaCodec
import android.net.Uri
import androidx.collection.SparseArrayCompat
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.media3.common.Format
import androidx.media3.common.util.Log
import androidx.media3.common.util.UriUtil
import androidx.media3.datasource.HttpDataSource
import androidx.media3.decoder.CryptoInfo
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.IOException
import java.util.concurrent.ThreadFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

typealias FloatSpec = FloatAnimationSpec
typealias CryptoInfoHolder = CryptoInfo
typealias WorkerThreadFactory = ThreadFactory
typealias HttpStatusException = HttpDataSource.InvalidResponseCodeException
typealias ValueCollector = FlowCollector<Any?>
typealias ValueSource = SharedFlow<Any?>
typealias Loadable = ChunkReader
typealias RetryDecision = ReadResult
typealias KeyedStore = SparseArrayCompat<Any?>
typealias ManifestLoadable = ParsingLoadable<SteeringManifest>

/** The platform crypto info a secure input buffer is queued with. */
val CryptoInfoHolder.cryptoInfo: MediaCodec.CryptoInfo get() = frameworkCryptoInfo

/** The HTTP status the server answered with. */
val HttpStatusException.statusCode: Int get() = responseCode

/** Collects the shared flow into collector; a shared flow never completes, so this never returns. */
suspend fun ValueSource.subscribe(collector: ValueCollector): Nothing = collect(collector)

/** The data source a manifest load read: the loadable answers with that source's response headers. */
val ManifestLoadable.source: ManifestLoadable get() = this

fun MediaSourceEventListener.EventDispatcher.started(
    info: LoadEventInfo, dataType: Int, trackType: Int, format: Format?, selectionReason: Int, selectionData: Any?,
    mediaStartTimeUs: Long, mediaEndTimeUs: Long, retryCount: Int,
) = loadStarted(info, dataType, trackType, format, selectionReason, selectionData, mediaStartTimeUs, mediaEndTimeUs, retryCount)

fun MediaSourceEventListener.EventDispatcher.canceled(
    info: LoadEventInfo, dataType: Int, trackType: Int, format: Format?, selectionReason: Int, selectionData: Any?,
    mediaStartTimeUs: Long, mediaEndTimeUs: Long,
) = loadCanceled(info, dataType, trackType, format, selectionReason, selectionData, mediaStartTimeUs, mediaEndTimeUs)

fun MediaSourceEventListener.EventDispatcher.completed(
    info: LoadEventInfo, dataType: Int, trackType: Int, format: Format?, selectionReason: Int, selectionData: Any?,
    mediaStartTimeUs: Long, mediaEndTimeUs: Long,
) = loadCompleted(info, dataType, trackType, format, selectionReason, selectionData, mediaStartTimeUs, mediaEndTimeUs)

fun MediaSourceEventListener.EventDispatcher.failed(info: LoadEventInfo, dataType: Int, error: IOException, wasCanceled: Boolean) =
    loadError(info, dataType, error, wasCanceled)

/** One float animation spec per vector element. */
interface SpecProvider {
    fun get(index: Int): FloatSpec
}

/** Animates a VectorValue: its value and velocity at a play time, its end velocity and its duration. */
interface VectorSpec {
    fun isInfinite(): Boolean

    fun valueAt(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue

    fun velocityAt(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue

    fun endVelocity(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue

    fun durationNanos(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): Long
}

/** A VectorSpec that ends. */
interface BoundedVectorSpec : VectorSpec

/** A source spec that CodecWrapper's kind 3 holds. */
interface SourceSpec

/** The spring specs shared by every animation that uses them unchanged. */
object PresetSpecs {
    /** The spring of stiffness 1500 with no visibility threshold per element. */
    @JvmField val standard: SpecProvider = CodecWrapper(1500.0f)
}

/** How a StreamBuffer reads its stream. */
enum class StreamOptions { DEFAULT }

object PoolLimits {
    /** The bytes ByteArrayPool.shared keeps at most. */
    const val maxBytes: Int = 65536
}

object Logs {
    @JvmStatic fun warn(tag: String, message: String) = Log.w(tag, message)
}

object Utils {
    /** The index of the scheme's colon at 0, -1 when the address is relative. */
    @JvmStatic fun uriParts(uri: String): IntArray = intArrayOf(if (UriUtil.isAbsolute(uri)) uri.indexOf(':') else -1)

    /** reference resolved against base. */
    @JvmStatic fun resolve(base: String, reference: String): Uri = UriUtil.resolveToUri(base, reference)
}
