/*
 * Steps of a data class's hashCode and toString: add a field's hash to the running value and
 * multiply by the factor, or append a value, a label, a value and a label.
 */
package unnamed;

import java.util.Collection;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combineList(int hash, int factor, Collection value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static void appendFields(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
