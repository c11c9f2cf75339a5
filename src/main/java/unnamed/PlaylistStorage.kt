/*
 * Where the playlist loader keeps each source's index of movie and series entries (`<id>.tsv`,
 * written while the playlist is parsed) and the scope its disk work runs on. commit finishes an
 * index: one without entries is removed, otherwise its content hash (with "+g" for an ungrouped
 * playlist) and entry count are stored beside it in `<id>.tsv.hash`, so a later import can tell
 * whether the index changed.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PlaylistStorage(@JvmField val directory: File) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val lock = Mutex()

    suspend fun commit(playlistId: String, index: PaintWrapper, hash: String, ungrouped: Boolean) = lock.withLock {
        val file = index.paint as File
        val record = File(directory, "$playlistId.tsv.hash")
        if (index.count == 0) {
            file.delete()
            record.delete()
        } else {
            record.writeText("$hash\t${index.count}\t${if (ungrouped) 1 else 0}\n")
        }
    }
}
