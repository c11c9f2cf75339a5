/*
 * Back handling of a screen: while enabled (bit 0 of defaults: on), the system back press runs
 * onBack instead of leaving the activity.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Dispatch {
    private Dispatch() {
    }

    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
