/*
 * Kind 20: hands a loaded manifest to the listener of the tracker that wrapper holds.
 */
package unnamed

class ManifestCallback(@JvmField val wrapper: CodecWrapper, @JvmField val manifest: SteeringManifest, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        (wrapper.target as SteeringTracker).listener.onManifest(manifest)
    }
}
