/*
 * Expands placeholders of the form {name} or ${name:argument} in a string, where name is made of
 * letters only. replacePlaceholders finds matches with PLACEHOLDER_PATTERN and hands each one to a
 * DateTokenResolver built from the given times and zone. It then joins the replacements with the
 * untouched text between them. The static helpers format elapsed times and timestamp tokens.
 */
package unnamed;

import java.util.TimeZone;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class TemplateFormatter {
    public static final Regex PLACEHOLDER_PATTERN = new Regex("\\$?\\{([A-Za-z]+)(?::([^}]*))?\\}");

    public static String formatElapsed(long millis, String scale) {
        // Only a positive scale is used as divisor, otherwise 1.
        long divisor = 1L;
        if(scale != null) {
            Long parsed = NumberParser.toLongOrNull(scale);
            if(parsed != null && parsed.longValue() > 0L) {
                divisor = parsed;
            }
        }

        // Example: 125000 ms with scale "60" gives 125 / 60 = 2. A scale of "0", a negative scale
        // or an unparseable one leaves the divisor at 1 and gives "125". Integer division
        // truncates.
        return String.valueOf(millis / 1000 / divisor);
    }

    public static String formatTimeTokens(long startMillis, String pattern) {
        // The substring offsets assume a fixed layout: year at 0–4, month at 5–7, day at 8–10,
        // hour at 11–13, minute at 14–16 and second at 17–19.
        String iso = TimeFormats.toIsoString(startMillis);
        StringBuilder builder = new StringBuilder();
        for(int index = 0; index < pattern.length(); ++index) {
            char token = pattern.charAt(index);
            // H, M, S, Y, d and m take the matching part of the timestamp; other characters are copied.
            String part = token == 72 ? iso.substring(11, 13) : token == 77 ? iso.substring(14, 16) : token == 83 ? iso.substring(17, 19) : token == 89 ? iso.substring(0, 4) : token == 100 ? iso.substring(8, 10) : token == 109 ? iso.substring(5, 7) : String.valueOf(token);
            builder.append(part);
        }

        return builder.toString();
    }

    public static String replacePlaceholders(String input, long startMillis, long elapsedMillis, long nowMillis, TimeZone timeZone) {
        input.getClass();
        DateTokenResolver resolver = new DateTokenResolver(startMillis, timeZone, elapsedMillis, nowMillis);
        PLACEHOLDER_PATTERN.getClass();
        MatchResult match = PLACEHOLDER_PATTERN.find(input, 0);
        if(match == null) {
            // Without any match the input is returned as is.
            return input.toString();
        }

        int length = input.length();
        StringBuilder builder = new StringBuilder(length);
        int position = 0;
        do {
            builder.append(input, position, match.getRange().getFirst());
            builder.append((CharSequence) resolver.apply(match));
            // The next copy starts just after the match. The loop ends at the end of the input or
            // when no match remains, and any tail is appended below.
            position = match.getRange().getLast() + 1;
            match = match.next();
        }
        while(position < length && match != null);

        if(position < length) {
            builder.append(input, position, length);
        }

        return builder.toString();
    }
}
