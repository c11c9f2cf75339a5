/*
 * Closes a player of the media browser, by kind: 5 an episode's, 6 a movie's. The player's route
 * leaves the stack and the screen under it shows again. On the live screen: 24 (the settings
 * panel's filter action) shows all channels again, 25 dismisses the reminder card's reminder.
 */
package unnamed;

import kotlin.Unit;

public final class ScopeCallback implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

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
}
