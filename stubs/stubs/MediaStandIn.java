/*
 * MediaStandIn: a stand-in for the media servers an account's sources point at (an M3U playlist
 * host, an Xtream server and the stream hosts behind them), for tests only (compiled with the tests).
 *
 * Plain HTTP on 127.0.0.1 at the port it gets (start(), baseUrl(), close()), over a small
 * catalogue it keeps: live channels in groups, some with an archive, a referrer or their own user
 * agent; movies; a series with seasons. It serves
 * - /playlist.m3u: an M3U of the live channels (url-tvg, group-title, tvg-logo, tvg-id, catch-up
 *   attributes, #EXTVLCOPT referrer and user agent);
 * - /get.php?username&password&type=m3u_plus[&output=ts|m3u8]: the Xtream playlist of live
 *   channels, movies and episodes;
 * - /player_api.php?username&password[&action]: user and server info, and the actions the app
 *   sends (get_live_streams, get_vod_categories, get_series_categories, get_vod_streams,
 *   get_series, get_vod_info, get_series_info, get_short_epg, get_simple_data_table);
 * - streams under /streams/, /live|movie|series/<u>/<p>/ and /timeshift/<u>/<p>/<minutes>/<start>/:
 *   <id>.m3u8 (a live window of three segments <id>/<n>.ts) and <id>.ts, a small MPEG transport
 *   stream (PAT, PMT, null packets) it makes itself.
 * Live channel 1's Xtream live stream (/live/<u>/<p>/1.ts) carries two AAC audio tracks instead,
 * English and French, so a player can list and choose them.
 * It records every request (path, query, headers) for a test to read; setPlaylistStatus(500) makes
 * the playlists answer that status. Wrong credentials get Xtream's {"user_info":{"auth":0}} from
 * player_api.php and 401 elsewhere.
 */
package stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.HttpUrl;
import okio.Buffer;
import stubs.TvServiceStandIn.JsonWriter;

public final class MediaStandIn implements AutoCloseable {

    public static final String USERNAME = "viewer";
    public static final String PASSWORD = "secret";
    private static final int SEGMENT_SECONDS = 2;
    private static final DateTimeFormatter WALL_CLOCK = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    private final MockWebServer server = new MockWebServer();
    private final byte[] transportStream = transportStream(24);
    private final List<RecordedRequest> requests = new ArrayList<>();
    private int playlistStatus = 200;

    // the catalogue
    private final List<Live> live = List.of(
            new Live("1", "News One", "News", 3, true, null, null),
            new Live("2", "Music Hits", "Music", 0, false, null, null),
            new Live("3", "Match Day", "Sports", 1, false, "http://portal.example/watch", null),
            new Live("4", "Cartoon Time", "Kids", 0, false, null, "KidsBox/2.1"));
    private final List<Vod> movies = List.of(
            new Vod("101", "Blue Sky", "10", "mkv", "2019-05-01", 5400, "Two pilots cross an ocean."),
            new Vod("102", "Café Noir", "11", "mp4", "2021", 6000, "A café that never closes."));
    private final List<Series> series = List.of(
            new Series(new Vod("201", "The Harbour", "20", "mp4", "2020", 2700, "A port town keeps its secrets."), 2, 1));
    private final String[][] vodCategories = {{"10", "Drama"}, {"11", "Comedy"}};
    private final String[][] seriesCategories = {{"20", "Crime"}};

    private record Live(String id, String name, String group, int archiveDays, boolean hls, String referer, String userAgent) {
        String tvgId() {
            return name.toLowerCase().replace(' ', '.');
        }
    }

    private record Vod(String id, String name, String categoryId, String extension, String year, int durationSecs, String plot) {
    }

    /** A series: its show and how many episodes each season has; an episode's id is show id + season + number. */
    private record Series(Vod show, int... episodesPerSeason) {
    }

    public synchronized void start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @Override
    public void close() {
        try {
            server.close();
        } catch (AssertionError e) {
            // a player's connection was still open when the run ended; the server is stopped anyway
        }
    }

    /** "http://127.0.0.1:<port>", the Xtream server's base address. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public String playlistUrl() {
        return baseUrl() + "/playlist.m3u";
    }

    public String xtreamPlaylistUrl() {
        return baseUrl() + "/get.php?username=" + USERNAME + "&password=" + PASSWORD + "&type=m3u_plus&output=ts";
    }

    /** Both playlists answer this status from now on (200 serves them again). */
    public synchronized void setPlaylistStatus(int status) {
        playlistStatus = status;
    }

    /** Requests received so far, in order. */
    public synchronized List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized MockResponse handle(RecordedRequest request) {
        requests.add(request);
        HttpUrl url = request.getUrl();
        String path = url.encodedPath();
        if (path.equals("/playlist.m3u") || path.equals("/get.php")) {
            if (playlistStatus != 200) return new MockResponse.Builder().code(playlistStatus).build();
            if (path.equals("/playlist.m3u")) return text("audio/x-mpegurl", m3u());
            if (!authorised(url.queryParameter("username"), url.queryParameter("password"))) return status(401);
            return text("audio/x-mpegurl", xtreamM3u("m3u8".equals(url.queryParameter("output")) ? "m3u8" : "ts"));
        }
        if (path.equals("/player_api.php")) return playerApi(url);
        return stream(url.pathSegments());
    }

    private static boolean authorised(String username, String password) {
        return USERNAME.equals(username) && PASSWORD.equals(password);
    }

    private String m3u() {
        StringBuilder m = new StringBuilder("#EXTM3U url-tvg=\"" + baseUrl() + "/epg.xml\" catchup=\"shift\" catchup-days=\"2\"\n");
        for (Live c : live) {
            // the header's catch-up (shift) for most; a template for the HLS channel; none when it keeps no archive
            String days = " catchup-days=\"" + c.archiveDays() + "\"";
            entry(m, c.tvgId(), c.name(), logo(c.id()), c.group(), c.archiveDays() == 0 || !c.hls() ? days
                    : " catchup=\"default\"" + days + " catchup-source=\"" + baseUrl() + "/streams/" + c.id() + "/${start}-${duration}.ts\"");
            if (c.referer() != null) m.append("#EXTVLCOPT:http-referrer=").append(c.referer()).append('\n');
            if (c.userAgent() != null) m.append("#EXTVLCOPT:http-user-agent=").append(c.userAgent()).append('\n');
            m.append(baseUrl()).append("/streams/").append(c.id()).append(c.hls() ? ".m3u8" : ".ts").append('\n');
        }
        return m.toString();
    }

    private String xtreamM3u(String extension) {
        String credentials = "/" + USERNAME + "/" + PASSWORD + "/";
        StringBuilder m = new StringBuilder("#EXTM3U\n");
        for (Live c : live) {
            entry(m, c.tvgId(), c.name(), logo(c.id()), c.group(),
                    c.archiveDays() > 0 ? " catchup=\"xc\" catchup-days=\"" + c.archiveDays() + "\"" : "");
            m.append(baseUrl()).append("/live").append(credentials).append(c.id()).append('.').append(extension).append('\n');
        }
        for (Vod v : movies) {
            entry(m, "", v.name(), cover(v.id()), category(vodCategories, v.categoryId()), "");
            m.append(baseUrl()).append("/movie").append(credentials).append(v.id()).append('.').append(v.extension()).append('\n');
        }
        for (Series s : series) {
            for (int season = 1; season <= s.episodesPerSeason().length; season++) {
                for (int number = 1; number <= s.episodesPerSeason()[season - 1]; number++) {
                    entry(m, "", s.show().name() + String.format(" S%02d E%02d", season, number), cover(s.show().id()),
                            category(seriesCategories, s.show().categoryId()), "");
                    m.append(baseUrl()).append("/series").append(credentials).append(s.show().id()).append(season).append(number)
                            .append('.').append(s.show().extension()).append('\n');
                }
            }
        }
        return m.toString();
    }

    private static void entry(StringBuilder m, String tvgId, String name, String logo, String group, String extra) {
        m.append("#EXTINF:-1 tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"")
                .append(logo).append("\" group-title=\"").append(group).append('"').append(extra).append(',').append(name).append('\n');
    }

    private String logo(String id) {
        return baseUrl() + "/logos/" + id + ".png";
    }

    private String cover(String id) {
        return baseUrl() + "/covers/" + id + ".jpg";
    }

    private static String category(String[][] categories, String id) {
        for (String[] c : categories) if (c[0].equals(id)) return c[1];
        return "";
    }

    private MockResponse playerApi(HttpUrl url) {
        if (!authorised(url.queryParameter("username"), url.queryParameter("password"))) {
            return json(new JsonWriter().object().key("user_info").object().field("auth", 0).end().end());
        }
        String action = url.queryParameter("action");
        JsonWriter w = new JsonWriter();
        long now = System.currentTimeMillis() / 1000;
        if (action == null) {
            w.object().key("user_info").object().field("username", USERNAME).field("password", PASSWORD).field("auth", 1)
                    .field("status", "Active").field("max_connections", "1").end()
                    .key("server_info").object().field("url", "127.0.0.1").field("port", String.valueOf(server.getPort()))
                    .field("server_protocol", "http").field("timezone", "UTC").field("timestamp_now", now)
                    .field("time_now", WALL_CLOCK.format(Instant.ofEpochSecond(now))).end().end();
            return json(w);
        }
        switch (action) {
            case "get_vod_categories":
                return json(categories(w, vodCategories));
            case "get_series_categories":
                return json(categories(w, seriesCategories));
            case "get_live_streams":
                w.array();
                for (Live c : live) {
                    // Each entry here has no category_id, which an Xtream server gives every live
                    // stream, so a client cannot sort these channels into categories from this
                    // answer.
                    w.object().field("num", live.indexOf(c) + 1).field("name", c.name()).field("stream_type", "live").field("stream_id", c.id())
                            .field("stream_icon", logo(c.id())).field("epg_channel_id", c.tvgId())
                            .field("tv_archive", c.archiveDays() > 0 ? 1 : 0)
                            .field("tv_archive_duration", String.valueOf(c.archiveDays())).end();
                }
                return json(w.end());
            case "get_vod_streams":
                w.array();
                for (Vod v : movies) {
                    w.object().field("num", movies.indexOf(v) + 1).field("name", v.name()).field("stream_type", "movie").field("stream_id", v.id())
                            .field("stream_icon", cover(v.id())).field("rating", "7.5")
                            .field("added", String.valueOf(1_600_000_000L + movies.indexOf(v) * 86_400L)).field("category_id", v.categoryId())
                            .field("container_extension", v.extension()).end();
                }
                return json(w.end());
            case "get_series":
                w.array();
                for (Series each : series) {
                    Vod s = each.show();
                    w.object().field("num", series.indexOf(each) + 1).field("name", s.name()).field("series_id", s.id())
                            .field("cover", cover(s.id())).field("plot", s.plot()).field("rating", "0")
                            .field("rating_5based", "4.1").field("last_modified", "1650000000").field("category_id", s.categoryId()).end();
                }
                return json(w.end());
            case "get_vod_info":
                for (Vod v : movies) {
                    if (!v.id().equals(url.queryParameter("vod_id"))) continue;
                    details(w.object().key("info").object(), v, "movie_image", vodCategories).end()
                            .key("movie_data").object().field("stream_id", v.id()).field("name", v.name())
                            .field("category_id", v.categoryId()).field("container_extension", v.extension()).end();
                    return json(w.end());
                }
                return json(w.array().end());
            case "get_series_info":
                for (Series s : series) {
                    if (!s.show().id().equals(url.queryParameter("series_id"))) continue;
                    int[] counts = s.episodesPerSeason();
                    w.object().key("seasons").array();
                    for (int season = 1; season <= counts.length; season++) {
                        w.object().field("season_number", season).field("name", "Season " + season).field("episode_count", counts[season - 1]).end();
                    }
                    details(w.end().key("info").object().field("name", s.show().name()), s.show(), "cover", seriesCategories).end().key("episodes").object();
                    for (int season = 1; season <= counts.length; season++) {
                        w.key(String.valueOf(season)).array();
                        for (int number = 1; number <= counts[season - 1]; number++) {
                            w.object().field("id", s.show().id() + season + number).field("season", season).field("episode_num", number)
                                    .field("title", s.show().name() + String.format(" - S%02dE%02d - Chapter %d", season, number, number))
                                    .field("container_extension", s.show().extension()).key("info").object()
                                    .field("duration_secs", s.show().durationSecs()).field("plot", "Chapter " + number + ".")
                                    .field("movie_image", cover(s.show().id() + season + number)).end().end();
                        }
                        w.end();
                    }
                    return json(w.end().end());
                }
                return json(w.array().end());
            case "get_short_epg":
            case "get_simple_data_table":
                boolean full = action.equals("get_simple_data_table");
                Live channel = null;
                for (Live c : live) if (c.id().equals(url.queryParameter("stream_id"))) channel = c;
                String asked = url.queryParameter("limit");
                int limit = asked != null && asked.matches("\\d{1,3}") ? Integer.parseInt(asked) : 4;
                w.object().key("epg_listings").array();
                // hourly programmes from the archive's start (two days back at least) to six hours ahead
                long hour = now - now % 3600;
                long from = hour - 3600L * 24 * Math.max(2, channel == null ? 0 : channel.archiveDays());
                for (long start = from; channel != null && start < hour + 6 * 3600; start += 3600) {
                    long stop = start + 3600;
                    if (!full && (stop <= now || limit-- <= 0)) continue;
                    // Title and description go out here as plain text, while an Xtream server
                    // sends both base64-encoded in get_short_epg and get_simple_data_table.
                    w.object().field("epg_id", channel.tvgId()).field("channel_id", channel.tvgId())
                            .field("title", channel.name() + " at " + WALL_CLOCK.format(Instant.ofEpochSecond(start)).substring(11, 16))
                            .field("description", "Live from the " + channel.group() + " desk.")
                            .field("start", WALL_CLOCK.format(Instant.ofEpochSecond(start))).field("end", WALL_CLOCK.format(Instant.ofEpochSecond(stop)))
                            .field("start_timestamp", String.valueOf(start)).field("stop_timestamp", String.valueOf(stop));
                    if (full) w.field("now_playing", start <= now && now < stop ? 1 : 0)
                            .field("has_archive", stop <= now && start >= now - channel.archiveDays() * 86_400L ? 1 : 0);
                    w.end();
                }
                return json(w.end().end());
            // Every other action, get_live_categories among them, gets an empty array here, while
            // an Xtream server lists its live categories for get_live_categories.
            default:
                return json(w.array().end());
        }
    }

    private static JsonWriter categories(JsonWriter w, String[][] categories) {
        w.array();
        for (String[] c : categories) w.object().field("category_id", c[0]).field("category_name", c[1]).field("parent_id", 0).end();
        return w.end();
    }

    private JsonWriter details(JsonWriter w, Vod v, String imageKey, String[][] categories) {
        w.field(imageKey, cover(v.id())).key("backdrop_path").array().value(baseUrl() + "/backdrops/" + v.id() + ".jpg").end()
                .field("duration_secs", v.durationSecs())
                .field("duration", String.format("%02d:%02d:00", v.durationSecs() / 3600, v.durationSecs() / 60 % 60))
                .field("releasedate", v.year()).field("rating", "7.5").field("plot", v.plot()).field("genre", category(categories, v.categoryId()))
                .field("cast", "A. Actor, B. Actress").field("director", "C. Director");
        return w;
    }

    /**
     * /streams/<id>.(ts|m3u8), /live|movie|series/<u>/<p>/<id>.<ext>, /timeshift/<u>/<p>/<minutes>/<start>/<id>.ts,
     * and the segments <stream>/<n>.ts of a .m3u8 (or a catch-up template's <stream>/<start>-<duration>.ts).
     */
    private MockResponse stream(List<String> segments) {
        String kind = segments.get(0);
        boolean xtream = List.of("live", "movie", "series", "timeshift").contains(kind);
        if (!xtream && !kind.equals("streams")) return status(404);
        if (xtream && (segments.size() < 4 || !authorised(segments.get(1), segments.get(2)))) return status(401);
        // For a timeshift path the minutes and start segments are never read, so every catch-up
        // request for a channel gets the same short stream. An Xtream server serves the archive
        // from that start for that many minutes.
        int idAt = kind.equals("streams") ? 1 : kind.equals("timeshift") ? 5 : 3;
        if (segments.size() <= idAt || segments.size() > idAt + 2) return status(404);
        String file = segments.get(idAt);
        // A segment's own name is never read, whether it is the n of an HLS window or the
        // start-duration of the catch-up template. Every segment of a stream therefore gets the
        // same bytes, unlike a real live or archive host, where each segment carries its own part
        // of the programme.
        boolean segment = segments.size() == idAt + 2;
        String id = segment || file.indexOf('.') < 0 ? file : file.substring(0, file.lastIndexOf('.'));
        if (!known(kind, id)) return status(404);
        if (!segment && file.endsWith(".m3u8")) return text("application/vnd.apple.mpegurl", mediaPlaylist(id));
        // Movies and episodes get the same MPEG transport stream, sent as video/mp2t, as the live
        // channels do, whatever their mkv or mp4 extension. An Xtream server serves such a file in
        // its own container.
        return new MockResponse.Builder().code(200).setHeader("Content-Type", "video/mp2t")
                .body(new Buffer().write(kind.equals("live") && id.equals("1") ? twoAudioTracks : transportStream)).build();
    }

    private boolean known(String kind, String id) {
        if (kind.equals("movie")) {
            for (Vod v : movies) if (v.id().equals(id)) return true;
        } else if (kind.equals("series")) {
            for (Series s : series) {
                for (int season = 1; season <= s.episodesPerSeason().length; season++) {
                    for (int n = 1; n <= s.episodesPerSeason()[season - 1]; n++) if ((s.show().id() + season + n).equals(id)) return true;
                }
            }
        } else {
            for (Live c : live) if (c.id().equals(id)) return true;
        }
        return false;
    }

    /** A live window of three segments that moves on every SEGMENT_SECONDS, as a live HLS stream does. */
    private static String mediaPlaylist(String id) {
        long sequence = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS;
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:" + sequence + "\n");
        for (long n = sequence; n < sequence + 3; n++) {
            m.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(id).append('/').append(n).append(".ts\n");
        }
        return m.toString();
    }

    /** A transport stream of 188-byte packets: a PAT, a PMT naming one H.264 stream, then null packets. */
    private static byte[] transportStream(int packets) {
        byte[] ts = new byte[188 * packets];
        java.util.Arrays.fill(ts, (byte) 0xff);
        int[] pat = {0x00, 0xb0, 0x0d, 0x00, 0x01, 0xc1, 0x00, 0x00, 0x00, 0x01, 0xf0, 0x00};
        int[] pmt = {0x02, 0xb0, 0x12, 0x00, 0x01, 0xc1, 0x00, 0x00, 0xe1, 0x00, 0xf0, 0x00, 0x1b, 0xe1, 0x00, 0xf0, 0x00};
        section(ts, 0, 0x0000, pat);
        section(ts, 188, 0x1000, pmt);
        // The PMT names an H.264 stream on PID 0x100, but no packet carries that PID: every packet
        // after the PMT is a null packet. A player therefore finds the programme but never gets a
        // video frame, unlike with a real stream.
        for (int at = 2 * 188; at < ts.length; at += 188) {
            ts[at] = 0x47; // sync byte, then PID 0x1fff (null packet), payload only
            ts[at + 1] = 0x1f;
            ts[at + 3] = 0x10;
        }
        return ts;
    }

    // two audio tracks (track selection)
    private final byte[] twoAudioTracks = twoAudioTracks(24);

    /**
     * A transport stream whose PMT names two ADTS (AAC) audio streams with ISO 639 languages, eng
     * on PID 0x101 and fra on PID 0x102, followed by PES packets of two AAC frames each on both
     * PIDs and null packets.
     */
    private static byte[] twoAudioTracks(int packets) {
        byte[] ts = transportStream(packets);
        int[] pmt = {0x02, 0xb0, 0x23, 0x00, 0x01, 0xc1, 0x00, 0x00, 0xe1, 0x01, 0xf0, 0x00,
                0x0f, 0xe1, 0x01, 0xf0, 0x06, 0x0a, 0x04, 'e', 'n', 'g', 0x00,
                0x0f, 0xe1, 0x02, 0xf0, 0x06, 0x0a, 0x04, 'f', 'r', 'a', 0x00};
        java.util.Arrays.fill(ts, 188, 2 * 188, (byte) 0xff);
        section(ts, 188, 0x1000, pmt);
        for (int pes = 0; pes < 8; pes++) audioPes(ts, (2 + pes) * 188, 0x101 + pes % 2, pes / 2);
        return ts;
    }

    /**
     * One packet holding a whole PES of the audio stream: a PTS, then two ADTS frames (AAC LC,
     * 48 kHz, stereo, 15 bytes each); an adaptation field of stuffing fills the packet before it.
     */
    private static void audioPes(byte[] ts, int at, int pid, int frame) {
        long pts = frame * 3840L;
        int[] pes = {0x00, 0x00, 0x01, 0xc0, 0x00, 38, 0x80, 0x80, 0x05,
                (int) (0x21 | (pts >> 29 & 0x0e)), (int) (pts >> 22 & 0xff), (int) (0x01 | (pts >> 14 & 0xfe)), (int) (pts >> 7 & 0xff), (int) (0x01 | (pts << 1 & 0xfe))};
        int[] adts = {0xff, 0xf1, 0x4c, 0x80, 0x01, 0xff, 0xfc, 0x21, 0x10, 0x04, 0x60, 0x8c, 0x1c, 0x00, 0x00};
        int stuffing = 188 - 4 - 1 - pes.length - 2 * adts.length;
        java.util.Arrays.fill(ts, at, at + 188, (byte) 0xff);
        ts[at] = 0x47;
        ts[at + 1] = (byte) (0x40 | pid >> 8);
        ts[at + 2] = (byte) pid;
        ts[at + 3] = (byte) (0x30 | frame & 0x0f);
        ts[at + 4] = (byte) stuffing;
        ts[at + 5] = 0x00;
        int n = 5 + stuffing;
        for (int b : pes) ts[at + n++] = (byte) b;
        for (int copy = 0; copy < 2; copy++) for (int b : adts) ts[at + n++] = (byte) b;
    }

    /** Writes one packet carrying a PSI section (pointer field 0) and its MPEG-2 CRC-32. */
    private static void section(byte[] ts, int at, int pid, int[] section) {
        ts[at] = 0x47;
        ts[at + 1] = (byte) (0x40 | pid >> 8);
        ts[at + 2] = (byte) pid;
        ts[at + 3] = 0x10;
        ts[at + 4] = 0x00;
        int crc = 0xffffffff;
        for (int i = 0; i < section.length; i++) {
            ts[at + 5 + i] = (byte) section[i];
            crc ^= section[i] << 24;
            for (int bit = 0; bit < 8; bit++) crc = crc < 0 ? crc << 1 ^ 0x04c11db7 : crc << 1;
        }
        for (int i = 0; i < 4; i++) ts[at + 5 + section.length + i] = (byte) (crc >>> 24 - 8 * i);
    }

    private static MockResponse text(String contentType, String body) {
        return new MockResponse.Builder().code(200).setHeader("Content-Type", contentType + "; charset=utf-8").body(body).build();
    }

    private static MockResponse json(JsonWriter w) {
        return text("application/json", w.toString());
    }

    private static MockResponse status(int code) {
        return new MockResponse.Builder().code(code).build();
    }
}
