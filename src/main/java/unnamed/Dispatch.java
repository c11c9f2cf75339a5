/*
 * Back handling of a screen: while enabled (bit 0 of defaults: on), the system back press runs
 * onBack instead of leaving the activity.
 * Also an array seen as a list, through the Kotlin standard library.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class Dispatch {
    private Dispatch() {
    }

    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
