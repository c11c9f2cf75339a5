/*
 * The names archiveSync (in FavoritesSyncContinuation) uses for what the app holds under other
 * names: the containers' archive repository, its archive address for a programme or, without one,
 * for a time up to now (as resolveCatchup builds it), stopping the player, the state copy that
 * records an archive error, and playing the archive address.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

val Repositories.archive: ArchiveRepository get() = cache

/** Without a programme the time itself starts the archive, played up to now. */
suspend fun ArchiveRepository.buildTimeshiftUrl(channel: ChannelInfo, event: EpgEvent?, timeMs: Long): String? =
    buildTimeshiftUrl(channel, event ?: EpgEvent(timeMs, System.currentTimeMillis()), if (event != null) timeMs else 0L)

fun ExoPlayer.stopPlayback() = stop()

/** Records why archive playback could not start. */
fun LiveUiState.copy(archive: String): LiveUiState = copy(playerError = archive)

fun LiveViewModel.startArchivePlayback(channel: ChannelInfo, url: String, hls: Boolean) = fetchPlayback(channel, url, hls)
