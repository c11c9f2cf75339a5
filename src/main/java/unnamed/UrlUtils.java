/*
 * Address helpers through OkHttp: the host of an http(s) address, or null when it has none; an
 * address parsed, or null; and an Xtream live stream address split into its account (server,
 * username, password) and stream id.
 * Also a database table's layout read through Room.
 */
package unnamed;

import java.util.regex.Matcher;

import kotlin.Pair;
import okhttp3.HttpUrl;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String extractHost(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? parsed.host() : null;
    }

    public static HttpUrl toHttpUrl(String url) {
        return HttpUrl.parse(url);
    }

    /** For http://host:80/live/u/p/12.ts, the account http://host:80 with u and p, and "12"; null for other forms. */
    public static Pair<Account, String> parseStreamUrl(String url) {
        Matcher matcher = XtreamApi.STREAM_URL_PATTERN.pattern.matcher(url);
        if (!matcher.matches()) {
            return null;
        }
        return new Pair<>(new Account(matcher.group(1), matcher.group(2), matcher.group(3)), matcher.group(4));
    }

    /** A table's columns, keys and indices as the database reports them, read through Room. */
    public static androidx.room.util.TableInfo readTableInfo(androidx.sqlite.SQLiteConnection db, String tableName) {
        return androidx.room.util.TableInfo.read(db, tableName);
    }

    /** A running time in seconds from text such as "01:30:00" or "90 min", or null. */
    public static Integer parseDuration(String text) {
        return ParseUtils.parseDuration(text);
    }
}
