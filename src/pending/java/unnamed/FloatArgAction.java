/*
 * Composable callback holding two offsets and a mode; g() casts its first argument to the composer
 * and calls MediaUiComponents.posterShimmer with them, using mb1.E(1) as the changed flags.
 */
package unnamed;

public final /* synthetic */ class FloatArgAction implements tt0 {
    public final /* synthetic */ float offsetX;
    public final /* synthetic */ float offsetY;
    public final /* synthetic */ byte mode;

    public /* synthetic */ FloatArgAction(float offsetX, float offsetY, int flags, int mode) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.mode = (byte) mode;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        mu0 composer = (mu0) composerArg;
        int changed = mb1.E(1);
        float x = this.offsetX;
        float y = this.offsetY;
        MediaUiComponents.posterShimmer(x, y, composer, changed, this.mode);
        return gf3.a;
    }
}
