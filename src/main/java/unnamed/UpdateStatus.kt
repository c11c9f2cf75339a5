/*
 * What the updater shows: nothing yet, a decision on an offered update (shown or not), the download
 * with its progress, the unknown-sources permission request, the install under way, or a failure
 * with the step that failed.
 */
package unnamed

import java.io.File

sealed interface UpdateStatus

class UpdateSkipped private constructor() : UpdateStatus {
    companion object {
        @JvmField val Instance = UpdateSkipped()
    }
}

val NoUpdate: UpdateStatus get() = UpdateSkipped.Instance

data class UpdateDecision(@JvmField val info: UpdateInfo, @JvmField val show: Boolean) : UpdateStatus

data class DownloadProgress(@JvmField val info: UpdateInfo, @JvmField val downloadedBytes: Long) : UpdateStatus

/** The APK is ready but the app may not install it yet: the user is sent to the settings, or told to do it by hand. */
data class OptionalUpdateStatus(@JvmField val info: UpdateInfo, @JvmField val file: File, @JvmField val manualOnly: Boolean) : UpdateStatus {
    @JvmField val settingsUnavailable = manualOnly
}

/** The APK is handed to the installer. */
data class RequiredUpdateStatus(@JvmField val info: UpdateInfo, @JvmField val file: File) : UpdateStatus

/** The order of the constants picks the message shown. */
enum class FailureReason { NETWORK, CORRUPT, PACKAGE, SIGNATURE, INSTALL }

typealias UpdateStep = FailureReason
typealias UpdateError = FailureReason

data class UpdateFailure(@JvmField val info: UpdateInfo, @JvmField val reason: FailureReason, @JvmField val detail: String?) : UpdateStatus

class DownloadFailure(val reason: FailureReason, message: String) : Exception(message)
