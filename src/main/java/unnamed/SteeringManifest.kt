/*
 * A content steering manifest as far as its tracker reads it: the base address the next manifest
 * is loaded from (null keeps the current one) and the delay before that reload (C.TIME_UNSET when
 * the manifest sets none).
 */
package unnamed

import android.net.Uri

class SteeringManifest(@JvmField val baseUri: Uri?, @JvmField val reloadDelayMs: Long)
