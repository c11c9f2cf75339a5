/*
 * A series' details as ContentInfoLoader builds them from get_series_info: the series' own details
 * (it is one, so the browser's selection holds it), its seasons in order, each with its episodes
 * in number order, and all episodes flattened once when first read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SeriesDetails extends VodDetails {
    public final VodDetails details;
    public final List<SeasonGroup> seasons;
    public final Lazy<List<EpisodeEntry>> episodes;

    public SeriesDetails(VodDetails details, List seasons) {
        super(details.stream, details.backdrop, details.plot, details.genre, details.year, details.duration, details.cast, details.director);
        this.details = details;
        this.seasons = seasons;
        this.episodes = LazyKt.lazy(() -> {
            List<EpisodeEntry> all = new ArrayList<>();
            for (SeasonGroup season : this.seasons) {
                all.addAll(season.episodes);
            }
            return all;
        });
    }
}
