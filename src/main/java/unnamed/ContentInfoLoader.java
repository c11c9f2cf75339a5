/*
 * Fetches details for one catalogue item through the Xtream API, using the account resolved from
 * requestContext. Mode 0 calls get_vod_info and returns VodDetails. Any other mode calls
 * get_series_info and builds a SeriesDetails from details and seasons. On the series path, the info
 * object becomes details and the seasons array becomes a number-to-name map. Episodes become
 * (episode JSON, fallback season) pairs, then Episode objects, which are grouped by season and
 * sorted. Missing or wrongly typed JSON parts fall back to empty or default values rather than
 * failing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.HttpUrl;

public final class ContentInfoLoader implements Action {
    /**
     * The id goes into the request parameter, and the name is used to cut the series prefix from
     * episode titles.
     */
    public final StreamInfo contentRef;

    public ContentInfoLoader(ApiProvider apiHolder, RequestSource requestContext, StreamInfo contentRef, byte mode) {
        this.mode = mode;
        this.apiHolder = apiHolder;
        this.requestContext = requestContext;
        this.contentRef = contentRef;
    }

    /**
     * 0 selects the movie lookup; every other value selects the series lookup.
     */
    public final byte mode;

    @Override
    public final Object compute() {
        switch (mode) {
            case 0: {
                XtreamApi xtreamApi = (XtreamApi) apiHolder.api;
                Account account = ApiProvider.accountFor(requestContext);
                // getClass() is a null check: a null contentRef fails here, before any request is
                // made.
                this.contentRef.getClass();
                HttpUrl baseUrl = XtreamApi.requireBaseUrl(account);
                ObjectPair[] params = new ObjectPair[1];
                params[0] = new ObjectPair("vod_id", contentRef.id);
                JsonElement response = xtreamApi.request(baseUrl, account, "get_vod_info", params);

                JsonObject info = null;
                JsonObject jsonObject = response instanceof JsonObject ? (JsonObject) response : null;


                // info is used only when the response is a JSON object and its "info" member is
                // itself an object. Any other shape leaves info null.
                if ((jsonObject != null ? (JsonElement) jsonObject.get("info") : null) instanceof JsonObject) {
                    info = jsonObject != null ? (JsonObject) jsonObject.get("info") : null;
                }

                VodDetails details;
                if (info == null) {
                    // Without usable info, the details are built from contentRef alone, with the
                    // same fallback arguments the series path uses.
                    details = new VodDetails(contentRef, null, 254);
                } else {
                    // The last argument names the image key in the info object: "movie_image" for
                    // movies, "cover" for series.
                    details = XtreamApi.parseDetails(info, contentRef, "movie_image");
                }
                return details;
            }


            default: {
                XtreamApi api = (XtreamApi) apiHolder.api;
                Account account2 = ApiProvider.accountFor(requestContext);
                this.contentRef.getClass();
                HttpUrl baseUrl2 = XtreamApi.requireBaseUrl(account2);
                ObjectPair[] seriesParams = new ObjectPair[1];
                seriesParams[0] = new ObjectPair("series_id", contentRef.id);
                JsonElement response = api.request(baseUrl2, account2, "get_series_info", seriesParams);
                JsonObject root;


                if (response instanceof JsonObject) {
                    root = (JsonObject) response;
                } else {
                    root = null;
                }

                // This empty list is used three ways: as the empty iterable for missing arrays, as
                // the episode list when "episodes" is neither an object nor an array, and as the
                // season list when the response is unusable.
                List episodeEntries = EmptyLists.INSTANCE;


                SeriesDetails seriesResult;

                // A non-object response gives fallback details and an empty season list instead of
                // an error.
                if (root == null) {
                    seriesResult = new SeriesDetails(new VodDetails(contentRef, null, 254), episodeEntries);
                } else {
                    Object infoElement = root.get("info");
                    JsonObject infoObject;
                    if (infoElement instanceof JsonObject) {
                        infoObject = (JsonObject) infoElement;
                    } else {
                        infoObject = null;
                    }
                    VodDetails seriesDetails;
                    if (infoObject != null) {
                        seriesDetails = XtreamApi.parseDetails(infoObject, contentRef, "cover");
                    } else {
                        seriesDetails = new VodDetails(contentRef, null, 254);
                    }
                    Object seasonsElement = root.get("seasons");
                    Iterable seasonsArray;
                    if (seasonsElement instanceof JsonArray) {
                        seasonsArray = (JsonArray) seasonsElement;
                    } else {
                        seasonsArray = null;
                    }
                    // A missing or non-array "seasons" member iterates the empty list, so the name
                    // map ends up empty.
                    Iterable seasonItems = seasonsArray == null ? episodeEntries : seasonsArray;


                    ArrayList seasonObjects = new ArrayList();
                    // Season entries that are not JSON objects are silently dropped.
                    for (JsonElement item : (Iterable<JsonElement>) seasonItems) {
                        JsonObject seasonObject;
                        if (item instanceof JsonObject) {
                            seasonObject = (JsonObject) item;
                        } else {
                            seasonObject = null;
                        }
                        if (seasonObject != null) {
                            seasonObjects.add(seasonObject);
                        }
                    }
                    ArrayList seasonNames = new ArrayList();
                    int seasonCount = seasonObjects.size();
                    int seasonIndex = 0;
                    while (seasonIndex < seasonCount) {
                        Object next = seasonObjects.get(seasonIndex);
                        seasonIndex++;
                        JsonObject seasonObject = (JsonObject) next;
                        String seasonNumberText = XtreamApi.getString(seasonObject, "season_number");
                        Number parsedNumber;
                        ObjectPair namePair;
                        // A season contributes a name only when "season_number" parses as an int.
                        // The name is trimmed and may be null. Example:
                        // {"season_number":"2","name":" Part B "} gives the pair (2, "Part B").
                        if (seasonNumberText != null && (parsedNumber = NumberParser.toIntOrNull(seasonNumberText)) != null) {
                            Integer seasonNumber = parsedNumber.intValue();
                            String rawName = XtreamApi.getString(seasonObject, "name");
                            String trimmedName = rawName != null ? StringUtils.trim(rawName).toString() : null;
                            namePair = new ObjectPair(seasonNumber, trimmedName);
                        } else {
                            namePair = null;
                        }
                        if (namePair != null) {
                            seasonNames.add(namePair);
                        }
                    }
                    // Maps season number to display name. It only labels seasons later; it never
                    // creates them.
                    Map seasonNameMap = MapUtils.toMap(seasonNames);
                    JsonElement episodesElement = (JsonElement) root.get("episodes");


                    // Episodes come either keyed by season number or as an array of per-season arrays.
                    if (episodesElement instanceof JsonObject) {
                        // Object form: each key is a season number as text and each value is an
                        // array of episode objects. A key that does not parse gives a null
                        // fallback season, which becomes 1 unless the episode states its own
                        // season.
                        Iterable entrySet = (Iterable) ((JsonObject) episodesElement).entrySet();
                        ArrayList keyedPairs = new ArrayList();
                        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                            String seasonKey = (String) entry.getKey();
                            JsonElement seasonValue = (JsonElement) entry.getValue();
                            Iterable episodeArray;
                            if (seasonValue instanceof JsonArray) {
                                episodeArray = (JsonArray) seasonValue;
                            } else {
                                episodeArray = null;
                            }
                            // A value that is not an array contributes no episodes for that key.
                            if (episodeArray == null) episodeArray = episodeEntries;
                            ArrayList episodeObjects = new ArrayList();

                            for (JsonElement element : (Iterable<JsonElement>) episodeArray) {
                                JsonObject episodeObject;
                                if (element instanceof JsonObject) episodeObject = (JsonObject) element;
                                else episodeObject = null;


                                if (episodeObject != null) {
                                    episodeObjects.add(episodeObject);
                                }
                            }
                            ArrayList seasonPairs = new ArrayList(SizeUtils.sizeOrDefault(episodeObjects, 10));
                            int episodeCount = episodeObjects.size();
                            int episodeIndex = 0;

                            while (episodeIndex < episodeCount) {
                                Object next = episodeObjects.get(episodeIndex);
                                episodeIndex++;
                                JsonObject episodeObject = (JsonObject) next;
                                // The key is parsed again for each episode, with the same result
                                // every time; pair.second carries it as the fallback season.
                                Integer seasonFromKey = NumberParser.toIntOrNull(seasonKey);
                                seasonPairs.add(new ObjectPair(episodeObject, seasonFromKey));
                            }


                            // This key's pairs join the combined list, so episodes from all keys
                            // are flattened in map iteration order.
                            CollectionUtils.addAll(seasonPairs, keyedPairs);
                        }
                        episodeEntries = keyedPairs;
                    } else if (episodesElement instanceof JsonArray) {
                        // Array form: each inner array is one season, and its zero-based position
                        // gives the fallback season.
                        Iterable seasonArrays = (Iterable) episodesElement;
                        ArrayList indexedPairs = new ArrayList();
                        IndexedIterator indexedIterator = new IndexedIterator(seasonArrays.iterator());
                        while (indexedIterator.source.hasNext()) {
                            IndexedItem indexedItem = (IndexedItem) indexedIterator.next();
                            int index = indexedItem.index;
                            JsonElement seasonElement = (JsonElement) indexedItem.value;
                            Iterable seasonPairs;
                            if (seasonElement instanceof JsonArray) {
                                Iterable seasonEpisodes = (Iterable) seasonElement;
                                ArrayList episodeObjects = new ArrayList();
                                for (JsonElement element : (Iterable<JsonElement>) seasonEpisodes) {

                                    JsonObject episodeObject;
                                    if (element instanceof JsonObject) {
                                        episodeObject = (JsonObject) element;
                                    } else {
                                        episodeObject = null;
                                    }
                                    if (episodeObject != null) episodeObjects.add(episodeObject);

                                }
                                ArrayList numberedPairs = new ArrayList(SizeUtils.sizeOrDefault(episodeObjects, 10));
                                seasonPairs = numberedPairs;
                                int episodeCount = episodeObjects.size();
                                int episodeIndex = 0;

                                while (episodeIndex < episodeCount) {
                                    Object next = episodeObjects.get(episodeIndex);
                                    episodeIndex++;
                                    JsonObject episodeObject = (JsonObject) next;
                                    // Example: every episode in the third inner array (index 2)
                                    // gets fallback season 3.
                                    Integer seasonNumber = index + 1;
                                    numberedPairs.add(new ObjectPair(episodeObject, seasonNumber));
                                }
                            } else {
                                // An element that is itself an episode object becomes a single
                                // pair with no fallback season. Anything else contributes nothing.
                                seasonPairs = seasonElement instanceof JsonObject ? Dispatch.listOf(new ObjectPair(seasonElement, null)) : episodeEntries;
                            }

                            CollectionUtils.addAll(seasonPairs, indexedPairs);
                        }
                        episodeEntries = indexedPairs;
                    }

                    ArrayList episodes = new ArrayList();
                    // Each pair holds the episode JSON first and a fallback season, possibly null,
                    // second.
                    for (ObjectPair pair : (List<ObjectPair>) episodeEntries) {
                        JsonObject episodeObject = (JsonObject) pair.first;
                        Integer fallbackSeason = (Integer) pair.second;
                        String episodeId = XtreamApi.getString(episodeObject, "id");
                        EpisodeEntry episode;
                        // Episodes without an "id" are dropped, because a null episode is skipped
                        // below.
                        if (episodeId == null) {
                            episode = null;
                        } else {
                            String seasonText = XtreamApi.getString(episodeObject, "season");
                            Integer parsedSeason;
                            int seasonNumber;
                            // The episode's own "season" field wins, then the fallback from its
                            // position or key, then 1. Example: season "x" with fallback 3 gives
                            // 3.
                            if (seasonText != null && (parsedSeason = NumberParser.toIntOrNull(seasonText)) != null) {
                                seasonNumber = parsedSeason;
                            } else {
                                seasonNumber = fallbackSeason != null ? fallbackSeason.intValue() : 1;
                            }
                            String episodeNumText = XtreamApi.getString(episodeObject, "episode_num");
                            Integer parsedEpisode;
                            int episodeNumber;
                            if (episodeNumText != null && (parsedEpisode = NumberParser.toIntOrNull(episodeNumText)) != null) {
                                episodeNumber = parsedEpisode;
                            } else {
                                // An "episode_num" that is missing or not numeric becomes 0.
                                episodeNumber = 0;
                            }
                            Object episodeInfoElement = episodeObject.get("info");
                            JsonObject episodeInfoObject;
                            if (episodeInfoElement instanceof JsonObject) {
                                episodeInfoObject = (JsonObject) episodeInfoElement;
                            } else {
                                episodeInfoObject = null;
                            }
                            String seriesName = this.contentRef.name;
                            String rawTitle = XtreamApi.getString(episodeObject, "title");
                            if (rawTitle == null) {
                                rawTitle = "";
                            }
                            // A null series name fails here; a blank name skips the prefix cut
                            // below.
                            seriesName.getClass();
                            // Drop a leading series name and separator characters from the episode title.
                            String title = StringUtils.trim(rawTitle).toString();
                            // If the trimmed title begins with the trimmed series name, that many
                            // characters are cut from the front. Example: series "Show" and title
                            // "Show: Pilot" leave ": Pilot", which the separator strip below
                            // reduces to "Pilot".
                            if (!StringUtils.isBlank(seriesName) && NumberParser.startsWith(title, StringUtils.trim(seriesName).toString(), true)) {
                                title = title.substring(StringUtils.trim(seriesName).toString().length());
                            }
                            String strippedTitle = StringUtils.stripChars(title, ' ', '-', ':', '|', '\u00b7', '\u2013');
                            // Matches of EPISODE_PATTERN are removed, then the result is trimmed,
                            // stripped of separators and trimmed again, so text left around the
                            // removed match loses its dangling dash, colon, bar, middle dot or en
                            // dash.
                            String cleanTitle = StringUtils.trim(StringUtils.stripChars(StringUtils.trim(XtreamApi.EPISODE_PATTERN.replace(strippedTitle, "")).toString(), '-', ':', '|', '\u00b7',
                                    '\u2013')).toString();
                            String extension = XtreamApi.getString(episodeObject, "container_extension");
                            // A missing or blank "container_extension" defaults to "mp4".
                            if (extension != null) {
                                if (StringUtils.isBlank(extension)) {
                                    extension = null;
                                }
                                if (extension == null) {
                                    extension = "mp4";
                                }
                            } else {
                                extension = "mp4";
                            }
                            Episode episodeInfo = new Episode(episodeId, seasonNumber, episodeNumber, cleanTitle, extension, null);
                            String plotText;
                            String plot;
                            // plot is null when the info object is missing, has no "plot", or the
                            // trimmed text is empty.
                            if (episodeInfoObject == null || (plotText = XtreamApi.getString(episodeInfoObject, "plot")) == null
                                    || (plot = StringUtils.trim(plotText).toString()) == null || plot.length() <= 0) {
                                plot = null;
                            }
                            String image;
                            // The episode image comes from the info object's "movie_image"; a
                            // blank value becomes null.
                            if (episodeInfoObject == null || (image = XtreamApi.getString(episodeInfoObject, "movie_image")) == null || StringUtils.isBlank(image)) {
                                image = null;
                            }
                            Integer duration;
                            // A positive integer "duration_secs" is preferred. Otherwise the
                            // "duration" text is parsed by UrlUtils.parseDuration, and with no
                            // info object the duration is null. Example: duration_secs "0" is
                            // rejected, so "duration" is tried next.
                            durationLookup: {
                                if (episodeInfoObject != null) {
                                    String durationSecs = XtreamApi.getString(episodeInfoObject, "duration_secs");
                                    if (durationSecs != null) {
                                        duration = NumberParser.toIntOrNull(durationSecs);
                                        if (duration != null) {
                                            if (duration.intValue() <= 0) {
                                                duration = null;
                                            }
                                            if (duration != null) {
                                                break durationLookup;
                                            }
                                        }
                                    }
                                }
                                String durationText;
                                if (episodeInfoObject != null && (durationText = XtreamApi.getString(episodeInfoObject, "duration")) != null) {
                                    duration = UrlUtils.parseDuration(durationText);
                                } else {
                                    duration = null;
                                }
                            }
                            episode = new EpisodeEntry(episodeInfo, plot, image, duration);
                        }
                        if (episode != null) {
                            episodes.add(episode);
                        }
                    }
                    // Groups episodes by season number, keeping the order in which seasons are
                    // first seen until the sort below. Only seasons that have at least one valid
                    // episode appear, so seasons listed without episodes are dropped.
                    LinkedHashMap episodesBySeason = new LinkedHashMap();
                    int episodeCount = episodes.size();
                    int episodeIndex = 0;
                    while (episodeIndex < episodeCount) {
                        Object next = episodes.get(episodeIndex);
                        episodeIndex++;
                        Integer seasonKey = ((EpisodeEntry) next).episode.season;
                        Object group = episodesBySeason.get(seasonKey);
                        if (group == null) {
                            group = new ArrayList();
                            episodesBySeason.put(seasonKey, group);
                        }
                        ((List) group).add(next);
                    }

                    // Season order is decided by the comparator built from SortComparator mode 22
                    // wrapped in WrappedComparator mode 3. Two keys it reports as equal would
                    // merge into one TreeMap entry.
                    SortComparator sortComparator = new SortComparator((byte) 22);
                    WrappedComparator seasonOrder = new WrappedComparator(sortComparator, (byte) 3);
                    TreeMap sortedSeasons = new TreeMap(seasonOrder);
                    sortedSeasons.putAll(episodesBySeason);
                    ArrayList seasons = new ArrayList(sortedSeasons.size());
                    for (Map.Entry entry : (Set<Map.Entry>) sortedSeasons.entrySet()) {
                        Integer seasonKey = (Integer) entry.getKey();
                        List seasonEpisodes = (List) entry.getValue();
                        seasonKey.getClass();
                        int seasonNumber = seasonKey;
                        String seasonName = (String) seasonNameMap.get(seasonKey);
                        // A season missing from the name map, or with an empty name, gets a null
                        // name.
                        if (seasonName == null || seasonName.length() <= 0) {
                            seasonName = null;
                        }
                        seasonEpisodes.getClass();
                        // Episodes within each season are sorted with SortComparator mode 23,
                        // independently of the order in which the JSON listed them.
                        List sortedList = SortUtils.sortedWith(seasonEpisodes, new SortComparator((byte) 23));
                        seasons.add(new SeasonGroup(seasonNumber, seasonName, sortedList));
                    }
                    // The result pairs the series details with one SeasonGroup per season, in the
                    // TreeMap's order.
                    seriesResult = new SeriesDetails(seriesDetails, seasons);
                }
                return seriesResult;
            }


        }
    }

    /**
     * The api field is cast to XtreamApi on both paths.
     */
    public final ApiProvider apiHolder;
    /**
     * Used only to resolve the Account that supplies credentials and the base URL.
     */
    public final RequestSource requestContext;

    @Override
    public final Object run() {
        return compute();
    }
}
