/*
 * The lists a channel can be put in, as the favourite picker (ShowListContent) lists them: the
 * source's favourite lists (FavoriteList), in the service's order.
 */
package unnamed;

import java.util.List;

public final class GroupList {
    public final List names;

    public GroupList(List names) {
        this.names = names;
    }
}
