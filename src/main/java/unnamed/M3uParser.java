/*
 * Reads an M3U playlist line by line and turns each URL line into either a live channel or a movie
 * or series entry written straight to the output. An #EXTM3U header supplies the EPG URL and the
 * catch-up attributes used by every later entry. #EXTINF, #EXTGRP and #EXTVLCOPT lines set
 * per-entry state that the next non-comment line consumes and then clears. classifyUrl picks the
 * kind of each URL, parseAttributes extracts key="value" pairs, and parseEntry splits an #EXTINF
 * line into attributes and a display name. Video files are also remembered, so they can become
 * channels when no live channel was found.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class M3uParser {
    /**
     * Matches key="value" with optional spaces around '='. Group 1 is the key (letters, digits,
     * underscore, hyphen) and group 2 is the quoted value, which cannot itself contain a double
     * quote.
     */
    public static final Regex ATTRIBUTE_PATTERN = new Regex("([A-Za-z0-9_-]+)\\s*=\\s*\"([^\"]*)\"");

    /**
     * Lower-case extensions without the dot; a URL whose file name ends in one of these is
     * classified as a video file.
     */
    public static final Set VIDEO_EXTENSIONS = ArrayUtils.toSet(new String[]{"mp4", "mkv", "avi", "mov", "m4v", "wmv", "webm", "mpg", "mpeg"});

    /**
     * Only these header attributes are kept as catch-up settings and handed to every builder
     * created afterwards.
     */
    public static final Set CATCHUP_KEYS = ArrayUtils.toSet(new String[]{"catchup", "catchup-type", "catchup-days", "catchup-source", "timeshift", "tvg-rec"});

    // Collects key="value" pairs of a line; keys are lower-cased, values trimmed.
    public static LinkedHashMap parseAttributes(String input) {
        if (input.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        // Walks successive regex matches lazily, starting from the first match of the pattern in
        // input.
        LinkedHashMap map = new LinkedHashMap();
        Iterator iterator = ATTRIBUTE_PATTERN.findAll(input, 0).iterator();
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            String key = match.getGroupValues().get(1);
            String lowercase = key.toLowerCase(Locale.ROOT);
            // A repeated key overwrites the earlier value but keeps its first insertion position,
            // so a="1" A="2" yields {a=2}.
            map.put(lowercase, StringUtils.trim(match.getGroupValues().get(2)).toString());
        }
        return map;
    }

    public static ChannelType classifyUrl(String url) {
        String noQuery = StringUtils.substringBefore(url, '?');
        String noFragment = StringUtils.substringBefore(noQuery, '#');
        String afterScheme = StringUtils.substringAfterText(noFragment, "://", noFragment);
        // With no slash after the host the path is empty, which ends up classified as LIVE.
        String pathPart = StringUtils.substringAfter(afterScheme, '/', "");
        String firstSegment = StringUtils.substringBefore(pathPart, '/');
        String segment = firstSegment.toLowerCase(Locale.ROOT);
        ChannelType result;
        if (segment.equals("movie")) {
            result = ChannelType.XTREAM_MOVIE;
        } else if (segment.equals("series")) {
            result = ChannelType.XTREAM_SERIES;
        } else {
            // The inner call falls back to the whole path when it has no slash, and a name without
            // a dot yields an empty extension, which gives LIVE.
            String fileName = StringUtils.substringAfterLast(StringUtils.substringAfterLast(pathPart, '/', pathPart), '.', "");
            String lowerCase = fileName.toLowerCase(Locale.ROOT);
            if (VIDEO_EXTENSIONS.contains(lowerCase)) {
                result = ChannelType.VIDEO_FILE;
            } else {
                result = ChannelType.LIVE;
            }
        }

        return result;
    }

    /**
     * Reads the reader to the end and closes it, also when parsing fails. Live channels are
     * returned in the playlist, while movie and series entries reach only output.
     */
    public static PlaylistData parsePlaylist(String profileId, BufferedReader reader, ParseOptions context, PaintWrapper output) {

        List channels = new ArrayList();
        // Insertion-ordered set, so a key seen twice appears once in ids while both channels stay
        // in channels.
        Collection ids = new LinkedHashSet();
        int movieCount = 0;
        int seriesCount = 0;
        List virtualBuilders = new ArrayList();
        String epgUrl = null;
        // Stays empty until an #EXTM3U header is read; a later header replaces it for the entries
        // after it.
        Map catchupAttrs = MapDefaults.EMPTY_MAP;

        String group = null;
        String ua = null;
        String ref = null;
        // These hold the pending #EXTINF line and its extras, which apply only to the next URL
        // line.
        String rawEntry = null;
        try {
            Iterator lines = kotlin.io.TextStreamsKt.lineSequence(reader).iterator();

            while (lines.hasNext()) {
                String line = (String) lines.next();
                String trimmedTmp = StringUtils.trim(line).toString();
                // The byte order mark is removed, so a first line that starts with one is still
                // recognized as a header.
                String trimmed = StringUtils.removePrefix(trimmedTmp, "\ufeff");
                if (trimmed.length() == 0) {
                    continue;
                }

                if (NumberParser.startsWith(trimmed, "#EXTM3U", true)) {
                    LinkedHashMap attrs = parseAttributes(trimmed);
                    // Precedence is url-tvg, then x-tvg-url, then tvg-url; a header with none of
                    // them sets epgUrl back to null.
                    epgUrl = (String) attrs.get("url-tvg");
                    if (epgUrl == null) {
                        epgUrl = (String) attrs.get("x-tvg-url");
                        if (epgUrl == null) {
                            epgUrl = (String) attrs.get("tvg-url");
                        }
                    }

                    Map catchupMap = new LinkedHashMap();

                    for (Map.Entry entry : (Set<Map.Entry>) attrs.entrySet()) {
                        String key = (String) entry.getKey();
                        if (CATCHUP_KEYS.contains(key)) {
                            catchupMap.put(entry.getKey(), entry.getValue());
                        }
                    }

                    catchupAttrs = catchupMap;
                    continue;
                }

                if (NumberParser.startsWith(trimmed, "#EXTINF", true)) {
                    // Resets group and options, so #EXTGRP or #EXTVLCOPT lines apply only when
                    // they follow #EXTINF.
                    rawEntry = trimmed;
                    group = null;
                    ua = null;
                    ref = null;
                } else if (NumberParser.startsWith(trimmed, "#EXTGRP:", true)) {
                    // Keeps everything after the first colon, so "#EXTGRP: News" gives "News".
                    String groupTmp = StringUtils.substringAfter(trimmed, ':', trimmed);
                    group = StringUtils.trim(groupTmp).toString();
                } else if (NumberParser.startsWith(trimmed, "#EXTVLCOPT:", true)) {
                    String vlcOptTmp = StringUtils.substringAfter(trimmed, ':', trimmed);

                    // Only the user agent and the referrer are taken from VLC options; other
                    // options are ignored.
                    if (NumberParser.startsWith(vlcOptTmp, "http-user-agent=", true)) {

                        String uaTmp = StringUtils.substringAfter(vlcOptTmp, '=', vlcOptTmp);
                        ua = StringUtils.trim(uaTmp).toString();
                    } else if (NumberParser.startsWith(vlcOptTmp, "http-referrer=", true)) {

                        String refTmp = StringUtils.substringAfter(vlcOptTmp, '=', vlcOptTmp);
                        ref = StringUtils.trim(refTmp).toString();
                    }
                } else if (!NumberParser.startsWith(trimmed, "#", false)) {
                    ChannelBuilder builder = new ChannelBuilder(rawEntry, group, ua, ref, trimmed, catchupAttrs);
                    ChannelType channelType = classifyUrl(trimmed);
                    switch (channelType) {
                        case LIVE:
                            // The number passed is the channel's 1-based position among the live
                            // channels.
                            ChannelInfo channelInfo = builder.buildChannel(channels.size() + 1, context);
                            ids.add(channelInfo.group);
                            channels.add(channelInfo);
                            break;
                        case XTREAM_MOVIE:
                            movieCount++;
                            // The first flag is true only for series and the second only for video
                            // files; movies pass neither.
                            output.writeEntry(builder.buildEntry(false, false, context));
                            break;
                        case XTREAM_SERIES:
                            seriesCount++;
                            output.writeEntry(builder.buildEntry(true, false, context));
                            break;
                        case VIDEO_FILE:
                            movieCount++;
                            output.writeEntry(builder.buildEntry(false, true, context));
                            // Kept as fallback channels, bounded in number
                            if (virtualBuilders.size() < 5000) {
                                virtualBuilders.add(builder);
                            }
                    }

                    // Clearing prevents a following URL without its own #EXTINF from inheriting
                    // this entry's name or options.
                    rawEntry = null;
                    group = null;
                    ua = null;
                    ref = null;
                }
            }
        }
        catch (Throwable error) {
            // Closes the reader before the original error is rethrown unchanged.
            CloseUtil.closeSuppressed(reader, error);
            throw rethrow(error);
        }

        try {
            reader.close();
        } catch (Throwable error) {
            throw rethrow(error);
        }
        // Without live channels, the collected video files are listed as channels instead
        boolean usedVirtuals = channels.isEmpty() && !virtualBuilders.isEmpty();
        if (usedVirtuals) {

            for (Object item : virtualBuilders) {

                ChannelBuilder builder = (ChannelBuilder) item;
                ChannelInfo channelInfo = builder.buildChannel(channels.size() + 1, context);
                ids.add(channelInfo.group);
                channels.add(channelInfo);
            }

            // These were counted as movies while parsing, so they are removed from the count once
            // they become channels. For example, two /movie/ URLs and three .mp4 files give
            // movieCount 5 during the loop and 2 here.
            movieCount -= virtualBuilders.size();
        }

        return new PlaylistData(profileId, channels, Collections2.toList(ids), epgUrl, movieCount, seriesCount, usedVirtuals, 0L, 896);
    }

    /**
     * Every double quote toggles inQuotes, so a comma inside a value such as group-title="A, B"
     * does not end the metadata. With no unquoted comma, the whole line is metadata and the name
     * stays empty. For example, #EXTINF:-1 tvg-id="x",CNN gives {tvg-id=x} and "CNN".
     */
    public static ObjectPair parseEntry(String rawEntry) {
        int firstComma = -1;
        boolean inQuotes = false;
        int i = 0;

        // Finds the first comma outside quotes; the display name follows it
        for (int len = rawEntry.length(); i < len; ++i) {
            char ch = rawEntry.charAt(i);
            if (ch == '"') {
                inQuotes = !inQuotes;
            } else if (ch == ',' && !inQuotes) {
                // Stores the index after the comma, so even a comma at index 0 gives a positive
                // value for the check below.
                firstComma = i + 1;
                break;
            }
        }

        String metaString = rawEntry;
        String displayName = "";
        if (firstComma > 0) {
            metaString = rawEntry.substring(0, firstComma - 1);
            String trimmed = rawEntry.substring(firstComma);
            displayName = StringUtils.trim(trimmed).toString();
        }

        LinkedHashMap attrs = parseAttributes(metaString);
        return new ObjectPair(attrs, displayName);
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping, because the cast to T is
     * erased. The RuntimeException return type exists only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
