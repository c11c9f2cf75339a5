/*
 * Talks to a player_api.php endpoint and turns its JSON into the app's models. Every request
 * starts from the account's base URL, parsed by requireBaseUrl, and goes through executeRequest.
 * That method adds credentials, the action and any extra query pairs, runs the call on the shared
 * HttpClient and hands the body text to a mapper. fetchJson and fetchArray add JSON typing on top
 * of it. The static parsers read fields only through getString, and failures surface as
 * ApiException of kind NETWORK, HTTP, XTREAM_AUTH or INVALID, rethrown unchecked via sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class XtreamApi {
    // Stream URL of the form host/[live/]segment/segment/id[.ext].
    public static final TextPattern STREAM_URL_PATTERN = new TextPattern("^(https?://[^/?#]+)/(?:live/)?([^/?#]+)/([^/?#]+)/(\\d+)(?:\\.[A-Za-z0-9]+)?$");
    public static final Set STREAM_PATH_TYPES = ArrayExtensions.toSet(new String[]{"movie", "series", "hls", "play", "stream", "streams", "channel",
            "channels"});
    /**
     * Matches a leading tag such as S01E02 or S1 E12: S, one to three digits, optional whitespace,
     * E, one to four digits, then a word boundary, so S01E02x is rejected.
     */
    public static final TextPattern EPISODE_PREFIX_PATTERN = new TextPattern("^S\\d{1,3}\\s*E\\d{1,4}\\b", 0);
    /**
     * Every request built by executeRequest runs through this client.
     */
    public final OkHttpClient httpClient;

    public XtreamApi(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * The URL is base/player_api.php with username and password, then action only when str is
     * non-empty, then each pair in order; each pair's first and second must be Strings or the
     * casts fail. The response is closed on every path: through closeFinally when the status check
     * or the mapper throws, otherwise just before the mapped result is returned.
     */
    public final Object executeRequest(HttpUrl httpUrl, Account account, String str, ObjectPair[] objectPairArr, ResponseMapper responseMapper) {
        HttpUrl httpUrlBuild;
        try {
            HttpUrl.Builder builderNewBuilder = httpUrl.newBuilder();
            builderNewBuilder.addPathSegment("player_api.php");
            builderNewBuilder.addQueryParameter("username", account.username);
            builderNewBuilder.addQueryParameter("password", account.password);
            if (str.length() > 0) {
                builderNewBuilder.addQueryParameter("action", str);
            }
            for (ObjectPair objectPair : objectPairArr) {
                builderNewBuilder.addQueryParameter((String) objectPair.first, (String) objectPair.second);
            }
            httpUrlBuild = builderNewBuilder.build();
            Response httpResponse;
            try {
                // Lets the compiler accept the IOException catch below.
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient client = this.httpClient;
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrlBuild);
                Request request = requestBuilder.build();
                // Only an IOException from the call becomes a NETWORK error; other throwables
                // reach the outer catch unchanged.
                httpResponse = client.newCall(request).execute();
            } catch (IOException e) {
                throw new ApiException(ErrorKind.NETWORK, null, e, 2);
            }
            Object result;
            try {
                // A non-successful status becomes an HTTP error carrying the numeric code, and the
                // body is then never read.
                if (!httpResponse.isSuccessful()) {
                    throw new ApiException(ErrorKind.HTTP, Integer.valueOf(httpResponse.code()), null, 4);
                }
                result = responseMapper.apply(httpResponse.body().string());
            } catch (Throwable e) {
                // closeFinally gets the pending throwable, so the response is closed before that
                // throwable is rethrown.
                Closeables.closeFinally(httpResponse, e);
                throw e;
            }
            httpResponse.close();
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final JsonArray fetchArray(HttpUrl httpUrl, Account account, String str, ObjectPair... objectPairArr) {
        try {
            // Arrays.copyOf hands on a copy of the varargs array, so the caller's array is not
            // passed along.
            JsonElement jsonElement = fetchJson(httpUrl, account, str, (ObjectPair[]) Arrays.copyOf(objectPairArr, objectPairArr.length));
            JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
            if (jsonArray != null) {
                return jsonArray;
            }
            // Any JSON value other than an array, for example an object, is reported as
            // XTREAM_AUTH instead of being returned.
            throw new ApiException(ErrorKind.XTREAM_AUTH, null, null, 6);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final JsonElement fetchJson(HttpUrl httpUrl, Account account, String str, ObjectPair... objectPairArr) {
        // The mapper's result is cast to JsonElement, so anything else makes fetchJson fail with
        // ClassCastException.
        return (JsonElement) executeRequest(httpUrl, account, str, (ObjectPair[]) Arrays.copyOf(objectPairArr, objectPairArr.length), new ObjectResultParser((byte) 13));
    }

    /**
     * The action string is sent as given. Only array entries that are objects with a category_id
     * are kept, in their original order; names are trimmed, and a missing name becomes "".
     * Example: [{"category_id":"5","category_name":" News "}, "x", {"category_name":"Y"}] yields
     * only Category("5", "News").
     */
    public final ArrayList getCategories(Account account, String action) {
        HttpUrl httpUrl = requireBaseUrl(account);
        JsonArray jsonArray = fetchArray(httpUrl, account, action);
        ArrayList objects = new ArrayList<>();
        Iterator iterator = jsonArray.iterator();
        while (iterator.hasNext()) {
            JsonElement element = (JsonElement) iterator.next();
            JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
            if (jsonObject != null) {
                objects.add(jsonObject);
            }
        }
        ArrayList categories = new ArrayList<>();
        int size = objects.size();
        for (int i = 0; i < size; i++) {
            JsonObject jsonObject = (JsonObject) objects.get(i);
            String categoryId = getString(jsonObject, "category_id");
            Category category;
            if (categoryId != null) {
                String categoryName = getString(jsonObject, "category_name");
                if (categoryName == null) {
                    categoryName = "";
                }
                category = new Category(categoryId, TextExtensions.trim(categoryName).toString());
            } else {
                category = null;
            }
            if (category != null) {
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Returns null unless the trimmed tv_archive is exactly "1". Otherwise a positive
     * tv_archive_duration is used, with 5 as the default: "7" gives 7, "0", "abc" or a missing
     * value give 5, and "45" comes out as 30.
     */
    public static Integer getArchiveDays(JsonObject jsonObject) {
        String archive = getString(jsonObject, "tv_archive");
        if (!HandlerFactory.areEqual(archive != null ? TextExtensions.trim(archive).toString() : null, "1")) {
            return null;
        }
        String duration = getString(jsonObject, "tv_archive_duration");
        int days = 5;
        if (duration != null) {
            Integer parsed = NumberParsing.toIntOrNull(TextExtensions.trim(duration).toString());
            if (parsed != null && parsed.intValue() > 0) {
                days = parsed;
            }
        }
        // Archive depth is capped at 30 days.
        return days > 30 ? 30 : days;
    }

    /**
     * Returns null when stream_id is missing. A missing name becomes "" and is trimmed, and a
     * blank icon becomes null. added falls back to 0 when it is missing or not a long, and a blank
     * or missing container_extension defaults to "mp4".
     */
    public static StreamInfo parseStream(JsonObject jsonObject) {
        String string2 = getString(jsonObject, "stream_id");
        if (string2 == null) {
            return null;
        }
        String string3 = getString(jsonObject, "name");
        if (string3 == null) {
            string3 = "";
        }
        String string4 = TextExtensions.trim(string3).toString();
        String string5 = getString(jsonObject, "stream_icon");
        String str = (string5 == null || TextExtensions.isBlank(string5)) ? null : string5;
        String string6 = getString(jsonObject, "rating");
        Double rating;
        // The negated > 0 test drops zero, negative and NaN ratings alike; unlike parseSeries
        // there is no rating_5based fallback here.
        if (string6 == null || (rating = DecimalParsing.toDoubleOrNull(string6)) == null || !(rating.doubleValue() > 0.0d)) {
            rating = null;
        }
        String string9 = getString(jsonObject, "added");
        Long added;
        long jLongValue = (string9 == null || (added = NumberParsing.toLongOrNull(string9)) == null) ? 0L : added.longValue();
        String string10 = getString(jsonObject, "category_id");
        String string11 = getString(jsonObject, "container_extension");
        return new StreamInfo(string2, string4, str, rating, jLongValue, string10, (string11 != null && !TextExtensions.isBlank(string11)) ? string11 : "mp4", null, 128);
    }

    /**
     * A non-object input, or an epg_listings that is missing or not an array, yields no events.
     * Each entry needs parseable start and stop seconds and a non-blank cleaned title, and a blank
     * description becomes null. The kept events come back ordered by the SortComparator.
     */
    public static List parseEpg(JsonElement jsonElement) {
        JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        List listK = EmptyLists.INSTANCE;
        if (jsonObject == null) {
            return listK;
        }
        ArrayList arrayList = new ArrayList();
        Object listings = jsonObject.get("epg_listings");
        List list = listings instanceof JsonArray ? (JsonArray) listings : null;
        if (list == null) {
            list = listK;
        }
        for (JsonElement element : (List<JsonElement>) list) {
            JsonObject jsonObject2 = element instanceof JsonObject ? (JsonObject) element : null;
            EpgEvent epgEvent = null;
            String string = jsonObject2 != null ? getString(jsonObject2, "start_timestamp") : null;
            Long startSeconds = string != null ? NumberParsing.toLongOrNull(string) : null;
            if (startSeconds != null) {
                String string2 = getString(jsonObject2, "stop_timestamp");
                Long stopSeconds = string2 != null ? NumberParsing.toLongOrNull(string2) : null;
                if (stopSeconds != null) {
                    long jLongValue = startSeconds.longValue();
                    long jLongValue2 = stopSeconds.longValue();
                    // Equal or reversed timestamps drop the entry. Seconds become milliseconds, so
                    // start 100 and stop 3700 give 100000 and 3700000.
                    if (jLongValue2 > jLongValue) {
                        long j = 1000;
                        long j2 = jLongValue * j;
                        long j3 = jLongValue2 * j;
                        String strI = ParseUtils.cleanText(getString(jsonObject2, "title"));
                        if (!TextExtensions.isBlank(strI)) {
                            String description = ParseUtils.cleanText(getString(jsonObject2, "description"));
                            String str = TextExtensions.isBlank(description) ? null : description;
                            epgEvent = new EpgEvent(j2, j3, strI, str);
                        }
                    }
                }
            }
            if (epgEvent != null) {
                arrayList.add(epgEvent);
            }
        }
        return CollectionUtils.sortedWith(arrayList, new SortComparator((byte) 21));
    }

    /**
     * Returns null when series_id is missing. Unlike parseStream it takes cover as the image and
     * reads the rating through parseRating, with its five-point fallback. last_modified serves as
     * the timestamp, 0 when missing or unparsable, and no container extension is passed.
     */
    public static StreamInfo parseSeries(JsonObject jsonObject) {
        String string = getString(jsonObject, "series_id");
        if (string == null) {
            return null;
        }
        String string2 = getString(jsonObject, "name");
        if (string2 == null) {
            string2 = "";
        }
        String string3 = TextExtensions.trim(string2).toString();
        String string4 = getString(jsonObject, "cover");
        String str = (string4 == null || TextExtensions.isBlank(string4)) ? null : string4;
        Double dO = parseRating(jsonObject);
        String string5 = getString(jsonObject, "last_modified");
        Long modified;
        long jLongValue = (string5 == null || (modified = NumberParsing.toLongOrNull(string5)) == null) ? 0L : modified.longValue();
        String string6 = getString(jsonObject, "category_id");
        return new StreamInfo(string, string3, str, dO, jLongValue, string6, null, null, 192);
    }

    /**
     * A positive rating wins; otherwise a positive rating_5based is doubled. Example: rating "0"
     * with rating_5based "4.5" gives 9.0, and two missing or non-positive values give null.
     */
    public static Double parseRating(JsonObject jsonObject) {
        Double dM;
        String string = getString(jsonObject, "rating");
        if (string == null || (dM = DecimalParsing.toDoubleOrNull(string)) == null) {
            dM = null;
        } else if (!(dM.doubleValue() > 0.0d)) {
            dM = null;
        }
        if (dM != null) {
            return dM;
        }
        String string2 = getString(jsonObject, "rating_5based");
        Double dM2 = string2 != null ? DecimalParsing.toDoubleOrNull(string2) : null;
        if (dM2 != null) {
            if (!(dM2.doubleValue() > 0.0d)) {
                dM2 = null;
            }
            if (dM2 != null) {
                // Scale the five-point rating to ten points.
                return Double.valueOf(dM2.doubleValue() * 2.0d);
            }
        }
        return null;
    }

    /**
     * Sends get_short_epg with the stream id and a limit passed as the string "24". The reply goes
     * through parseEpg, so a non-object reply yields an empty list and not an error.
     */
    public static List fetchShortEpg(XtreamApi api, Account account, String streamId) {
        HttpUrl httpUrl = requireBaseUrl(account);
        ObjectPair[] params = new ObjectPair[2];
        params[0] = new ObjectPair("stream_id", streamId);
        String limit = String.valueOf(24);
        params[1] = new ObjectPair("limit", limit);
        return parseEpg(api.fetchJson(httpUrl, account, "get_short_epg", params));
    }

    /**
     * Appends four path segments to the base URL: str, the username, the password, then str2 + "."
     * + str3. For example "movie", "42" and "mkv" give base/movie/<username>/<password>/42.mkv.
     */
    public static String buildStreamUrl(Account account, String str, String str2, String str3) {
        HttpUrl.Builder builderNewBuilder = requireBaseUrl(account).newBuilder();
        builderNewBuilder.addPathSegment(str);
        builderNewBuilder.addPathSegment(account.username);
        builderNewBuilder.addPathSegment(account.password);
        builderNewBuilder.addPathSegment(str2 + "." + str3);
        return builderNewBuilder.build().toString();
    }

    /**
     * Only a primitive value yields content. A missing key, JSON null, an object or an array all
     * give null, so every parser treats absent and non-scalar fields the same way.
     */
    public static String getString(JsonObject jsonObject, String key) {
        Object value = jsonObject.get(key);
        JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (primitive != null) {
            if (primitive instanceof JsonNull) {
                return null;
            }
            return primitive.getContent();
        }
        return null;
    }

    /**
     * streamInfo's own image and rating are kept when present. Otherwise they are filled from a
     * non-blank value under imageKey and from parseRating.
     */
    public static MediaDetails parseDetails(JsonObject jsonObject, StreamInfo streamInfo, String imageKey) {
        JsonElement backdropElement = (JsonElement) jsonObject.get("backdrop_path");
        String backdrop = null;
        // The backdrop is either a single string or an array of which the first non-blank entry is used.
        if (backdropElement instanceof JsonArray) {
            Iterator iterator = ((Iterable) backdropElement).iterator();
            while (iterator.hasNext()) {
                JsonElement item = (JsonElement) iterator.next();
                if (item instanceof JsonPrimitive && !(item instanceof JsonNull)) {
                    String content = ((JsonPrimitive) item).getContent();
                    if (content != null && !TextExtensions.isBlank(content)) {
                        backdrop = content;
                        break;
                    }
                }
            }
        } else if (backdropElement instanceof JsonPrimitive && !(backdropElement instanceof JsonNull)) {
            String content = ((JsonPrimitive) backdropElement).getContent();
            if (content != null && !TextExtensions.isBlank(content)) {
                backdrop = content;
            }
        }
        // A positive duration_secs wins; the free-text duration is parsed only when it is missing,
        // unparsable or not positive.
        String durationSecs = getString(jsonObject, "duration_secs");
        Integer duration = null;
        if (durationSecs != null) {
            Integer parsed = NumberParsing.toIntOrNull(durationSecs);
            if (parsed != null && parsed.intValue() > 0) {
                duration = parsed;
            }
        }
        if (duration == null) {
            String durationText = getString(jsonObject, "duration");
            duration = durationText != null ? ParseUtils.parseDuration(durationText) : null;
        }
        // The first present key among releasedate, releaseDate, release_date and year is used,
        // even if it is blank. Only its first four characters are parsed, so "2019-05-01" gives
        // 2019.
        String release = getString(jsonObject, "releasedate");
        if (release == null) {
            release = getString(jsonObject, "releaseDate");
            if (release == null) {
                release = getString(jsonObject, "release_date");
                if (release == null) {
                    release = getString(jsonObject, "year");
                }
            }
        }
        Integer year = release != null ? NumberParsing.toIntOrNull(TextExtensions.take(release, 4)) : null;
        String imageUrl = streamInfo.imageUrl;
        if (imageUrl == null) {
            imageUrl = getString(jsonObject, imageKey);
            if (imageUrl == null || TextExtensions.isBlank(imageUrl)) {
                imageUrl = null;
            }
        }
        Double rating = streamInfo.rating;
        StreamInfo updated = StreamInfo.copy(streamInfo, null, imageUrl, rating == null ? parseRating(jsonObject) : rating, 243);
        // Fallback keys are read only when the first key is absent. A present but blank plot
        // yields a null plot without description being consulted, and cast and actors follow the
        // same rule.
        String plotText = getString(jsonObject, "plot");
        if (plotText == null) {
            plotText = getString(jsonObject, "description");
        }
        String plot;
        if (plotText == null || (plot = TextExtensions.trim(plotText).toString()) == null || plot.length() <= 0) {
            plot = null;
        }
        String genreText = getString(jsonObject, "genre");
        String genre;
        if (genreText == null || (genre = TextExtensions.trim(genreText).toString()) == null || genre.length() <= 0) {
            genre = null;
        }
        String castText = getString(jsonObject, "cast");
        if (castText == null) {
            castText = getString(jsonObject, "actors");
        }
        String cast;
        if (castText == null || (cast = TextExtensions.trim(castText).toString()) == null || cast.length() <= 0) {
            cast = null;
        }
        String directorText = getString(jsonObject, "director");
        String director;
        if (directorText == null || (director = TextExtensions.trim(directorText).toString()) == null || director.length() <= 0) {
            director = null;
        }
        return new MediaDetails(updated, backdrop, plot, genre, year, duration, cast, director);
    }

    /**
     * An unparsable baseUrl is reported as INVALID instead of being returned as null.
     */
    public static HttpUrl requireBaseUrl(Account account) {
        try {
            HttpUrl httpUrlD = ParseUtils.parseUrl(account.baseUrl);
            if (httpUrlD != null) {
                return httpUrlD;
            }
            throw new ApiException(ErrorKind.INVALID, null, null, 6);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
    /** The account a stream request goes to, for the guide calls of a stream (SuspendTask2 kind 7). */
    public static Account sessionFor(SessionHandle request) {
        return StreamApi.credentialsPath(request);
    }

    /** Sends an action with its parameters to the account's server and returns the reply. */
    public final JsonElement call(Account account, SessionHandle request, String action, ObjectPair... params) {
        return fetchJson(requireBaseUrl(account), account, action, params);
    }

    /** The programmes of a guide reply (its epg_listings). */
    public static List unwrap(JsonElement reply) {
        return parseEpg(reply);
    }

    /** The short guide of a stream of the request's account. */
    public static List fetchStreamData(XtreamApi api, SessionHandle request, String streamId) {
        return fetchShortEpg(api, sessionFor(request), streamId);
    }

    /** The pattern an episode's title loses (its "S01E02" prefix). */
    public static final TextPattern EPISODE_PATTERN = EPISODE_PREFIX_PATTERN;

    /** Sends an action with its parameters to the server and returns the reply. */
    public final JsonElement request(HttpUrl httpUrl, Account account, String action, ObjectPair[] params) {
        return fetchJson(httpUrl, account, action, params);
    }
}
