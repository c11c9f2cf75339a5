/*
 * Runs an EPG program search for a title and publishes its status and results into the view
 * model's UI state. It first marks the search as loading, then queries on the background
 * dispatcher, and finally stores either filtered results or a failure.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.ProgrammeHit as EpgItem

import android.util.Log
import java.io.IOException

class EpgSearchJob {
    suspend fun emitStartAndEnd(channel: Job, item: MutableInteractionSource) {
        channel.join()
        val start = DragInteraction.Start()
        val end = DragInteraction.Stop(start)
        item.emit(start)
        item.emit(end)
    }

    suspend fun search(viewModel: LiveViewModel, title: String, provider: ChannelIndex) {
        val loadingState = viewModel.uiState
        while (true) {
            val loadedState = loadingState.value
            // Compare-and-set loop, so a concurrent update to the state makes this retry rather
            // than overwrite it.
            if (loadingState.compareAndSet(loadedState, loadedState.copy(epgSearchStatus = SearchStatus.LOADING))) break
        }
        var results: List<EpgItem>? = null
        val startNs = System.nanoTime()
        try {
            val source = viewModel.repository.api
            val searchAction = source.searchPrograms(title)
            results = withContext(AppDispatchers.background, EpgMatchTask(provider, searchAction, null, 1))
        } catch (e: UpdateCheckException) {
            // results stay null and the search is marked as failed below
        } catch (e: IOException) {
        }
        val count = results?.size
        val duration = System.nanoTime() - startNs
        // On failure count is null, so the log shows "null program".
        Log.d("EpgSearch", "\"" + title + "\": " + count + " program, " + (duration / 1000000L) + " ms")
        while (true) {
            val currentState = loadingState.value
            val mutableState = currentState
            // Results are applied only while the query still equals this title. If another search
            // replaced it meanwhile, the state is left unchanged and these results are dropped.
            val finalState = if (mutableState.epgSearchQuery == title) {
                if (results == null) {
                    mutableState.copy(epgSearchResults = emptyList(), epgSearchStatus = SearchStatus.FAILED)
                } else {
                    val filteredResults = mutableListOf<EpgItem>()
                    for (i in results) {
                        // Programs whose id the current state marks as hidden are left out.
                        if (!mutableState.isHidden(i.id)) {
                            filteredResults.add(i)
                        }
                    }
                    mutableState.copy(epgSearchResults = filteredResults, epgSearchStatus = SearchStatus.DONE)
                }
            } else {
                mutableState
            }
            if (loadingState.compareAndSet(currentState, finalState)) break
        }
    }
}
