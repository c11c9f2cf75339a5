/*
 * Fills a lazy list scope in one of two modes picked by kind. Mode 0 lists a LiveUiState's group
 * names as rows, followed by an optional "new" entry and an optional "hide" footer. Mode 1 lists a
 * GroupCollection's episodes, each drawn by a SeriesEpisodeContent in its episode mode. The Object
 * fields hold different types per mode; the matching constructor sets them and invoke casts them
 * back.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ShowListContent implements ResponseMapper {
    public final Object stateHolder;
    public final Object callback;
    public final FocusModifier scope;
    public final ResponseMapper onDismiss;
    public final Object key;
    public final byte kind;
    public final MutableState onAdd;
    public final Object extra;

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LiveUiState state = (LiveUiState) this.stateHolder;
                Callback onHide = (Callback) this.callback;
                ChannelInfo channel = (ChannelInfo) this.key;
                MutableState extraState = (MutableState) this.extra;
                LazyScope lazyScope = (LazyScope) p1;
                // getClass() makes a null scope fail with NullPointerException before any item is
                // added.
                lazyScope.getClass();
                List names = state.groupList.names;
                KeySelector keySelector = new KeySelector((byte) 8);
                int size = names.size();
                // Keys and content types both come from the same names list, so each group row
                // lines up with its key by index.
                ItemLambda keys = new ItemLambda((byte) 10, keySelector, names);
                ItemLambda contentTypes = new ItemLambda(names, (byte) 11);
                FocusModifier focus = this.scope;
                // Every group row shares the state, the focus modifier, the onDismiss callback and
                // the channel.
                GroupItemsContent rows = new GroupItemsContent(names, state, focus, this.onDismiss, channel);
                lazyScope.items(size, keys, contentTypes, new Composable(2039820996, true, rows));
                // The "new" entry is offered only while fewer than 20 groups exist.
                if (state.groupList.names.size() < 20) {
                    ItemContent newItem = new ItemContent((byte) 2, this.onAdd, state, focus, extraState);
                    LazyScope.item(lazyScope, "new", new Composable(-1499487713, true, newItem), 2);
                }
                // The hide footer is added only when a hide callback was given.
                if (onHide != null) {
                    FooterContent hideItem = new FooterContent(onHide, (byte) 0);
                    LazyScope.item(lazyScope, "hide", new Composable(691311830, true, hideItem), 2);
                }
                return unit;
            }
            default: {
                GroupCollection collection = (GroupCollection) this.stateHolder;
                Map progress = (Map) this.callback;
                String fallback = (String) this.key;
                List others = (List) this.extra;
                LazyScope lazyScope = (LazyScope) p1;
                lazyScope.getClass();
                List episodes = collection.episodes;
                KeyMapper keyMapper = new KeyMapper((byte) 9);
                int size = episodes.size();
                KeyFunction keys = new KeyFunction(keyMapper, episodes, (byte) 12);
                ItemLambda contentTypes = new ItemLambda(episodes, (byte) 21);
                // onDismiss and onAdd become the sources of the two callbacks built for each
                // episode. progress, fallback and others are passed through unchanged.
                SeriesEpisodeContent content = new SeriesEpisodeContent(episodes, progress, fallback, others, this.scope, this.onDismiss, this.onAdd);
                lazyScope.items(size, keys, contentTypes, new Composable(802480018, true, content));
                return unit;
            }
        }
    }

    public ShowListContent(
            GroupCollection list,
            Map prg,
            String cur,
            List ep,
            FocusModifier focus,
            ResponseMapper sel,
            MutableState hm) {
        // Mode 1: stateHolder, callback, key and extra hold the collection, the progress map, the
        // fallback string and the other list.
        this.kind = 1;
        this.stateHolder = list;
        this.callback = prg;
        this.key = cur;
        this.extra = ep;
        this.scope = focus;
        this.onDismiss = sel;
        this.onAdd = hm;
    }

    public ShowListContent(
            LiveUiState st,
            Callback handler,
            FocusModifier focus,
            ResponseMapper o,
            ChannelInfo ls,
            MutableState search,
            MutableState l) {
        // Mode 0: callback is the optional hide action, and extra is a MutableState handed to the
        // "new" entry.
        this.kind = 0;
        this.stateHolder = st;
        this.callback = handler;
        this.scope = focus;
        this.onDismiss = o;
        this.key = ls;
        this.onAdd = search;
        this.extra = l;
    }
}
