/*
 * Adapts a two-argument callback that receives a Composer and an Integer. It calls one of two
 * HandlerFactory functions, chosen by the byte tag, passing the three stored mappers, the composer
 * and the encoded flags.
 */
package unnamed;

public final class LayoutPassInvoker implements BinaryOperation {
    public final byte type;
    public final int flags;
    public final ResponseMapper primary;
    public final Modifier2 secondary;
    public final ResponseMapper tertiary;

    public LayoutPassInvoker(ResponseMapper primary, Modifier2 secondary, ResponseMapper tertiary, int flags, byte b) {
        this.type = b;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flags = flags;
    }

    @Override // unnamed.BinaryOperation
    public final Object combine(Object p1, Object p2) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        int combined = flags;
        ResponseMapper tertiary = this.tertiary;
        Modifier2 secondary = this.secondary;
        ResponseMapper primary = this.primary;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is always set before encoding, so flags of 4 become 5. Apart from a cast and null
        // check, p2's value is ignored.
        combined |= 1;
        // Tag 0 calls applyFirst and any other tag calls applySecond; both paths return
        // Unit.INSTANCE.
        if (b != 0) {
            HandlerFactory.applySecond(primary, secondary, tertiary, composer, SqlExecutor.encode(combined));
            return unit;
        }
        HandlerFactory.applyFirst(primary, secondary, tertiary, composer, SqlExecutor.encode(combined));
        return unit;
    }
}
