/*
 * Downloads an update APK into the cache's updates folder, reusing an earlier copy when its size
 * and SHA-256 match. New bytes go to a .part file and are hashed as they arrive, with progress
 * published to ui.state. Only a verified file is renamed into place and passed to ui.onDownloaded.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class UpdateDownloadJob(private val ui: UiState, private val info: UpdateInfo) {
    /** Güncelleme APKsını indirir; başarıda dosyayı döner, başarısızlıkta fırlatır. */
    suspend fun download(): File? {
        val dir = File(ui.context.cacheDir, "updates").apply { mkdirs() }
        val out = File(dir, "update-${info.version}.apk")
        // Deletes every other file in the folder, including leftover .part files.
        dir.listFiles()?.forEach { if (it != out) it.delete() }
        // A matching size alone is not enough: the file is hashed again and reused only if its hex
        // digest equals info.sha256, compared in lowercase.
        if (out.length() == info.size) {
            // Önceden indirilmiş dosya bütünse yeniden indirilmez
            val cached = MessageDigest.getInstance("SHA-256")
            FileInputStream(out).use { input ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    cached.update(buffer, 0, read)
                }
            }
            if (cached.digest().joinToString("") { "%02x".format(it) } == info.sha256.lowercase(Locale.ROOT)) {
                ui.onDownloaded(info, out)
                return out
            }
        }

        val temporary = File(dir, "${out.name}.part")
        val digest = MessageDigest.getInstance("SHA-256")
        val url = info.url.toHttpUrl()
        // The job downloads only from the API base URL's host and port; any other address returns
        // null before a request is sent.
        if (url.host != ui.api.baseUrl.host || url.port != ui.api.baseUrl.port) {
            Logger2.report("Beklenmeyen indirme adresi")
            return null
        }
        val client = ui.api.client
        val request = Request.Builder().url(url).build()

        ui.api.execute(client, request).use { response ->
            var downloaded = 0L
            var reported = 0L
            response.body.source().inputStream().use { input ->
                temporary.outputStream().use { output ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        // Checks for cancellation before each chunk, so a cancelled job stops
                        // partway through the stream.
                        currentCoroutineContext().ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        digest.update(buffer, 0, read)
                        downloaded += read
                        // Stops as soon as more bytes arrive than info.size allows.
                        if (downloaded > info.size) throw DownloadFailure(UpdateError.CORRUPT, "boyut aşıldı")
                        // Reports progress at most once per 262144 bytes; for example, four full
                        // 65536-byte reads trigger one update.
                        if (downloaded - reported >= 262_144L) {
                            ui.state.value = DownloadProgress(info, downloaded)
                            reported = downloaded
                        }
                    }
                }
            }
            ui.state.value = DownloadProgress(info, downloaded)
        }
        val hash = digest.digest().joinToString("") { "%02x".format(it) }
        if (temporary.length() != info.size || hash != info.sha256.lowercase(Locale.ROOT)) {
            temporary.delete()
            throw DownloadFailure(UpdateError.CORRUPT, "sha256 uyuşmuyor")
        }
        // onDownloaded runs only if the rename succeeds; if it fails, the job returns null.
        return if (temporary.renameTo(out)) out.also { ui.onDownloaded(info, it) } else {
            Logger2.report("APK kaydedilemedi")
            null
        }
    }
}
