/*
 * What the media browser's players ask of a VodSearchModel beyond its own members: saving how far
 * a movie or series was watched into the watch history (vod_history:<category> or
 * series_history:<category>, newest first, at most 200, the recent row reads it), loading the
 * categories the home screen lists, and loading a series' seasons and episodes from the Xtream
 * server (get_series_info).
 */
@file:JvmName("VodProgress")

package unnamed

import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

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

/**
 * The series' episodes by season (seasons and episodes in number order). A source without an
 * Xtream account, or a server that cannot be reached, gives no episodes.
 */
suspend fun VodSearchModel.loadSeries(series: StreamInfo): SeriesDetails {
    val account = category.account ?: return SeriesDetails(series, emptyMap())
    val reply = try {
        withContext(Dispatchers.IO) {
            appContainer.xtreamApi.fetchJson(
                XtreamApi.requireBaseUrl(account), account, "get_series_info", ObjectPair("series_id", series.id),
            )
        }
    } catch (_: AppError) {
        return SeriesDetails(series, emptyMap())
    }
    // Episodes come keyed by season number or as an array of per-season arrays.
    val groups: List<Pair<Int?, JsonElement>> = when (val episodes = (reply as? JsonObject)?.get("episodes")) {
        is JsonObject -> episodes.entries.map { it.key.toIntOrNull() to it.value }
        is JsonArray -> episodes.mapIndexed { index, value -> (index + 1) to value }
        else -> emptyList()
    }
    val seasons = HashMap<Int, MutableList<EpisodeEntry>>()
    for ((fallbackSeason, value) in groups) {
        for (element in value as? JsonArray ?: continue) {
            val item = element as? JsonObject ?: continue
            val id = XtreamApi.getString(item, "id") ?: continue
            val season = XtreamApi.getString(item, "season")?.toIntOrNull() ?: fallbackSeason ?: 1
            val number = XtreamApi.getString(item, "episode_num")?.toIntOrNull() ?: 0
            val title = XtreamApi.getString(item, "title")?.trim().orEmpty()
            val extension = XtreamApi.getString(item, "container_extension")?.takeIf { it.isNotBlank() } ?: "mp4"
            val directUrl = XtreamApi.getString(item, "direct_source")?.takeIf { it.isNotBlank() }
            seasons.getOrPut(season) { ArrayList() } += EpisodeEntry(Episode(id, season, number, title, extension, directUrl))
        }
    }
    seasons.values.forEach { list -> list.sortBy { it.episode.number } }
    return SeriesDetails(series, seasons)
}
