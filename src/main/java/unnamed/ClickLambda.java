/*
 * Click handlers of the live lists' cards, by kind: 1 the "All channels" card selects the filter
 * of every channel through onSelect.
 */
package unnamed;

public final class ClickLambda implements dt0 {
    public final Object target;
    public final byte kind;

    public ClickLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown click kind " + kind);
        }
        ((ft0) target).a(ChannelFilters.ALL);
        return gf3.a;
    }
}
