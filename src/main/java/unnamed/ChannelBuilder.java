/*
 * Turns one playlist entry's raw parts (the EXTINF line, stream URL, catchup parameters and
 * default group) into either a full ChannelInfo or a lighter ChannelEntry. Each builder parses the
 * EXTINF line again through M3uParser.parseEntry, or uses empty attributes and an empty name when
 * the line is null. Both then share resolveChannelName and the same group fallback chain.
 * buildChannel also works out optional archive (catchup) data from the parsed attributes together
 * with catchupParams, and applies the skip options from ParseOptions.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

/**
 * Channel construction: assembles ChannelInfo and ChannelEntry from parsed components.
 * Performs trimming, catchup detection, and default substitution.
 */
public final class ChannelBuilder {

    public final String extinfLine;
    public final String defaultGroup;
    public final String userAgent;
    public final String playlistId;
    public final String streamUrl;
    public final Map catchupParams;

    public ChannelBuilder(
        String extinfLine,
        String defaultGroup,
        String userAgent,
        String playlistId,
        String streamUrl,
        Map catchupParams
    ) {
        this.extinfLine = extinfLine;
        this.defaultGroup = defaultGroup;
        this.userAgent = userAgent;
        this.playlistId = playlistId;
        this.streamUrl = streamUrl;
        this.catchupParams = catchupParams;
    }

    /**
     * Picks the first usable name: the display name if it isn't blank, then a non-blank tvg-name
     * attribute, and finally the part of streamUrl after its last '/' cut off before any '?'. A
     * blank display name is turned into null first, so it falls through to the next source.
     */
    public final String resolveChannelName(String rawDisplayName, Map attrs) {
        String name = rawDisplayName;
        if (StringUtils.isBlank(name)) {
            name = null;
        }
        if (name == null) {
            String tvgName = (String) attrs.get("tvg-name");
            if (tvgName != null && !StringUtils.isBlank(tvgName)) {
                name = tvgName;
            } else {
                String url = streamUrl;
                name = StringUtils.substringBefore(StringUtils.substringAfterLast(url, '/', url), '?');
            }
        }
        // Trimming happens after the choice, so whichever source won is trimmed the same way.
        return StringUtils.trim(name).toString();
    }

    /**
     * The index and the ParseOptions come from the caller; the returned ChannelInfo carries
     * archive data only when the catchup checks below all pass.
     */
    public final ChannelInfo buildChannel(int index, ParseOptions options) {
        String effectiveFallback = options.fallbackGroup;
        ObjectPair parsed = extinfLine != null
            ? M3uParser.parseEntry(extinfLine)
            : new ObjectPair(MapDefaults.EMPTY_MAP, "");
        Map attrs = (Map) parsed.first;
        String rawDisplayName = (String) parsed.second;

        String channelName = resolveChannelName(rawDisplayName, attrs);

        String group;
        // When skipGroup is set, the group-title attribute and defaultGroup are both ignored and
        // the group is always the fallback group.
        if (options.skipGroup) {
            group = effectiveFallback;
        } else {
            // The group-title attribute wins over the constructor's defaultGroup. The chosen value
            // is trimmed, and an empty result such as "   " falls back to options.fallbackGroup.
            String groupTitle = (String) attrs.get("group-title");
            if (groupTitle == null) {
                groupTitle = defaultGroup;
            }
            if (groupTitle != null) {
                group = StringUtils.trim(groupTitle).toString();
                if (group != null) {
                    if (group.length() <= 0) {
                        group = null;
                    }
                    if (group == null) {
                        group = effectiveFallback;
                    }
                } else {
                    group = effectiveFallback;
                }
            } else {
                group = effectiveFallback;
            }
        }

        String logoUri = null;
        // With skipLogo set, logoUri stays null. Otherwise a missing or blank tvg-logo also
        // becomes null.
        if (!options.skipLogo) {
            logoUri = (String) attrs.get("tvg-logo");
            if (logoUri == null || StringUtils.isBlank(logoUri)) {
                logoUri = null;
            }
        }

        String tvgId = (String) attrs.get("tvg-id");
        if (tvgId == null || StringUtils.isBlank(tvgId)) {
            tvgId = null;
        }

        String url = streamUrl;

        // Catchup detection
        String catchupTag;
        String daysTag;
        String sourceTemplate;
        // Catchup type, archive length and source template are each looked up under several
        // alternative keys, across both the parsed attributes and catchupParams.
        String[] catchupKeys = new String[]{"catchup", "catchup-type"};
        Map data = catchupParams;
        catchupTag = TagLookup.findFirstTag(attrs, data, catchupKeys);
        String[] daysKeys = new String[]{"catchup-days", "timeshift", "tvg-rec"};
        daysTag = TagLookup.findFirstTag(attrs, data, daysKeys);
        sourceTemplate = TagLookup.findFirstTag(attrs, data, "catchup-source");

        ArchiveInfo archive = null;
        // Archive data is considered only when a catchup type or a days value was found. A lone
        // catchup-source is not enough.
        if (catchupTag != null || daysTag != null) {
            int days;
            // The days value defaults to 5 when it is missing or not an integer. For example, "7"
            // gives 7 and "abc" gives 5.
            if (daysTag != null) {
                String trimmed = StringUtils.trim(daysTag).toString();
                if (trimmed != null) {
                    Integer parsedInt = NumberParser.parseIntOrNull(trimmed);
                    if (parsedInt != null) {
                        days = parsedInt.intValue();
                    } else {
                        days = 5;
                    }
                } else {
                    days = 5;
                }
            } else {
                days = 5;
            }
            // A days value of zero or less, for example "0" or "-1", leaves the channel without
            // archive data.
            if (days > 0) {
                TextPattern pattern = XtreamApi.STREAM_URL_PATTERN;
                boolean hasHost = UrlUtils.extractHost(url) != null;

                CatchupMode mode = null;
                if (catchupTag != null) {
                    // The tag is trimmed and lower-cased with Locale.ROOT, so " Flussonic "
                    // matches the flussonic case. Any unrecognised value returns at once with no
                    // archive.
                    String normalized = StringUtils.trim(catchupTag).toString().toLowerCase(Locale.ROOT);
                    switch (normalized) {
                        case "default":
                            mode = CatchupMode.DEFAULT;
                            break;
                        case "append":
                            mode = CatchupMode.APPEND;
                            break;
                        case "shift":
                        case "timeshift":
                            mode = CatchupMode.SHIFT;
                            break;
                        case "xc":
                        case "xtream":
                        case "xtreamcodes":
                        case "xtream codes":
                            mode = CatchupMode.XTREAM;
                            break;
                        case "fs":
                        case "flussonic":
                        case "flussonic-ts":
                        case "flussonic-hls":
                            mode = CatchupMode.FLUSSONIC;
                            break;
                        default:
                            mode = null;
                            break;
                    }
                    if (mode == null) {
                        archive = null;
                        return new ChannelInfo(url, index, channelName, group, logoUri, url, tvgId, userAgent, playlistId, archive);
                    }
                } else if (sourceTemplate != null) {
                    mode = StringUtils.contains(sourceTemplate, "://", false) ? CatchupMode.DEFAULT : CatchupMode.APPEND;
                } else {
                    mode = hasHost ? CatchupMode.XTREAM : CatchupMode.SHIFT;
                }

                // The modes at ordinals 1 and 2 need a source template. Without one they become
                // XTREAM when the URL has a host; if it has no host, the channel is returned with
                // no archive.
                switch (mode.ordinal()) {
                    case 1:
                    case 2:
                        if (sourceTemplate == null) {
                            if (!hasHost) {
                                archive = null;
                                return new ChannelInfo(url, index, channelName, group, logoUri, url, tvgId, userAgent, playlistId, archive);
                            }
                            mode = CatchupMode.XTREAM;
                        }
                        break;
                }

                // Days are capped at 30, so a value of 45 is stored as 30.
                if (days > 30) {
                    days = 30;
                }
                // The source template is kept only for DEFAULT and APPEND; every other mode stores
                // null.
                archive = new ArchiveInfo(
                    mode,
                    days,
                    (mode == CatchupMode.DEFAULT || mode == CatchupMode.APPEND) ? sourceTemplate : null
                );
            } else {
                archive = null;
            }
        } else {
            archive = null;
        }

        // The stream URL is passed as both the first and the sixth constructor argument.
        return new ChannelInfo(url, index, channelName, group, logoUri, url, tvgId, userAgent, playlistId, archive);
    }

    /**
     * Builds the lighter entry: no index, no catchup handling, and only fallbackGroup is used from
     * the options. skipGroup and skipLogo are not consulted here.
     */
    public final ChannelEntry buildEntry(boolean isFavorite, boolean isArchived, ParseOptions options) {
        ObjectPair parsed = extinfLine != null
            ? M3uParser.parseEntry(extinfLine)
            : new ObjectPair(MapDefaults.EMPTY_MAP, "");
        Map attrs = (Map) parsed.first;
        String rawDisplayName = (String) parsed.second;

        String groupTitle = (String) attrs.get("group-title");
        if (groupTitle == null) {
            groupTitle = defaultGroup;
        }
        String group;
        if (groupTitle != null) {
            group = StringUtils.trim(groupTitle).toString();
            if (group != null) {
                if (group.length() <= 0) {
                    group = null;
                }
                if (group == null) {
                    group = options.fallbackGroup;
                }
            } else {
                group = options.fallbackGroup;
            }
        } else {
            group = options.fallbackGroup;
        }

        String channelName = resolveChannelName(rawDisplayName, attrs);

        String logoUri = (String) attrs.get("tvg-logo");
        if (logoUri == null || StringUtils.isBlank(logoUri)) {
            logoUri = null;
        }

        return new ChannelEntry(isFavorite, channelName, logoUri, group, streamUrl, isArchived);
    }
}
