/*
 * Closes a player of the media browser, by kind: 5 an episode's, 6 a movie's. The player's route
 * leaves the stack and the screen under it shows again. On the live screen: 24 (the settings
 * panel's filter action) shows all channels again, 25 dismisses the reminder card's reminder.
 * In the create-list form (ComposableContent) it takes a name edit (a function from the name to
 * the new name) and applies it to the name state: 2 for the remote's keys, 3 for the keyboard's.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeCallback implements Action, ResponseMapper {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ScopeCallback(Object first, byte kind) {
        this(first, null, kind);
    }

    public ScopeCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 5:
            case 6: {
                RouteStack routes = (RouteStack) first;
                routes.remove(second);
                break;
            }
            case 24:
                ((LiveViewModel) first).setFilter(ChannelFilter.All.INSTANCE);
                break;
            case 25:
                ((LiveViewModel) first).removeFavorite((ReminderState) second);
                break;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object edit) {
        switch (kind) {
            case 2:
            case 3: {
                MutableState name = (MutableState) first;
                name.setValue(((Function1<Object, Object>) edit).invoke(name.getValue()));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
