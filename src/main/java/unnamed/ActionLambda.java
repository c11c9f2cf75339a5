/*
 * Actions of the live screen's settings, by kind: the settings cards' toggles hand their callback
 * what the card stands for (2 the favourites filter, 3 the recent channels filter, 4 unlocking all
 * groups at once, 5 unlocking each group on its own); 24, the settings panel's PIN action, asks the
 * PIN controller for the PIN that unlocks the parental lock.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements Action {
    public final Object target;
    public final byte kind;

    public ActionLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 2:
                ((ResponseMapper) target).apply(new ChannelFilter.Favorites(null));
                break;
            case 3:
                ((ResponseMapper) target).apply(ChannelFilter.Recent.INSTANCE);
                break;
            case 4:
                ((ResponseMapper) target).apply(Boolean.FALSE);
                break;
            case 5:
                ((ResponseMapper) target).apply(Boolean.TRUE);
                break;
            case 24:
                ((PinController) target).requestUnlock();
                break;
            default:
                throw new IllegalStateException("Unknown action kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
