/*
 * Two-argument composable callback that forwards its twelve captured fields and the composer to
 * AppHelpers.MediaListContent, then returns Unit. hashSet and set are stored and passed on as
 * separate arguments.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ScreenContent implements BinaryOperation {
    public final PlayerRoute route;
    public final ViewModelHolder viewModelHolder;
    public final ContentType contentType;
    public final HashSet hashSet;
    public final Set set;
    public final BinaryOperation content;
    public final Action onBack;
    public final ResponseMapper responseMapper;
    public final Action onSelect;
    public final StreamInfo streamInfo;
    public final Action onRefresh;
    public final Action onDismiss;

	public ScreenContent(PlayerRoute route, ViewModelHolder viewModelHolder, ContentType contentType, HashSet hashSet, Set set, BinaryOperation content, Action onBack, ResponseMapper responseMapper, Action onSelect, StreamInfo streamInfo, Action onRefresh, Action onDismiss, int flags) {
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
