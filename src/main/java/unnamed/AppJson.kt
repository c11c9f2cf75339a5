/*
 * The JSON the app keeps its own lists in (saved and watched entries in the preferences): unknown
 * keys are ignored, so older entries still read.
 */
package unnamed

import kotlinx.serialization.json.Json

object AppJson {
    @JvmField val json = Json { ignoreUnknownKeys = true }
}
