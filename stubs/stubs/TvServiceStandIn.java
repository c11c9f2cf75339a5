/*
 * TvServiceStandIn: a stand-in for the app's TV service, for tests only (compiled with the tests).
 *
 * An HTTPS server on 127.0.0.1 at a random port, reached as https://localhost:<port>/api/tv/v1/,
 * with its own certificate made at start (SAN localhost and 127.0.0.1). It answers from state it
 * keeps: pairing codes that a test confirms as the user would on the portal, access tokens handed
 * out on confirmation, a licence that is always refused (with a settable reason), a list of
 * sources (pointing at the media stand-in, MediaStandIn, through addSourcesOf), an optional app
 * update with the APK it serves, a heartbeat counter, the enabled languages (GET /api/v1/locales),
 * unpairing (DELETE device drops the device, whose calls then answer 401), and a guide: programmes
 * it holds for the media stand-in's channels (epg/lookup, epg/search) and the guide addresses
 * reported to it (epg-sources/detected). JSON keys are
 * snake_case. Errors are sent as {"code":"..."} with the HTTP status.
 *
 * Start it from a test:
 *   TvServiceStandIn tv = new TvServiceStandIn();
 *   tv.start();
 *   tv.trustStore();            // before the app builds its OkHttp client
 *   String base = tv.baseUrl(); // point the app's base address setting at this
 *   ...
 *   tv.close();
 */
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.HttpUrl;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class TvServiceStandIn implements AutoCloseable {

    public static final String API_PREFIX = "/api/tv/v1/";
    private static final String FILES_PREFIX = "/files/";
    private static final String CODE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final String TRUST_STORE_PASSWORD = "changeit";

    private final SecureRandom random = new SecureRandom();
    private final MockWebServer server = new MockWebServer();
    private HeldCertificate certificate;
    private HandshakeCertificates serverCertificates;
    private HandshakeCertificates clientCertificates;
    private boolean started;

    // --- state, guarded by "this" ---
    private final Map<String, Pairing> pairings = new LinkedHashMap<>();
    private String latestCode;
    private final Map<String, Pairing> tokens = new LinkedHashMap<>();
    private int pairingExpirySeconds = 600;
    private int pollIntervalSeconds = 1;
    private String licenceReason = "expired";
    private final List<Source> sources = new ArrayList<>();
    private Update update;
    private boolean corruptUpdate;
    private int extraUpdateBytes;
    private long heartbeatIntervalSeconds = 300;
    private int heartbeats;
    private final List<ForcedFailure> forcedFailures = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    private static final class Pairing {
        final String code;
        final String deviceId;
        final String deviceName;
        final String platform;
        final String osVersion;
        final long expiresAtMillis;
        boolean confirmed;
        String token;

        Pairing(String code, String deviceId, String deviceName, String platform, String osVersion, long expiresAtMillis) {
            this.code = code;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.platform = platform;
            this.osVersion = osVersion;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private static final class Source {
        final String id, name, type, url;

        Source(String id, String name, String type, String url) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.url = url;
        }
    }

    private static final class Update {
        final byte[] apk;
        final long code;
        final String version;
        final boolean mandatory;
        final String sha256;

        Update(byte[] apk, long code, String version, boolean mandatory) {
            this.apk = apk.clone();
            this.code = code;
            this.version = version;
            this.mandatory = mandatory;
            this.sha256 = sha256Hex(this.apk);
        }
    }

    private static final class ForcedFailure {
        final String pathSuffix;
        final int status;

        ForcedFailure(String pathSuffix, int status) {
            this.pathSuffix = pathSuffix;
            this.status = status;
        }
    }

    public TvServiceStandIn() {
    }

    // ------------------------------------------------------------------ lifecycle

    /** Makes the certificate and starts listening on 127.0.0.1 at a random port. */
    public synchronized void start() throws IOException {
        if (started) return;
        certificate = new HeldCertificate.Builder()
                .commonName("localhost")
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1")
                .duration(1, TimeUnit.DAYS)
                .build();
        serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        clientCertificates = new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate())
                .build();
        server.useHttps(serverCertificates.sslSocketFactory());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(request);
                } catch (RuntimeException e) {
                    return error(500, "internal");
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        started = true;
    }

    @Override
    public synchronized void close() {
        try {
            server.close();
        } catch (AssertionError e) {
            // a client's connection was still being served when the run ended; the server is stopped anyway
        }
        started = false;
    }

    public synchronized int port() {
        return server.getPort();
    }

    /** "https://localhost:<port>/api/tv/v1/" */
    public synchronized String baseUrl() {
        return "https://localhost:" + server.getPort() + API_PREFIX;
    }

    // ------------------------------------------------------------------ trust

    /**
     * Writes a PKCS12 trust store holding this server's certificate (plus the JVM's default trusted
     * authorities) to a temp file and points javax.net.ssl.trustStore / trustStorePassword /
     * trustStoreType at it, so the default TrustManager that OkHttp builds for a new client trusts
     * this server. Call it before the app builds its client. Returns the file.
     */
    public synchronized Path trustStore() throws Exception {
        requireStarted();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        int i = 0;
        TrustManagerFactory defaults = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        defaults.init((KeyStore) null);
        for (TrustManager tm : defaults.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                for (X509Certificate ca : ((X509TrustManager) tm).getAcceptedIssuers()) {
                    store.setCertificateEntry("default-" + (i++), ca);
                }
            }
        }
        store.setCertificateEntry("tv-service-stand-in", certificate.certificate());
        Path file = Files.createTempFile("tv-service-stand-in", ".p12");
        file.toFile().deleteOnExit();
        try (OutputStream out = Files.newOutputStream(file)) {
            store.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return file;
    }

    /** A socket factory trusting only this server, for tests that build their own OkHttpClient. */
    public synchronized SSLSocketFactory sslSocketFactory() {
        requireStarted();
        return clientCertificates.sslSocketFactory();
    }

    /** The trust manager matching {@link #sslSocketFactory()}. */
    public synchronized X509TrustManager trustManager() {
        requireStarted();
        return clientCertificates.trustManager();
    }

    /** The server's certificate. */
    public synchronized X509Certificate certificate() {
        requireStarted();
        return certificate.certificate();
    }

    // ------------------------------------------------------------------ controls for tests

    /** Confirms a pairing code as the user would on the portal; false if the code is unknown. */
    public synchronized boolean confirmPairing(String code) {
        Pairing p = pairings.get(code);
        if (p == null) return false;
        if (!p.confirmed) {
            p.confirmed = true;
            p.token = randomToken();
            tokens.put(p.token, p);
        }
        return true;
    }

    /** Confirms the latest code handed out and returns it, or null when none was asked for yet. */
    public synchronized String confirmLatestPairing() {
        if (latestCode == null) return null;
        confirmPairing(latestCode);
        return latestCode;
    }

    /** The latest pairing code handed out, or null. */
    public synchronized String latestCode() {
        return latestCode;
    }

    /** The access token issued for a confirmed code, or null. */
    public synchronized String tokenFor(String code) {
        Pairing p = pairings.get(code);
        return p == null ? null : p.token;
    }

    /** Lifetime of codes handed out from now on (expires_in), in seconds. */
    public synchronized void setPairingExpiry(int seconds) {
        pairingExpirySeconds = seconds;
    }

    /** interval_seconds of codes handed out from now on. */
    public synchronized void setPollInterval(int seconds) {
        pollIntervalSeconds = seconds;
    }

    /** Reason /me gives for refusing the licence: "expired" (default), "trial_ended", "none", ... */
    public synchronized void setLicenceReason(String reason) {
        licenceReason = reason;
    }

    public synchronized void addSource(String id, String name, String type, String url) {
        sources.add(new Source(id, name, type, url));
    }

    /** Adds the media stand-in's two sources: its M3U playlist ("m3u-1") and its Xtream server's playlist ("xtream-1"). */
    public synchronized void addSourcesOf(MediaStandIn media) {
        addSource("m3u-1", "Family playlist", "m3u", media.playlistUrl());
        addSource("xtream-1", "Provider", "xtream", media.xtreamPlaylistUrl());
    }

    /** Offers an update: app/update answers it to clients whose version_code is lower than code. */
    public synchronized void offerUpdate(byte[] apk, long code, String version, boolean mandatory) {
        update = new Update(apk, code, version, mandatory);
    }

    /** When true the APK download serves different bytes of the same length. */
    public synchronized void corruptUpdate(boolean corrupt) {
        corruptUpdate = corrupt;
    }

    /** The APK download serves this many bytes more than the update announces. */
    public synchronized void padUpdate(int extraBytes) {
        extraUpdateBytes = extraBytes;
    }

    public synchronized void setHeartbeatInterval(long seconds) {
        heartbeatIntervalSeconds = seconds;
    }

    /** Heartbeats answered with 200. */
    public synchronized int heartbeats() {
        return heartbeats;
    }

    /** The next request whose path ends with pathSuffix is answered with status and {"code":"forced"}. */
    public synchronized void failNext(String pathSuffix, int status) {
        forcedFailures.add(new ForcedFailure(pathSuffix, status));
    }

    /** Request lines received so far, "METHOD /path" (path without the query). */
    public synchronized List<String> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** Makes every token issued so far invalid (their calls answer 401). */
    public synchronized void revokeTokens() {
        tokens.clear();
    }

    // ------------------------------------------------------------------ locales, unpairing

    private final List<String> locales = new ArrayList<>(List.of("tr", "en", "de", "fr"));
    private final List<String> droppedDevices = new ArrayList<>();

    /** The language codes GET /api/v1/locales lists from now on. */
    public synchronized void setLocales(String... codes) {
        locales.clear();
        locales.addAll(List.of(codes));
    }

    /** Drops a device as DELETE device does: the tokens issued to it answer 401 from now on. */
    public synchronized void dropDevice(String deviceId) {
        droppedDevices.add(deviceId);
        tokens.values().removeIf(p -> deviceId.equals(p.deviceId));
    }

    /** The devices dropped so far, by DELETE device or dropDevice. */
    public synchronized List<String> droppedDevices() {
        return new ArrayList<>(droppedDevices);
    }

    /** GET /api/v1/locales (outside the TV API's prefix) and DELETE device; null for every other request. */
    private MockResponse localesAndDevice(RecordedRequest request, String method, String path) {
        if (path.equals("/api/v1/locales")) {
            if (!"GET".equals(method)) return error(405, "method_not_allowed");
            JsonWriter w = new JsonWriter().object().key("locales").array();
            for (String code : locales) w.object().field("code", code).end();
            return ok(w.end().end().toString());
        }
        if (!path.equals(API_PREFIX + "device")) return null;
        if (!"DELETE".equals(method)) return error(405, "method_not_allowed");
        Pairing caller = authorise(request);
        if (caller == null) return error(401, "unauthorized");
        dropDevice(caller.deviceId);
        return ok(new JsonWriter().object().field("status", "deleted").end().toString());
    }

    // ------------------------------------------------------------------ dispatch

    private synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getUrl();
        String method = request.getMethod();
        String path = url.encodedPath();
        requests.add(method + " " + path);
        if (droppedSuffix != null && path.endsWith(droppedSuffix)) {
            return new MockResponse.Builder().headersDelay(11, TimeUnit.SECONDS).body("{}").build();
        }

        for (Iterator<ForcedFailure> it = forcedFailures.iterator(); it.hasNext(); ) {
            ForcedFailure f = it.next();
            if (path.endsWith(f.pathSuffix)) {
                it.remove();
                return error(f.status, "forced");
            }
        }

        String deviceId = request.getHeaders().get("X-Device-ID");
        if (deviceId == null || deviceId.isEmpty()) return error(400, "missing_device_id");

        if (path.startsWith(FILES_PREFIX)) {
            return "GET".equals(method) ? file(path.substring(FILES_PREFIX.length())) : error(405, "method_not_allowed");
        }
        MockResponse account = localesAndDevice(request, method, path); // locales, DELETE device
        if (account != null) return account;
        if (!path.startsWith(API_PREFIX)) return error(404, "not_found");
        String route = path.substring(API_PREFIX.length());

        if (route.equals("pairing")) return post(method) ? startPairing(request, deviceId) : error(405, "method_not_allowed");
        if (route.equals("pairing/poll")) return post(method) ? poll(request) : error(405, "method_not_allowed");
        if (route.equals("app/update")) return "GET".equals(method) ? appUpdate(url) : error(405, "method_not_allowed");

        Pairing caller = authorise(request);
        if (caller == null) return error(401, "unauthorized");

        MockResponse favouriteAnswer = favourites(method, route, request);
        if (favouriteAnswer != null) return favouriteAnswer;
        MockResponse parentalOrLayout = parentalOrLayout(method, route, request);
        if (parentalOrLayout != null) return parentalOrLayout;
        MockResponse guide = guide(route, method, request, url); // the guide's endpoints, below
        if (guide != null) return guide;

        switch (route) {
            case "me":
                return "GET".equals(method) ? me(caller, deviceId) : error(405, "method_not_allowed");
            case "sources":
                return "GET".equals(method) ? sources() : error(405, "method_not_allowed");
            case "heartbeat":
                return post(method) ? heartbeat(request) : error(405, "method_not_allowed");
            default:
                return error(404, "not_found");
        }
    }

    private static boolean post(String method) {
        return "POST".equals(method);
    }

    private Pairing authorise(RecordedRequest request) {
        String header = request.getHeaders().get("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        return tokens.get(header.substring("Bearer ".length()).trim());
    }

    private MockResponse startPairing(RecordedRequest request, String headerDeviceId) {
        JsonObject body = jsonBody(request);
        if (body == null) return error(400, "bad_request");
        String deviceId = firstNonEmpty(string(body, "device_id"), string(body, "deviceId"), headerDeviceId);
        String code;
        do {
            code = randomCode();
        } while (pairings.containsKey(code));
        Pairing p = new Pairing(code, deviceId,
                firstNonEmpty(string(body, "device_name"), string(body, "deviceName"), "TV"),
                string(body, "platform"),
                firstNonEmpty(string(body, "os_version"), string(body, "osVersion"), ""),
                System.currentTimeMillis() + pairingExpirySeconds * 1000L);
        pairings.put(code, p);
        latestCode = code;
        return ok(new JsonWriter().object()
                .field("device_code", code)
                .field("expires_in", pairingExpirySeconds)
                .field("interval_seconds", pollIntervalSeconds)
                .end().toString());
    }

    private MockResponse poll(RecordedRequest request) {
        JsonObject body = jsonBody(request);
        if (body == null) return error(400, "bad_request");
        String code = firstNonEmpty(string(body, "poll_token"), string(body, "pollToken"), null);
        Pairing p = code == null ? null : pairings.get(code);
        if (p == null) return error(404, "not_found");
        if (p.confirmed) {
            if (p.token == null || !tokens.containsKey(p.token)) {
                // tokens were revoked since: a poll of the confirmed code hands out a fresh one
                p.token = randomToken();
                tokens.put(p.token, p);
            }
            return ok(new JsonWriter().object()
                    .field("status", "paired")
                    .key("device").object().field("id", p.deviceId).end()
                    .key("source").object().field("id", "src-1").field("key", p.token).end()
                    .end().toString());
        }
        if (System.currentTimeMillis() >= p.expiresAtMillis) {
            return json(410, new JsonWriter().object().field("code", "expired").field("status", "expired").end().toString());
        }
        return ok(new JsonWriter().object().field("status", "pending").end().toString());
    }

    private MockResponse me(Pairing caller, String headerDeviceId) {
        return ok(new JsonWriter().object()
                .key("device").object()
                .field("device_id", caller.deviceId != null ? caller.deviceId : headerDeviceId)
                .field("name", caller.deviceName)
                .field("trial_ends_at", "2026-01-31T00:00:00Z")
                .end()
                .key("account").object().field("id", "acc-1").field("email", "viewer@example.test").end()
                .key("entitlement").object().field("active", false).field("status", licenceReason).end()
                .field("offline_tolerance_hours", 72)
                .end().toString());
    }

    private MockResponse sources() {
        JsonWriter w = new JsonWriter().object().field("tv_name", "Living room").key("sources").array();
        for (Source s : sources) {
            w.object().field("id", s.id).field("name", s.name).field("type", s.type).field("url", s.url)
                    .field("version", 1).end();
        }
        return ok(w.end().end().toString());
    }

    private MockResponse heartbeat(RecordedRequest request) {
        heartbeats++;
        return ok(new JsonWriter().object().field("interval_seconds", heartbeatIntervalSeconds).end().toString());
    }

    // ------------------------------------------------------------------ guide
    // The programmes it holds for the media stand-in's channels (by name): hourly from six hours
    // before the run's clock to twelve after, the titles of each channel in turn. epg/lookup answers
    // the asked channel's programmes under its key, epg/search the programmes whose title holds the
    // text, and epg-sources/detected stores the addresses (422 when it already has one of them).
    private static final Map<String, String[]> GUIDE = Map.of(
            "News One", new String[] {"Morning Briefing", "World Report", "Business Hour"},
            "Music Hits", new String[] {"Top Forty", "Club Mix", "Acoustic Session"},
            "Match Day", new String[] {"Football Live", "Match Highlights", "World Cup Stories"},
            "Cartoon Time", new String[] {"Space Rabbits", "Robot Garden", "Puzzle Island"});
    private final List<String> detectedEpgSources = new ArrayList<>();

    public synchronized List<String> detectedEpgSources() {
        return new ArrayList<>(detectedEpgSources);
    }

    private MockResponse guide(String route, String method, RecordedRequest request, HttpUrl url) {
        switch (route) {
            case "epg/lookup": {
                JsonObject body = jsonBody(request);
                JsonElement channel = body == null ? null : body.get((Object) "channel");
                String name = body == null ? null : string(body, "query");
                String key = null;
                if (channel instanceof JsonObject) {
                    key = string((JsonObject) channel, "key");
                    if (name == null) name = string((JsonObject) channel, "name");
                }
                JsonWriter w = new JsonWriter().object().key("channels").array().object()
                        .field("key", key != null ? key : String.valueOf(name)).key("programmes").array();
                programmes(name, null, w, false);
                return ok(w.end().end().end().end().toString());
            }
            case "epg/search": {
                String q = url.queryParameter("q");
                JsonWriter w = new JsonWriter().object().key("results").array();
                for (String name : GUIDE.keySet()) programmes(name, q == null ? "" : q.toLowerCase(java.util.Locale.ROOT), w, true);
                return ok(w.end().end().toString());
            }
            case "epg-sources/detected": {
                JsonObject body = jsonBody(request);
                JsonElement urls = body == null ? null : body.get((Object) "urls");
                if (!(urls instanceof kotlinx.serialization.json.JsonArray)) return error(400, "invalid");
                List<String> asked = new ArrayList<>();
                for (JsonElement e : (kotlinx.serialization.json.JsonArray) urls) asked.add(((JsonPrimitive) e).getContent());
                for (String u : asked) if (detectedEpgSources.contains(u)) return error(422, "already_known");
                detectedEpgSources.addAll(asked);
                return ok("{}");
            }
            default:
                return null;
        }
    }

    private static void programmes(String channel, String text, JsonWriter w, boolean hits) {
        String[] titles = channel == null ? null : GUIDE.get(channel);
        if (titles == null) return;
        long hour = System.currentTimeMillis() / 3_600_000L * 3_600_000L;
        for (int i = -6; i < 12; i++) {
            long start = hour + i * 3_600_000L;
            String title = titles[Math.floorMod(i, titles.length)];
            if (text != null && !title.toLowerCase(java.util.Locale.ROOT).contains(text)) continue;
            w.object();
            if (hits) w.field("channel_name", channel);
            w.field("start", start).field("end", start + 3_600_000L).field("title", title)
                    .field("description", title + " on " + channel + ".").end();
        }
    }

    private MockResponse appUpdate(HttpUrl url) {
        long asked = 0;
        String versionCode = url.queryParameter("version_code");
        if (versionCode != null) {
            try {
                asked = Long.parseLong(versionCode.trim());
            } catch (NumberFormatException e) {
                return error(400, "bad_request");
            }
        }
        JsonWriter w = new JsonWriter().object().key("update");
        if (update == null || update.code <= asked) {
            w.nullValue();
        } else {
            w.object()
                    .field("version", update.version)
                    .field("code", update.code)
                    .field("url", "https://localhost:" + server.getPort() + FILES_PREFIX + apkName(update.code))
                    .field("size", update.apk.length)
                    .field("sha256", update.sha256)
                    .field("mandatory", update.mandatory)
                    .field("release_notes", "Version " + update.version + ": fixes and improvements.")
                    .end();
        }
        return ok(w.end().toString());
    }

    private MockResponse file(String name) {
        if (update == null || !name.equals(apkName(update.code))) return error(404, "not_found");
        byte[] bytes = java.util.Arrays.copyOf(update.apk, update.apk.length + extraUpdateBytes);
        if (corruptUpdate) {
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) ~bytes[i];
        }
        return new MockResponse.Builder()
                .code(200)
                .setHeader("Content-Type", "application/vnd.android.package-archive")
                .body(new Buffer().write(bytes))
                .build();
    }

    private static String apkName(long code) {
        return "update-" + code + ".apk";
    }

    // ------------------------------------------------------------------ favourite lists
    // Lists per source, kept in order: GET/POST sources/{id}/favorites, POST favorite-lists/{id}/channels
    // and DELETE favorite-lists/{id}/channels/{key} answer with the source's lists and a revision that
    // grows with every change. A source holds at most MAX_FAVORITE_LISTS lists (favorite_list_limit)
    // and a list at most MAX_FAVORITE_CHANNELS channels (favorite_list_full), both refused with 422.

    public static final int MAX_FAVORITE_LISTS = 5;
    public static final int MAX_FAVORITE_CHANNELS = 500;

    private final Map<String, List<FavouriteList>> favouriteLists = new LinkedHashMap<>();
    private long favouriteRevision;
    private int favouriteListIds;

    private static final class FavouriteList {
        final String id, sourceId, name;
        final Map<String, String> channels = new LinkedHashMap<>(); // key -> name

        FavouriteList(String id, String sourceId, String name) {
            this.id = id;
            this.sourceId = sourceId;
            this.name = name;
        }
    }

    /** The source's lists as name -> channel names, in order. */
    public synchronized Map<String, List<String>> favouriteLists(String sourceId) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (FavouriteList list : favouriteLists.getOrDefault(sourceId, Collections.emptyList())) {
            out.put(list.name, new ArrayList<>(list.channels.values()));
        }
        return out;
    }

    /** Removes every source's lists. */
    public synchronized void clearFavouriteLists() {
        favouriteLists.clear();
        droppedSuffix = null;
    }

    private String droppedSuffix;

    /** While set, requests whose path ends with pathSuffix are answered only after the client's 10 s read timeout, as when offline; null ends it. */
    public synchronized void dropConnections(String pathSuffix) {
        droppedSuffix = pathSuffix;
    }

    /** Adds a list holding the named channels to the source, as another device would; returns its id. */
    public synchronized String addFavouriteList(String sourceId, String name, String... channelNames) {
        FavouriteList list = newFavouriteList(sourceId, name);
        for (String channel : channelNames) list.channels.put("other-" + list.channels.size(), channel);
        return list.id;
    }

    /** Adds count channels named "Channel n" to the list, as another device would. */
    public synchronized void addFavouriteChannels(String listId, int count) {
        FavouriteList list = favouriteList(listId);
        for (int i = 0; i < count; i++) {
            String name = "Channel " + (list.channels.size() + 1);
            list.channels.put("other-" + list.channels.size(), name);
        }
        favouriteRevision++;
    }

    private FavouriteList newFavouriteList(String sourceId, String name) {
        FavouriteList list = new FavouriteList("fav-" + (++favouriteListIds), sourceId, name);
        favouriteLists.computeIfAbsent(sourceId, k -> new ArrayList<>()).add(list);
        favouriteRevision++;
        return list;
    }

    private FavouriteList favouriteList(String listId) {
        for (List<FavouriteList> lists : favouriteLists.values()) {
            for (FavouriteList list : lists) {
                if (list.id.equals(listId)) return list;
            }
        }
        return null;
    }

    /** The answer to a favourites route, or null when the route is another one. */
    private MockResponse favourites(String method, String route, RecordedRequest request) {
        String[] parts = route.split("/");
        if (parts.length == 3 && parts[0].equals("sources") && parts[2].equals("favorites")) {
            String sourceId = parts[1];
            if ("GET".equals(method)) return ok(favouriteSnapshot(sourceId));
            if (!post(method)) return error(405, "method_not_allowed");
            JsonObject body = jsonBody(request);
            if (body == null) return error(400, "bad_request");
            List<FavouriteList> lists = favouriteLists.getOrDefault(sourceId, Collections.emptyList());
            JsonElement ifEmpty = body.get((Object) "if_empty");
            if (ifEmpty instanceof JsonPrimitive && "true".equals(((JsonPrimitive) ifEmpty).getContent()) && !lists.isEmpty()) {
                return ok(favouriteSnapshot(sourceId));
            }
            if (lists.size() >= MAX_FAVORITE_LISTS) return error(422, "favorite_list_limit");
            FavouriteList list = newFavouriteList(sourceId, firstNonEmpty(string(body, "name"), null, "Favorites"));
            JsonElement channels = body.get((Object) "channels");
            if (channels instanceof kotlinx.serialization.json.JsonArray) {
                for (JsonElement channel : (kotlinx.serialization.json.JsonArray) channels) {
                    if (channel instanceof JsonObject) {
                        list.channels.put(string((JsonObject) channel, "key"), string((JsonObject) channel, "name"));
                    }
                }
            }
            return ok(favouriteSnapshot(sourceId));
        }
        if (route.startsWith("favorite-lists/")) {
            // The channel's key (its stream address, say) follows channels/ as one percent-encoded segment.
            String rest = route.substring("favorite-lists/".length());
            int slash = rest.indexOf('/');
            String tail = slash < 0 ? "" : rest.substring(slash + 1);
            if (!tail.equals("channels") && !tail.startsWith("channels/")) return error(404, "not_found");
            FavouriteList list = favouriteList(rest.substring(0, slash));
            if (list == null) return error(404, "not_found");
            if (tail.equals("channels")) {
                if (!post(method)) return error(405, "method_not_allowed");
                JsonObject body = jsonBody(request);
                String key = body == null ? null : string(body, "key");
                if (key == null) return error(400, "bad_request");
                if (!list.channels.containsKey(key) && list.channels.size() >= MAX_FAVORITE_CHANNELS) {
                    return error(422, "favorite_list_full");
                }
                list.channels.put(key, string(body, "name"));
            } else {
                if (!"DELETE".equals(method)) return error(405, "method_not_allowed");
                String key = tail.substring("channels/".length()).replace("+", "%2B");
                list.channels.remove(java.net.URLDecoder.decode(key, StandardCharsets.UTF_8));
            }
            favouriteRevision++;
            return ok(favouriteSnapshot(list.sourceId));
        }
        return null;
    }

    private String favouriteSnapshot(String sourceId) {
        JsonWriter w = new JsonWriter().object().field("revision", favouriteRevision).key("lists").array();
        for (FavouriteList list : favouriteLists.getOrDefault(sourceId, Collections.emptyList())) {
            w.object().field("id", list.id).field("name", list.name).key("channels").array();
            for (Map.Entry<String, String> channel : list.channels.entrySet()) {
                w.object().field("key", channel.getKey()).field("name", channel.getValue()).end();
            }
            w.end().end();
        }
        return w.end().end().toString();
    }

    // ------------------------------------------------------------------ parental lock and group layout
    // The account's parental PIN (verify answers 429 once PIN_TRIES wrong PINs came in a row), and
    // per source the locked groups and the group layout: order, hidden groups, renames, merges,
    // the hashes last uploaded, whether channel order is synced, and the hidden channels.

    /** Wrong PINs in a row after which parental/verify answers 429 until the PIN is set again. */
    public static final int PIN_TRIES = 3;

    private static final class Layout {
        final List<String> groupOrder = new ArrayList<>();
        final java.util.LinkedHashSet<String> hiddenGroups = new java.util.LinkedHashSet<>();
        final Map<String, String> renamedGroups = new LinkedHashMap<>();
        final Map<String, String> mergedGroups = new LinkedHashMap<>();
        final java.util.LinkedHashSet<String> hiddenChannels = new java.util.LinkedHashSet<>(); // "group/name"
        String groupsHash, channelsHash;
        boolean channelOrderSync;
        final List<String> uploads = new ArrayList<>(); // "groups <hash>" / "channels <hash>"
    }

    private String parentalPin;
    private int wrongPins;
    private final Map<String, List<String>> lockedGroups = new LinkedHashMap<>();
    private final Map<String, Layout> layouts = new LinkedHashMap<>();

    public synchronized void setParentalPin(String pin) {
        parentalPin = pin;
        wrongPins = 0;
    }

    public synchronized String parentalPin() {
        return parentalPin;
    }

    public synchronized List<String> lockedGroups(String sourceId) {
        return new ArrayList<>(lockedGroups.getOrDefault(sourceId, Collections.emptyList()));
    }

    public synchronized void renameGroup(String sourceId, String from, String to) {
        layout(sourceId).renamedGroups.put(from, to);
    }

    public synchronized void hideGroup(String sourceId, String group) {
        layout(sourceId).hiddenGroups.add(group);
    }

    public synchronized void setChannelOrderSync(String sourceId, boolean sync) {
        layout(sourceId).channelOrderSync = sync;
    }

    public synchronized List<String> hiddenChannels(String sourceId) {
        return new ArrayList<>(layout(sourceId).hiddenChannels);
    }

    /** The layout uploads received for the source, "groups <hash>" or "channels <hash>", in order. */
    public synchronized List<String> layoutUploads(String sourceId) {
        return new ArrayList<>(layout(sourceId).uploads);
    }

    private Layout layout(String sourceId) {
        return layouts.computeIfAbsent(sourceId, id -> new Layout());
    }

    /** Answers sources/{id}/parental, sources/{id}/layout[/...], parental/pin and parental/verify; null for other routes. */
    private MockResponse parentalOrLayout(String method, String route, RecordedRequest request) {
        if (route.equals("parental/pin")) {
            if (!post(method)) return error(405, "method_not_allowed");
            JsonObject body = jsonBody(request);
            String pin = body == null ? null : string(body, "pin");
            if (pin == null || !pin.matches("\\d{4,8}")) return error(422, "invalid_pin");
            String current = string(body, "current_pin");
            if (parentalPin != null && current != null && !current.equals(parentalPin)) return error(403, "wrong_pin");
            setParentalPin(pin);
            return ok("{}");
        }
        if (route.equals("parental/verify")) {
            if (!post(method)) return error(405, "method_not_allowed");
            JsonObject body = jsonBody(request);
            if (wrongPins >= PIN_TRIES) return error(429, "too_many_attempts");
            if (parentalPin == null || body == null || !parentalPin.equals(string(body, "pin"))) {
                wrongPins++;
                return error(403, "wrong_pin");
            }
            wrongPins = 0;
            return ok("{}");
        }
        if (!route.startsWith("sources/")) return null;
        String[] parts = route.split("/", 4);
        if (parts.length < 3) return null;
        String sourceId = parts[1];
        String rest = parts.length == 4 ? parts[2] + "/" + parts[3] : parts[2];
        JsonObject body = "GET".equals(method) ? null : jsonBody(request);
        if (rest.equals("parental")) {
            if ("PUT".equals(method)) {
                if (body == null) return error(400, "bad_request");
                if (parentalPin != null && !parentalPin.equals(string(body, "pin"))) return error(403, "wrong_pin");
                List<String> locks = new ArrayList<>();
                JsonElement groups = body.get((Object) "locked_groups");
                if (groups instanceof kotlinx.serialization.json.JsonArray) {
                    for (JsonElement e : (kotlinx.serialization.json.JsonArray) groups) locks.add(((JsonPrimitive) e).getContent());
                }
                lockedGroups.put(sourceId, locks);
            } else if (!"GET".equals(method)) {
                return error(405, "method_not_allowed");
            }
            JsonWriter w = new JsonWriter().object().field("enabled", parentalPin != null).key("locked_groups").array();
            for (String g : lockedGroups.getOrDefault(sourceId, Collections.emptyList())) w.value(g);
            return ok(w.end().end().toString());
        }
        if (!rest.equals("layout") && !rest.startsWith("layout/")) return null;
        Layout layout = layout(sourceId);
        if (rest.equals("layout")) {
            if (!"GET".equals(method)) return error(405, "method_not_allowed");
        } else if (!"PUT".equals(method)) {
            return error(405, "method_not_allowed");
        } else if (body == null) {
            return error(400, "bad_request");
        } else if (rest.equals("layout/groups") || rest.equals("layout/channels")) {
            boolean groups = rest.equals("layout/groups");
            String hash = string(body, "hash");
            if (groups) layout.groupsHash = hash; else layout.channelsHash = hash;
            layout.uploads.add((groups ? "groups " : "channels ") + hash);
            if (groups) {
                layout.groupOrder.clear();
                JsonElement list = body.get((Object) "groups");
                if (list instanceof kotlinx.serialization.json.JsonArray) {
                    for (JsonElement e : (kotlinx.serialization.json.JsonArray) list) layout.groupOrder.add(string((JsonObject) e, "name"));
                }
            }
        } else if (rest.equals("layout/channel-hidden")) {
            String key = string(body, "group") + "/" + string(body, "name");
            if ("true".equals(string(body, "hidden"))) layout.hiddenChannels.add(key); else layout.hiddenChannels.remove(key);
        } else if (rest.equals("layout/hidden")) {
            String name = string(body, "name");
            if ("true".equals(string(body, "hidden"))) layout.hiddenGroups.add(name); else layout.hiddenGroups.remove(name);
        } else {
            return error(404, "not_found");
        }
        JsonWriter w = new JsonWriter().object().key("group_order").array();
        for (String g : layout.groupOrder) w.value(g);
        w.end().key("hidden_groups").array();
        for (String g : layout.hiddenGroups) w.value(g);
        w.end().key("renamed_groups").object();
        for (Map.Entry<String, String> e : layout.renamedGroups.entrySet()) w.field(e.getKey(), e.getValue());
        w.end().key("merged_groups").object();
        for (Map.Entry<String, String> e : layout.mergedGroups.entrySet()) w.field(e.getKey(), e.getValue());
        w.end().key("hidden_channels").array();
        for (String c : layout.hiddenChannels) w.value(c);
        w.end();
        if (layout.groupsHash != null) w.field("groups_hash", layout.groupsHash);
        if (layout.channelsHash != null) w.field("channels_hash", layout.channelsHash);
        return ok(w.field("channel_order_sync", layout.channelOrderSync).end().toString());
    }

    // ------------------------------------------------------------------ helpers

    private void requireStarted() {
        if (!started) throw new IllegalStateException("start() first");
    }

    private String randomCode() {
        StringBuilder sb = new StringBuilder(6);
        for (int i = 0; i < 6; i++) sb.append(CODE_ALPHABET.charAt(random.nextInt(CODE_ALPHABET.length())));
        return sb.toString();
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder("tok_");
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    private static String sha256Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder sb = new StringBuilder(64);
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject jsonBody(RecordedRequest request) {
        if (request.getBody() == null) return null;
        String text = request.getBody().string(StandardCharsets.UTF_8);
        if (text.isBlank()) return null;
        try {
            JsonElement element = Json.Default.parseToJsonElement(text);
            return element instanceof JsonObject ? (JsonObject) element : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The content of a string/number/boolean member, or null when absent, null or not a primitive. */
    private static String string(JsonObject object, String key) {
        JsonElement element = object.get((Object) key);
        if (!(element instanceof JsonPrimitive)) return null;
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (!primitive.isString() && "null".equals(primitive.getContent())) return null;
        return primitive.getContent();
    }

    private static String firstNonEmpty(String a, String b, String fallback) {
        if (a != null && !a.isEmpty()) return a;
        if (b != null && !b.isEmpty()) return b;
        return fallback;
    }

    private static MockResponse ok(String json) {
        return json(200, json);
    }

    private static MockResponse error(int status, String code) {
        return json(status, new JsonWriter().object().field("code", code).end().toString());
    }

    private static MockResponse json(int status, String json) {
        return new MockResponse.Builder()
                .code(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .body(json)
                .build();
    }

    /** A small streaming JSON writer: objects, arrays, strings, numbers, booleans, null (the media stand-in writes with it too). */
    static final class JsonWriter {
        private final StringBuilder out = new StringBuilder();
        private final List<Boolean> first = new ArrayList<>(); // per open container: nothing written yet
        private final List<Character> closers = new ArrayList<>();
        private boolean afterKey;

        JsonWriter object() {
            beforeValue();
            out.append('{');
            push('}');
            return this;
        }

        JsonWriter array() {
            beforeValue();
            out.append('[');
            push(']');
            return this;
        }

        JsonWriter end() {
            int last = closers.size() - 1;
            out.append(closers.remove(last));
            first.remove(last);
            return this;
        }

        JsonWriter key(String name) {
            comma();
            quote(name);
            out.append(':');
            afterKey = true;
            return this;
        }

        JsonWriter field(String name, String value) {
            return key(name).value(value);
        }

        JsonWriter field(String name, long value) {
            key(name);
            out.append(value);
            afterKey = false;
            return this;
        }

        JsonWriter field(String name, boolean value) {
            key(name);
            out.append(value);
            afterKey = false;
            return this;
        }

        JsonWriter value(String value) {
            beforeValue();
            if (value == null) out.append("null");
            else quote(value);
            return this;
        }

        JsonWriter nullValue() {
            beforeValue();
            out.append("null");
            return this;
        }

        private void push(char closer) {
            closers.add(closer);
            first.add(true);
        }

        private void beforeValue() {
            if (afterKey) {
                afterKey = false;
            } else {
                comma();
            }
        }

        private void comma() {
            int last = first.size() - 1;
            if (last < 0) return;
            if (first.get(last)) first.set(last, false);
            else out.append(',');
        }

        private void quote(String s) {
            out.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\t': out.append("\\t"); break;
                    default:
                        if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                        else out.append(c);
                }
            }
            out.append('"');
        }

        @Override
        public String toString() {
            return out.toString();
        }
    }
}
