/*
 * Passes the stored flag to each ob2 listener as an int, 1 when enabled and 0 otherwise; the
 * constructor treats any non-zero int as enabled.
 */
package unnamed;

public final /* synthetic */ class FlagConsumer implements ej1 {
    public final /* synthetic */ db2 target;
    public final /* synthetic */ boolean enabled;

    public /* synthetic */ FlagConsumer(db2 target, int enabled) {
        this.target = target;
        this.enabled = enabled != 0;
    }

    @Override
    public final void a(Object object) {
        ob2 listener = (ob2) object;
        db2 info = this.target;
        i83 timeline = info.a;
        boolean bl = this.enabled;
        int n = bl ? 1 : 0;
        listener.e(n);
    }
}
