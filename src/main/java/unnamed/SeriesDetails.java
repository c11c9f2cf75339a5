/*
 * A series' details: the series itself and its episodes in season and number order, flattened
 * once when first read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SeriesDetails {
    public final StreamInfo series;
    public final Map<Integer, List<EpisodeEntry>> seasons;
    public final Lazy<List<EpisodeEntry>> episodes;

    public SeriesDetails(StreamInfo series, Map<Integer, List<EpisodeEntry>> seasons) {
        this.series = series;
        this.seasons = new TreeMap<>(seasons);
        this.episodes = LazyKt.lazy(() -> {
            List<EpisodeEntry> all = new ArrayList<>();
            for (List<EpisodeEntry> season : this.seasons.values()) {
                all.addAll(season);
            }
            return all;
        });
    }
}
