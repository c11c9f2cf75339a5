/*
 * Failure helpers: log reports a broken state (IllegalStateException), fail a broken argument
 * (IllegalArgumentException).
 */
package unnamed;

public final class CornerSpec {
    /** The alignment kind of a spaced arrangement (ArrangementAlign's kinds), for the search bar. */
    public byte kind;

    private CornerSpec() {
    }

    public CornerSpec(byte kind) {
        this.kind = kind;
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
