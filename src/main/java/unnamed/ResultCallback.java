/*
 * Callback with two open events: one receives only a SessionContext, the other also receives an
 * extra object.
 */
package unnamed;

public interface ResultCallback {
    void onOpen(SessionContext context);

    void onOpenWith(SessionContext context, Object obj);

    /** The outcome of a new parental PIN (a LoginResult), as SetGroupHiddenTask kind 1 reports it. */
    void onResult(Object status);
}
