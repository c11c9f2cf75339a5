/*
 * File work of the updater, run on the IO dispatcher. Kind 1: no update is offered, so the
 * downloaded APKs in the cache's updates folder, other than the given file, are deleted.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

class UpdaterIoTask(private val updater: UiState, private val keep: File?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> File(updater.context.cacheDir, "updates").listFiles()?.forEach { if (it != keep) it.delete() }
        }
    }
}
