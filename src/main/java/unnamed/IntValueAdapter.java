/*
 * Wraps one int for two uses: as a listener event, kind 0 calls applyValue and any other kind
 * calls applyAlternate on a PlayerEventListener, and as a value function it returns the int
 * whatever the input.
 */
package unnamed;

public final class IntValueAdapter implements ValueFunction, ListenerEvent {
    public final byte kind;
    public final int value;

    public IntValueAdapter(int value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        int v = this.value;
        PlayerEventListener target = (PlayerEventListener)listener;
        switch(this.kind) {
            case 0: {
                target.applyValue(v);
                return;
            }
            default: {
                target.applyAlternate(v);
            }
        }
    }

    @Override
    public final Object apply(Object input) {
        return this.value;
    }
}
