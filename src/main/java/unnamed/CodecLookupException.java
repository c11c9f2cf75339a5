/*
 * Thrown when looking up the codecs that can decode a format fails; it carries the platform cause.
 */
package unnamed;

public final class CodecLookupException extends Exception {
    public CodecLookupException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
