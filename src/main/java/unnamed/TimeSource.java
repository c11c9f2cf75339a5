/*
 * The bytes a request body sends: an okio ByteString and its size.
 */
package unnamed;

import okio.ByteString;

public final class TimeSource {
    public final ByteString bytes;

    public TimeSource(ByteString bytes) {
        this.bytes = bytes;
    }

    public long size() {
        return bytes.size();
    }
}
