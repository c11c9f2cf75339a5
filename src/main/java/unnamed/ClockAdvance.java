/*
 * Keeps the player's controls up: pushes the hide deadline to 4 seconds from now.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClockAdvance implements Function0<Unit> {
    public final Clock hideDeadline;

    public ClockAdvance(Clock hideDeadline) {
        this.hideDeadline = hideDeadline;
    }

    @Override
    public Unit invoke() {
        PlayerScreenKt.resetHideTimer(hideDeadline);
        return Unit.INSTANCE;
    }
}
