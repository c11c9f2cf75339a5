/*
 * What the media browser's players ask of a VodSearchModel beyond its own members: saving how far
 * a movie or series was watched into the watch history (vod_history:<category> or
 * series_history:<category>, newest first, at most 200, the recent row reads it) and loading the
 * categories the home screen lists.
 */
@file:JvmName("VodProgress")

package unnamed

import androidx.core.content.edit
import kotlinx.serialization.builtins.ListSerializer

/** Puts the stream at the front of the history with its position and duration. */
fun VodSearchModel.saveProgress(stream: StreamInfo, position: Long, duration: Long) {
    val store = appContainer.userLists
    val entry = SearchItem(stream, System.currentTimeMillis(), position, duration)
    val list = listOf(entry) + store.history(contentType, category.id).filter { it.stream.id != stream.id }
    val prefix = if (contentType == ContentType.MOVIE) "vod_history:" else "series_history:"
    val json = AppJson.json.encodeToString(ListSerializer(SearchItem.serializer()), list.take(200))
    store.prefs.edit { putString(prefix + category.id, json) }
    rebuildLists()
}

/** Loads the source's categories into the model (each category's key is its id) and shows them. */
suspend fun VodSearchModel.loadCategories() {
    val loaded = try {
        appContainer.catalogRepository.categories(category, contentType)
    } catch (_: AppError) {
        return
    }
    items = loaded
    idByKey = loaded.associate { it.id to it.id }
    recomputeVisible()
}
