/*
 * Captured arguments for one ComponentsKt.Tag call, replayed when combine receives a Composer;
 * combine returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ParamInvoker implements BinaryOperation {
    public final String name;
    public final long offset;
    public final long length;
    public final ContentColors source;
    public final short flags;
    public final byte mode;

    public ParamInvoker(String name, long offset, long length, ContentColors source, int flags, int mode) {
        this.name = name;
        this.offset = offset;
        this.length = length;
        this.source = source;
        // flags and mode are narrowed to short and byte, so only their low 16 and 8 bits are kept.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object combine(Object composer, Object changed) {
        Composer composerArg = (Composer) composer;
        // The lowest bit is always set in the flags passed on, whatever value was stored.
        int changedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
        ComponentsKt.Tag(this.name, this.offset, this.length, this.source, composerArg, changedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
