/*
 * Time formatting: an instant in milliseconds as an ISO-8601 UTC date and time, for example
 * 2024-05-01T18:30:00Z.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class TimeFormats {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private TimeFormats() {
    }

    public static String toIsoString(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }
}
