/*
 * Holds an id and optional start and end floats and RangePoints, all null at construction.
 * isRegistered checks whether this instance is in the shared group list, which compares by equals;
 * no equals override is shown.
 */
package unnamed;

import java.util.ArrayList;

public final class FloatRangeItem implements Registrable {
    public final int id;
    public final ArrayList group;
    public Float start;
    public Float end;
    public RangePoint startPoint;
    public RangePoint endPoint;

    public FloatRangeItem(int i, ArrayList arrayList) {
        this.id = i;
        this.group = arrayList;
        this.start = null;
        this.end = null;
        this.startPoint = null;
        this.endPoint = null;
    }

    @Override // unnamed.Registrable
    public final boolean isRegistered() {
        return this.group.contains(this);
    }
}
