/*
 * Two-argument composable callback that forwards its twelve captured fields and the composer to
 * AppHelpers.MediaListContent, then returns Unit. hashSet and set are stored and passed on as
 * separate arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.HashSet;
import java.util.Set;

public final class ScreenContent implements BinaryOperation {
    public final PlayerRoute route;
    public final SessionHandle viewModelHolder;
    public final ContentType contentType;
    public final HashSet hashSet;
    public final Set set;
    public final Function2 content;
    public final Function0 onBack;
    public final Function1 responseMapper;
    public final Function0 onSelect;
    public final StreamInfo streamInfo;
    public final Function0 onRefresh;
    public final Function0 onDismiss;

	public ScreenContent(PlayerRoute route, SessionHandle viewModelHolder, ContentType contentType, HashSet hashSet, Set set, Function2 content, Function0 onBack, Function1 responseMapper, Function0 onSelect, StreamInfo streamInfo, Function0 onRefresh, Function0 onDismiss, int flags) {
        this.route = route;
        this.viewModelHolder = viewModelHolder;
        this.contentType = contentType;
        this.hashSet = hashSet;
        this.set = set;
        this.content = content;
        this.onBack = onBack;
        this.responseMapper = responseMapper;
        this.onSelect = onSelect;
        this.streamInfo = streamInfo;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object combine(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int key = FocusHelpers.keyFor(73);
        AppHelpers.MediaListContent(route, viewModelHolder, contentType, hashSet, this.set, content, onBack, responseMapper, onSelect, streamInfo, onRefresh, onDismiss, composer, key);
        return Unit.INSTANCE;
    }
}
