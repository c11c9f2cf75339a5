/*
 * Holds an immutable name and integer rank as a SerializableItem, and exposes the string constants
 * "0" and "1", assigned once at class initialization.
 */
package unnamed;

public final class StringIntPair implements SerializableItem {
    public static final String ZERO_VALUE;
    public static final String ONE_VALUE;
    public final String name;
    public final int rank;

    static {
        // touches qg3 so that its class is initialized first
        String base = qg3.a;
        ZERO_VALUE = "0";
        ONE_VALUE = "1";
    }

    public StringIntPair(String str, int i) {
        this.name = str;
        this.rank = i;
    }
}
