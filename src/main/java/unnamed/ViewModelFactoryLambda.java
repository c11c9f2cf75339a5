/*
 * Makes the media browser's view model for one source and content kind (kind 0), with the group
 * sets chosen for it.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ViewModelFactoryLambda implements Function1<CreationExtras, VodSearchModel> {
    public final PlayerRoute host;
    public final SessionHandle account;
    public final ContentType kind;
    public final HashSet selectedIds;
    public final Set hiddenIds;
    public final byte variant;

    public ViewModelFactoryLambda(PlayerRoute host, SessionHandle account, ContentType kind, HashSet selectedIds, Set hiddenIds,
            byte variant) {
        this.host = host;
        this.account = account;
        this.kind = kind;
        this.selectedIds = selectedIds;
        this.hiddenIds = hiddenIds;
        this.variant = variant;
    }

    @Override
    public VodSearchModel invoke(CreationExtras extras) {
        return new VodSearchModel(host, account, kind, selectedIds, hiddenIds);
    }
}
