/*
 * Maps a search term to its SQL piece over the "search" column: kind 6 gives the filter
 * "search LIKE ?", kind 7 the rank term "(search LIKE ?)" that counts 1 when it matches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColumnMapper implements Function1<Object, CharSequence> {
    public final byte kind;

    public ColumnMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object term) {
        return kind == 6 ? "search LIKE ?" : "(search LIKE ?)";
    }
}
