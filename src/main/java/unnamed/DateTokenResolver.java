/*
 * Turns one placeholder match into its replacement text, using the start time, end time, current
 * timestamp and time zone captured at construction. Group 1 names the token, and the optional
 * group 2 carries an argument, such as a format. Single-letter tokens format the zone-shifted
 * start time. Named tokens, matched case-insensitively, format durations or absolute times. Any
 * other token is returned as written.
 */
package unnamed;

import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class DateTokenResolver implements ResponseMapper {
    public final long start;
    public final TimeZone timezone;

    public final long end;
    public final long timestamp;

    public DateTokenResolver(long start, TimeZone timezone, long end, long timestamp) {
        this.start = start;
        this.timezone = timezone;
        this.end = end;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object value) {
        MatchResult match = (MatchResult) value;
        Regex pattern = TemplateFormatter.PLACEHOLDER_PATTERN;
        String input = match.getGroupValues().get(1);
        Object secondValue = match.getGroupValues().get(2);
        String formatted = (String) secondValue;
        // arg is null whenever group 2 did not take part in the match, so the later branches can
        // tell a missing argument from a present one.
        String arg = match.getGroups().get(2) != null ? secondValue == null ? null : (String) secondValue : null;
        long baseTime = start;
        // getOffset returns milliseconds, so with start 0 in a zone at UTC+2, utcTimestamp is
        // 7200000.
        long utcTimestamp = baseTime + this.timezone.getOffset(baseTime);
        // The single-letter tokens are checked case-sensitively before the name is lowercased, so
        // M and m stay distinct.
        switch (input) {
            case "S":
                return TemplateFormatter.formatTimeTokens(utcTimestamp, "S");
            case "M":
                return TemplateFormatter.formatTimeTokens(utcTimestamp, "M");
            case "Y":
                return TemplateFormatter.formatTimeTokens(utcTimestamp, "Y");
            case "m":
                return TemplateFormatter.formatTimeTokens(utcTimestamp, "m");
            case "d":
                return TemplateFormatter.formatTimeTokens(utcTimestamp, "d");
            case "H":
                return TemplateFormatter.formatTimeTokens(utcTimestamp, "H");
        }
        String lowercaseName = input.toLowerCase(Locale.ROOT);
        switch (lowercaseName) {
            case "duration":
                return TemplateFormatter.formatElapsed(end - start, arg);
            case "utc":
            case "start":
                if (arg == null || arg.length() == 0) {
                    // With no argument, the millisecond time is written as whole seconds,
                    // truncated: 1234567 ms gives 1234.
                    return String.valueOf(start / 1000);
                }
                // The named time tokens pass the unshifted time to the formatter, unlike the
                // single-letter tokens, which use utcTimestamp.
                return TemplateFormatter.formatTimeTokens(start, arg);
            case "end":
            case "utcend":
                if (arg == null || arg.length() == 0) {
                    return String.valueOf(end / 1000);
                }
                return TemplateFormatter.formatTimeTokens(end, arg);
            case "offset":
                // The offset is the time elapsed from start to timestamp, formatted the same way
                // as duration.
                return TemplateFormatter.formatElapsed(timestamp - start, arg);
            case "lutc":
            case "timestamp":
            case "now":
                if (arg == null || arg.length() == 0) {
                    return String.valueOf(timestamp / 1000);
                }
                return TemplateFormatter.formatTimeTokens(timestamp, arg);
        }
        // Unknown tokens are left as they were written.
        return match.getValue();
    }
}
