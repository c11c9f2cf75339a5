/*
 * The live screen's playback timers: start runs the position ticker (CacheCleanupJob mode 0,
 * every 500 ms into the view model's playbackPosition) in the view model's scope unless it runs
 * already, stop cancels it and restart does both.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlaybackTimers(private val owner: LiveViewModel) {
    private var job: Job? = null

    fun start() {
        if (job?.isActive == true) return
        job = owner.viewModelScope.launch { CacheCleanupJob(owner, 0).run(this, owner.playbackPosition) }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    fun restart() {
        stop()
        start()
    }
}
