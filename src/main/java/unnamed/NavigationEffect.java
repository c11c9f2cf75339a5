/*
 * Opens a target entry handed to the media browser (kind 0): its details go on top of the stack,
 * the stack remembers it came there by navigation, and onTargetShown lets the caller clear the
 * target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamInfo target;
    public final RouteStack routes;
    public final Function0 onTargetShown;
    public final MutableState navigated;
    public final byte kind;

    public NavigationEffect(StreamInfo target, RouteStack routes, Function0 onTargetShown, MutableState navigated,
            Continuation completion, byte kind) {
        this.target = target;
        this.routes = routes;
        this.onTargetShown = onTargetShown;
        this.navigated = navigated;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (target != null) {
            routes.add(new DetailRoute(target));
            navigated.setValue(Boolean.TRUE);
            onTargetShown.invoke();
        }
        return Unit.INSTANCE;
    }
}
