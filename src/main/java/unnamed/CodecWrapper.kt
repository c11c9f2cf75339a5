/*
 * Stores one of several unrelated objects in target and implements many interfaces by casting
 * target to the type each method needs. Each method therefore works only for the kind whose object
 * a constructor stored. The load callbacks drive a SteeringTracker: they schedule manifest
 * reloads, post results to its callback handler and report events to its dispatcher.
 */
package unnamed

import androidx.media3.common.C
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// What [target] holds depends on [kind].
class CodecWrapper(var target: Any?, val kind: Byte) :
    ValueProducer, ChunkReadListener, BufferSink, SpecProvider, VectorSpec, BoundedVectorSpec {
    constructor(stiffness: Float) : this(ScalarSpec(stiffness), 11)
    /**
     * Kind 13 wrapping a FloatVectorSpec. With no vector, 1500 selects the shared
     * PresetSpecs.standard and any other value a new kind-11 wrapper; a vector gives a kind-10
     * per-element wrapper.
     */
    constructor(stiffness: Float, visibilityThreshold: VectorValue?) : this(
        FloatVectorSpec(
            if (visibilityThreshold == null) {
                if (stiffness == 1500.0f) {
                    PresetSpecs.standard
                } else {
                    CodecWrapper(stiffness)
                }
            } else {
                CodecWrapper(visibilityThreshold, stiffness)
            },
            13
        ),
        13
    )

    override fun isInfinite(): Boolean = false

    /**
     * Maps onto MediaCodec.queueInputBuffer with offset 0, length as size, step as presentation
     * time and volume as flags.
     */
    override fun queueInputBuffer2(frame: Int, length: Int, volume: Int, step: Long) {
        (this.target as MediaCodec).queueInputBuffer(frame, 0, length, step, volume)
    }

    /**
     * Never returns normally: after subscribing it always throws NothingValueException.
     */
    override suspend fun produce(collector: ValueCollector) {
        val permissionSent = BooleanHolder()
        (this.target as ValueSource).subscribe(ForwardingCollector(permissionSent, collector))
        throw NothingValueException()
    }

    /**
     * Kind 7 holds a SparseArray, kind 8 holds null, and any other kind holds a KeyedStore.
     */
    constructor(kind: Byte) : this(
        when (kind.toInt()) {
            7 -> SparseArray<Any>()
            8 -> null
            else -> KeyedStore(23)
        },
        kind
    )

    constructor(input: InputStream) : this(StreamBuffer(input, StreamOptions.DEFAULT), 9)

    /**
     * Only while the tracker is enabled, reports the load to the dispatcher as canceled.
     */
    override fun onDataReady(reader: Loadable, elapsedMs: Long, durationMs: Long, released: Boolean) {
        val loadable = reader as ManifestLoadable
        val tracker = this.target as SteeringTracker
        if (!tracker.enabled) return
        val event = SteeringTracker.loadEvent(loadable, elapsedMs, durationMs)
        (tracker.eventDispatcher as EventDispatcher).canceled(event, 8, -1, null, 0, null, C.TIME_UNSET, C.TIME_UNSET)
    }

    /**
     * Same as onDataReady, but reports the load as started and passes weight through.
     */
    override fun onDataRead(reader: Loadable, elapsedMs: Long, durationMs: Long, count: Int) {
        val loadable = reader as ManifestLoadable
        val tracker = this.target as SteeringTracker
        if (!tracker.enabled) return
        val event = SteeringTracker.loadEvent(loadable, elapsedMs, durationMs)
        (tracker.eventDispatcher as EventDispatcher).started(event, 8, -1, null, 0, null, C.TIME_UNSET, C.TIME_UNSET, count)
    }

    /**
     * Kind 6: no core threads and no thread limit, and idle threads end after 60 seconds. The
     * SynchronousQueue hands each task straight to a thread, starting a new one when none is idle.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(kotlin.run { val workQueue = SynchronousQueue<Runnable>(); val unit = TimeUnit.SECONDS; ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, workQueue, threadFactory) }, 6)
    /**
     * Kind 10: one ScalarSpec per vector element, all sharing savedKey.
     */
    constructor(visibilityThreshold: VectorValue, stiffness: Float) : this(kotlin.run { val count = visibilityThreshold.size(); Array(count) { ScalarSpec(stiffness, visibilityThreshold.get(it)) } }, 10)
    constructor(source: SourceSpec) : this(source, 3)
    /**
     * Kind 16 holds the owner weakly, so this wrapper does not keep it reachable.
     */
    constructor(owner: Owner) : this(WeakReference(owner), 16)

    override fun release() { }

    override fun flush() {}

    override fun setParameters2(params: Bundle) { (this.target as MediaCodec).setParameters(params) }

    /**
     * The index is used only for kind 10; kind 11 returns the same spec for every index.
     */
    override fun get(index: Int): FloatSpec = when (kind.toInt()) {
        10 -> (this.target as Array<ScalarSpec>)[index]
        11 -> this.target as ScalarSpec
        else -> this.target as FloatSpec
    }

    /**
     * Like queueInputBuffer2, but for encrypted input, taking the crypto info from the holder.
     */
    override fun queueBuffer(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
        (this.target as MediaCodec).queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * These four delegate to the FloatVectorSpec and need kind 13.
     */
    override fun valueAt(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue = (this.target as FloatVectorSpec).valueAt(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun velocityAt(playTimeNanos: Long, initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue = (this.target as FloatVectorSpec).velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun endVelocity(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): VectorValue = (this.target as FloatVectorSpec).endVelocity(initialValue, targetValue, initialVelocity)

    override fun durationNanos(initialValue: VectorValue, targetValue: VectorValue, initialVelocity: VectorValue): Long = (this.target as FloatVectorSpec).durationNanos(initialValue, targetValue, initialVelocity)

    /**
     * Returns the StreamBuffer's backing array to the shared pool under the pool's lock. When the
     * pool total plus the array size reaches PoolLimits.maxBytes, the array is not pooled.
     */
    fun recycleBuffer() {
        val buffer = this.target as StreamBuffer
        val pool = ByteArrayPool.shared
        val byteBuffer = buffer.data.array()
        synchronized(pool) {
            if (pool.total + byteBuffer.size < PoolLimits.maxBytes) {
                pool.total += byteBuffer.size
                pool.arrays.addLast(byteBuffer)
            }
        }
    }

    /**
     * Handles a failed manifest load. It always returns noRetry, so any retry comes only from the
     * reload scheduled on the tracker's handler.
     */
    override fun onIOError(reader: Loadable, elapsedMs: Long, durationMs: Long, error: IOException, errorCount: Int): RetryDecision {
        val loadable = reader as ManifestLoadable
        val decision = ManifestLoader.noRetry
        val tracker = this.target as SteeringTracker
        if (!tracker.enabled) return decision
        // Non-HTTP errors get Int.MAX_VALUE, which matches neither 410 nor 429 and so takes the
        // manifest-delay path.
        val code = if (error is HttpStatusException) error.statusCode else Int.MAX_VALUE
        var finished = false
        var delayMs: Long
        // 410 stops tracking: the loader is released, pending reloads are cleared, and the
        // sentinel delay marks the error as finished.
        if (code == 410) {
            (tracker.loader as ManifestLoader).release(null)
            (tracker.reloadHandler as TaskHandler).clear()
            delayMs = C.TIME_UNSET
        } else {
            delayMs = 300000L
            if (code == 429) {
                val retryAfter = loadable.source.responseHeaders["Retry-After"]
                if (retryAfter != null) {
                    try {
                        // Retry-After is read as whole seconds, so "30" gives 30000 ms. An
                        // unparsable value keeps the 300000 ms default.
                        delayMs = 1000L * retryAfter[0].toLong()
                    } catch (e: NumberFormatException) {
                        Logs.warn("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long")
                    }
                }
            } else {
                val manifest = tracker.manifest as SteeringManifest?
                if (manifest != null) {
                    // The manifest's own reload delay replaces the default unless it is the unset
                    // sentinel.
                    val interval = manifest.reloadDelayMs
                    if (interval != C.TIME_UNSET) {
                        delayMs = interval
                    }
                }
            }
        }
        // A finite delay schedules a reload and leaves the error unfinished; the sentinel ends
        // reloading.
        if (delayMs != C.TIME_UNSET) {
            (tracker.reloadHandler as TaskHandler).handler.postDelayed(ReloadTask(tracker, 1), delayMs)
        } else {
            finished = true
        }
        (tracker.callbackHandler as TaskHandler).post(ErrorCallback(this, error, finished))
        val event = SteeringTracker.loadEvent(loadable, elapsedMs, durationMs)
        (tracker.eventDispatcher as EventDispatcher).failed(event, 8, error, finished)
        return decision
    }

    /**
     * Handles a completed manifest load: stores the manifest, notifies the callback handler,
     * updates the manifest URI and schedules the next reload.
     */
    override fun onDataLost(reader: Loadable, elapsedMs: Long, durationMs: Long) {
        val loadable = reader as ManifestLoadable
        val tracker = this.target as SteeringTracker
        if (!tracker.enabled) return
        val manifest = loadable.result as SteeringManifest
        tracker.manifest = manifest
        (tracker.callbackHandler as TaskHandler).post(ManifestCallback(this, manifest, 20))
        val currentUri = tracker.manifestUri as Uri
        val baseUri = manifest.baseUri
        val newUri = if (baseUri != null) {
            val text = baseUri.toString()
            // When uriParts gives -1 at index 0, the base URI is resolved against the current
            // manifest URI; otherwise it is used as is. With no base URI, the current one is kept.
            if (Utils.uriParts(text)[0] == -1) {
                Utils.resolve(currentUri.toString(), baseUri.toString())
            } else {
                baseUri
            }
        } else {
            currentUri
        }
        tracker.manifestUri = newUri
        val reloadDelayMs = manifest.reloadDelayMs
        // An unset reload delay falls back to 300000 ms.
        val delayMs = if (reloadDelayMs == C.TIME_UNSET) {
            300000L
        } else {
            reloadDelayMs
        }
        (tracker.reloadHandler as TaskHandler).handler.postDelayed(ReloadTask(tracker, 0), delayMs)
        val event = SteeringTracker.loadEvent(loadable, elapsedMs, durationMs)
        (tracker.eventDispatcher as EventDispatcher).completed(event, 8, -1, null, 0, null, C.TIME_UNSET, C.TIME_UNSET)
    }

    override fun shutdown() {}

    override fun start() {}
}
