/*
 * A group row's action, by kind: kind 0 selects the group (onSelect), kind 1 runs the row's
 * second action (onPlay); both hand the group's id to the callback.
 */
package unnamed;

public final class SelectAction implements Callback {
    public final ResponseMapper callback;
    public final String id;
    public final byte kind;

    public SelectAction(ResponseMapper callback, String id, byte kind) {
        this.callback = callback;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return callback.invoke(id);
    }
}
