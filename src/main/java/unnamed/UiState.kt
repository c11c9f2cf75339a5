/*
 * The updater: checks the TV service for an update from the start and every six hours (a failed
 * check is retried after a quarter of an hour), publishes what to show in status, downloads an
 * accepted update, remembers a snoozed optional one, hands the verified APK on to be installed
 * once the app may install packages, and follows the installer's answer.
 */
package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UiState(
    @JvmField val app: Application,
    @JvmField val api: IptvApiClient,
    @JvmField val prefs: SharedPreferences,
    private val scope: CoroutineScope,
    @JvmField val clock: () -> Long = System::currentTimeMillis,
) {
    @JvmField val context: Context = app
    @JvmField val client = api
    @JvmField val statusFlow = MutableStateFlow<UpdateStatus>(UpdateSkipped.Instance)
    @JvmField val state = statusFlow
    @JvmField val status = statusFlow
    @JvmField val updateState = statusFlow
    /** True while the last check failed. */
    @JvmField val checkingFlow = MutableStateFlow(false)
    @JvmField val busyFlow = MutableStateFlow(false)
    @Volatile @JvmField var lastCheckTime = 0L
    private var download: Job? = null

    /** Checks now and then every six hours, as long as the scope lives. */
    fun start() = scope.launch {
        while (true) {
            if (clock() - lastCheckTime >= CHECK_INTERVAL_MS) check(false)
            delay(60_000L)
        }
    }

    /** A forced check shows an update even when it was snoozed. */
    fun check(force: Boolean): Job? {
        if (busyFlow.value) return null
        busyFlow.value = true
        lastCheckTime = clock()
        return scope.launch { UpdateCheckCoroutine(this@UiState, force).update() }
    }

    /** Downloads the update on show; a download under way is left alone. */
    fun download(): Job? {
        val info = (statusFlow.value as? UpdateDecision)?.info ?: (statusFlow.value as? UpdateFailure)?.info ?: return null
        if (download?.isActive == true) return null
        statusFlow.value = DownloadProgress(info, 0)
        return scope.launch {
            try {
                UpdateDownloadJob(this@UiState, info).download()
                    ?: run { statusFlow.value = UpdateFailure(info, FailureReason.NETWORK, null) }
            } catch (e: DownloadFailure) {
                statusFlow.value = UpdateFailure(info, e.reason, e.message)
            } catch (e: IOException) {
                statusFlow.value = UpdateFailure(info, FailureReason.NETWORK, e.message)
            }
        }.also { download = it }
    }

    fun cancelDownload() {
        download?.cancel()
        val info = (statusFlow.value as? DownloadProgress)?.info ?: return
        statusFlow.value = UpdateDecision(info, !info.required)
    }

    /** Hides an optional update for a day; a required one can't be put off. */
    fun snooze() {
        val info = (statusFlow.value as? UpdateDecision)?.info ?: return
        if (info.required) return
        prefs.edit().putLong("update_snoozed_code", info.code).putLong("update_snoozed_until", clock() + SNOOZE_MS).apply()
        statusFlow.value = UpdateDecision(info, false)
    }

    /** The verified APK: installed when the app may install packages, else the permission is asked for. */
    fun onDownloaded(info: UpdateInfo, file: File) {
        if (Build.VERSION.SDK_INT < 26 || app.packageManager.canRequestPackageInstalls()) {
            statusFlow.value = RequiredUpdateStatus(info, file)
            installUpdate()
        } else {
            statusFlow.value = OptionalUpdateStatus(info, file, false)
        }
    }

    /**
     * Hands the APK of the current status (permission asked for, or ready) to the package installer
     * as an update of this app, off the main thread, through the install body (SuspendingInstallTask,
     * variant 0); the installer reports the outcome by broadcast. A failure to open, write or commit
     * the session shows the INSTALL step.
     */
    fun installUpdate(): Job? {
        val (info, file) = when (val current = statusFlow.value) {
            is OptionalUpdateStatus -> current.info to current.file
            is RequiredUpdateStatus -> current.info to current.file
            else -> return null
        }
        return scope.launch(Dispatchers.IO) {
            try {
                val task = SuspendingInstallTask(this@UiState, file, null, 0)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> task.combine(this, continuation) }
            } catch (e: IOException) {
                statusFlow.value = UpdateFailure(info, FailureReason.INSTALL, e.message)
            } catch (e: RuntimeException) {
                statusFlow.value = UpdateFailure(info, FailureReason.INSTALL, e.message)
            }
        }
    }

    /** The installer's answer to a committed session: confirm with the user, or show why it failed. */
    private val installResult = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val info = when (val current = statusFlow.value) {
                is RequiredUpdateStatus -> current.info
                is OptionalUpdateStatus -> current.info
                else -> return
            }
            val reason = when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
                PackageInstaller.STATUS_SUCCESS -> return
                PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                    @Suppress("DEPRECATION")
                    val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                    context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    return
                }
                PackageInstaller.STATUS_FAILURE_INVALID -> FailureReason.PACKAGE
                PackageInstaller.STATUS_FAILURE_CONFLICT -> FailureReason.SIGNATURE
                else -> FailureReason.INSTALL
            }
            statusFlow.value = UpdateFailure(info, reason, intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE))
        }
    }

    init {
        ContextCompat.registerReceiver(app, installResult, IntentFilter(app.packageName + ".INSTALL_RESULT"),
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    companion object {
        const val CHECK_INTERVAL_MS = 6 * 60 * 60 * 1000L
        const val SNOOZE_MS = 24 * 60 * 60 * 1000L
    }
}
