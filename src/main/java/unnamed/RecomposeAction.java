/*
 * Two-argument actions of the app's Java screens, by kind: 3 composes the licence screen again
 * with the same state, exit action and change flags; 9 plays a movie from its detail screen at a
 * position, pushing its player; 10 saves a movie player's position and duration through the view
 * model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2<Object, Object, Unit> {
    public final byte kind;
    public final int flags;
    public final Object first;
    public final Object second;

    public RecomposeAction(byte kind, int flags, Object first, Object second) {
        this.kind = kind;
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    public RecomposeAction(Object first, Object second, byte kind) {
        this(kind, 0, first, second);
    }

    @Override
    public Unit invoke(Object a, Object b) {
        switch (kind) {
            case 3:
                AppHelpers.BlockedLicenseContent((InactiveState) first, (Function0) second, (Composer) a, flags | 1);
                return Unit.INSTANCE;
            case 9: {
                StreamInfo item = a != null ? (StreamInfo) a : ((DetailRoute) second).item;
                ((RouteStack) first).add(new MovieRoute(item, b != null ? ((Number) b).longValue() : 0L));
                return Unit.INSTANCE;
            }
            case 10:
                VodProgress.saveProgress((VodSearchModel) first, ((MovieRoute) second).item, ((Number) a).longValue(), ((Number) b).longValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown action kind " + kind);
        }
    }
}
