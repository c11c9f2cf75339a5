/*
 * Applies one of three checks, chosen by the byte given at construction. Tag 0 keeps map entries
 * with a non-null key, tag 1 keeps non-null strings, and any other tag keeps tag entries whose
 * namespace and name equal the two fixed strings exactly.
 */
package unnamed;

import java.util.Map;

public final class MetadataFilter implements RecordFilter {
    public final byte type;

    public MetadataFilter(byte b) {
        this.type = b;
    }

    @Override // unnamed.RecordFilter
    public final boolean apply(Object input) {
        byte b = this.type;
        boolean z = false;
        switch (b) {
            case 0:
                if (((Map.Entry) input).getKey() != null) {
                    z = true;
                }
                return z;
            case 1:
                if ((String) input != null) {
                    z = true;
                }
                return z;
            default:
                TagEntry tagEntry = (TagEntry) input;
                if (tagEntry.namespace.equals("com.apple.iTunes") && tagEntry.name.equals("iTunSMPB")) {
                    z = true;
                }
                return z;
        }
    }
}
