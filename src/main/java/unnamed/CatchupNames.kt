/*
 * The names the first commit's catch-up start (archiveSync in FavoritesSyncContinuation.kt) calls:
 * the containers' archive repository (archive) and its timeshift address for a programme or,
 * without one, for the archive time up to now (the offset is then the start itself); the player's
 * stop (stopPlayback); the state's archive error, kept as the player error (copy(archive = ...));
 * and the start of the archive stream (startArchivePlayback, the view model's fetchPlayback).
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

val Repositories.archive: ArchiveRepository get() = cache

suspend fun ArchiveRepository.buildTimeshiftUrl(channel: ChannelInfo, event: EpgEvent?, timeMs: Long): String? =
    if (event != null) buildTimeshiftUrl(channel, event, timeMs)
    else buildTimeshiftUrl(channel, EpgEvent(timeMs, System.currentTimeMillis()), 0L)

fun ExoPlayer.stopPlayback() = stop()

fun LiveUiState.copy(archive: String): LiveUiState = copy(playerError = archive)

fun LiveViewModel.startArchivePlayback(channel: ChannelInfo, url: String, hls: Boolean) = fetchPlayback(channel, url, hls)
