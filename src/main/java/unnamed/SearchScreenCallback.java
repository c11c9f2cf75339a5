/*
 * The search screen's restart block (kind 11): composes SearchScreen again with its arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds SearchScreen's model, navigation, player callback and changed bits. invoke composes
 * SearchScreen again with them and with the composer the scope passes, and reads neither its
 * second argument nor kind.
 */
public final class SearchScreenCallback implements Function2<Object, Object, Unit> {
    public final VodSearchModel searchModel;
    public final SearchNavigation navigation;
    public final ResponseMapper onViewToPlayer;
    public final int changed;
    public final byte kind;

    public SearchScreenCallback(VodSearchModel searchModel, SearchNavigation navigation, ResponseMapper onViewToPlayer, int changed, byte kind) {
        this.searchModel = searchModel;
        this.navigation = navigation;
        this.onViewToPlayer = onViewToPlayer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Only bit 0 is set on the kept changed flags here; unlike the search bar's restarts, they
        // skip updateChangedFlags.
        SearchScreenKt.SearchScreen(searchModel, navigation, onViewToPlayer, mu0.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
