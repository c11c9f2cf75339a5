/*
 * Loads a series' details for an episode's player (kind 0): the produced state starts empty and
 * takes the series' details with its episodes that the view model resolves (ContentInfoLoader).
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation

class SeriesLoadEffect(
    @JvmField val viewModel: VodSearchModel,
    @JvmField val route: EpisodeRoute,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<ProduceStateScope<SeriesDetails?>, Continuation<Unit>, Any?> {

    private val body: suspend (ProduceStateScope<SeriesDetails?>) -> Unit = { scope ->
        scope.value = viewModel.resolveEntry(route.item) as? SeriesDetails
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ProduceStateScope<SeriesDetails?>, continuation: Continuation<Unit>): Any? =
        (body as Function2<ProduceStateScope<SeriesDetails?>, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
