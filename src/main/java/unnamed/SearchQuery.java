/*
 * A search over the "search" column: the WHERE clause, the ORDER BY clause and the arguments for
 * their placeholders in order.
 */
package unnamed;

import java.util.List;

public final class SearchQuery {
    public final String where;
    public final String orderBy;
    public final List args;

    public SearchQuery(String where, String orderBy, List args, byte flags) {
        this.where = where;
        this.orderBy = orderBy;
        this.args = args;
    }
}
