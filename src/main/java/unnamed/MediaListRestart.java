/*
 * Composes the media browser again with the same arguments when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaListRestart implements Function2<Composer, Integer, Unit> {
    public final PlayerRoute host;
    public final SessionHandle account;
    public final ContentType kind;
    public final HashSet selectedIds;
    public final Set hiddenIds;
    public final Function2 onPinEntered;
    public final Function0 onExit;
    public final Function1 onOpen;
    public final Function0 onBack;
    public final StreamInfo targetItem;
    public final Function0 onTargetShown;
    public final Function0 onStackBack;
    public final int flags;

    public MediaListRestart(PlayerRoute host, SessionHandle account, ContentType kind, HashSet selectedIds, Set hiddenIds,
            Function2 onPinEntered, Function0 onExit, Function1 onOpen, Function0 onBack, StreamInfo targetItem,
            Function0 onTargetShown, Function0 onStackBack, int flags) {
        this.host = host;
        this.account = account;
        this.kind = kind;
        this.selectedIds = selectedIds;
        this.hiddenIds = hiddenIds;
        this.onPinEntered = onPinEntered;
        this.onExit = onExit;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.targetItem = targetItem;
        this.onTargetShown = onTargetShown;
        this.onStackBack = onStackBack;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        AppHelpers.MediaListContent(host, account, kind, selectedIds, hiddenIds, onPinEntered, onExit, onOpen, onBack, targetItem,
                onTargetShown, onStackBack, composer, flags | 1);
        return Unit.INSTANCE;
    }
}
