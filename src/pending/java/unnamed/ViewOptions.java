/*
 * A builder-style options object extending s93, holding seven boolean switches, per-key attribute
 * maps and a sparse set of flags. It can start with every switch on and empty collections, or be
 * copied from an existing b90, and a() builds a new b90 from it. The overridden setters delegate
 * to s93 and return this so calls can be chained.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ViewOptions extends s93 {
    public final boolean allowCache;
    public final boolean allowRetry;
    public final boolean allowRedirect;
    public final boolean allowNulls;
    public final boolean allowEmpty;
    public final boolean allowNested;
    public final boolean allowLegacy;

    public final SparseArray extraAttributes;

    public final SparseBooleanArray flags;

    public ViewOptions() {
        this.extraAttributes = new SparseArray();
        this.flags = new SparseBooleanArray();
        this.allowCache = true;
        this.allowRetry = true;
        this.allowRedirect = true;
        this.allowNulls = true;
        this.allowEmpty = true;
        this.allowNested = true;
        this.allowLegacy = true;
    }

    public ViewOptions(b90 parameters) {
        super(0);
        // The base s93 state is filled from the parameters through c before this class's own
        // fields are copied.
        c(parameters);
        this.allowCache = parameters.x;
        this.allowRetry = parameters.y;
        this.allowRedirect = parameters.z;
        this.allowNulls = parameters.A;
        this.allowEmpty = parameters.B;
        this.allowNested = parameters.C;
        this.allowLegacy = parameters.D;
        SparseArray source = parameters.E;
        // Each map is copied into a new HashMap, so adding or removing entries here does not
        // change the maps held by the source parameters.
        SparseArray copy = new SparseArray();

        for (int i = 0; i < source.size(); ++i) {
            int key = source.keyAt(i);
            Map value = (Map) source.valueAt(i);
            copy.put(key, new HashMap(value));
        }
        this.extraAttributes = copy;
        // The flags are cloned for the same reason, so each options object owns its own copy.
        this.flags = parameters.F.clone();
    }

    @Override
    public final t93 a() {
        return new b90(this);
    }

    @Override
    public final s93 b(int value) {
        super.b(value);
        return this;
    }

    @Override
    public final s93 h(final String value) {
        super.h(value);
        return this;
    }

    @Override
    public final s93 i(final String[] values) {
        super.i(values);
        return this;
    }

    @Override
    public final s93 k(final int index, final boolean enabled) {
        super.k(index, enabled);
        return this;
    }

    @Override
    public final s93 f(final q93 override) {
        super.f(override);
        return this;
    }

    @Override
    public final s93 g(final String[] values) {
        super.g(values);
        return this;
    }

    @Override
    public final s93 j() {
        // Clears the base s field directly instead of going through a setter.
        super.s = false;
        return this;
    }

    @Override
    public final s93 e() {
        super.u = -3;
        return this;
    }

    public final void replaceSet(final Set set) {
        // Clearing first makes this a replacement, not a merge: afterwards w holds only the given
        // elements.
        super.w.clear();
        super.w.addAll(set);
    }


}
