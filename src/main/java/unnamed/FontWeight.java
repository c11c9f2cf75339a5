/*
 * A value type for a font weight from 1 to 1000; equality, hashing and ordering all depend on the
 * weight number alone. The standard weights from 100 to 900 are built as static instances, and
 * SemiBold is the same instance as DemiBold.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public final int weight;
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight DemiBold;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight ExtraBold = new FontWeight(800);
    /** The weight of a card's title (ComposableContent), as Compose's own font weight. */
    public static final androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();

    public FontWeight(int weight) {
        this.weight = weight;
        // Weights such as 0 or 1001 fall outside the range and go to Checks.fail, with the
        // offending value in the message.
        if (!(1 <= this.weight && this.weight < 1001)) {
            String message = "Font weight can be in range [1, 1000]. Current value: " + this.weight;
            Checks.fail(message);
        }
    }

    @Override
    public final int compareTo(Object other) {
        FontWeight otherWeight = (FontWeight) other;
        // Orders by weight number, so Normal (400) sorts before Bold (700).
        return HandlerFactory.compareInts(this.weight, otherWeight.weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontWeight)) {
            return false;
        } else {
            int ownWeight = this.weight;
            FontWeight otherWeight = (FontWeight) other;
            return ownWeight == otherWeight.weight;
        }
    }

    @Override
    public final int hashCode() {
        // The weight itself is the hash, which agrees with equals comparing weights only.
        return this.weight;
    }

    @Override
    public final String toString() {
        return StringFormat.format(this.weight, "FontWeight(weight=", ")");
    }

    static {
        FontWeight extraLight = new FontWeight(200);
        FontWeight light = new FontWeight(300);
        // DemiBold is assigned here rather than at its declaration so that SemiBold can alias the
        // same object.
        DemiBold = new FontWeight(600);
        SemiBold = DemiBold;
        FontWeight black = new FontWeight(900);
        // The array holds the nine weights in ascending order, from 100 to 900, and is passed to
        // Dispatch.freeze.
        FontWeight[] all = new FontWeight[9];
        all[0] = new FontWeight(100);
        all[1] = extraLight;
        all[2] = light;
        all[3] = Normal;
        all[4] = Medium;
        all[5] = SemiBold;
        all[6] = Bold;
        all[7] = ExtraBold;
        all[8] = black;
        Dispatch.freeze(all);
    }

}
