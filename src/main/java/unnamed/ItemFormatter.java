/*
 * The line the layout hash (FontHashCalculator) writes for one row before hashing: kind 18 a
 * group and its channel count ("News\t3"), kind 17 a group and its channel names ("News\tA\tB").
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemFormatter implements Function1<Object, CharSequence> {
    public final byte kind;

    public ItemFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        if (this.kind == 18) {
            CategoryCount row = (CategoryCount) item;
            return row.name + "\t" + row.count;
        }
        CategoryChannels row = (CategoryChannels) item;
        return row.name + "\t" + String.join("\t", row.channels);
    }
}
